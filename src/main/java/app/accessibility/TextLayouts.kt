package app.accessibility

import android.text.Layout

/** Calls action for each line of the layout, at most limit lines. */
fun Layout.forEachLine(limit: Int, action: (Layout, Int) -> Unit) {
    for (line in 0 until minOf(lineCount, limit)) {
        action(this, line)
    }
}
