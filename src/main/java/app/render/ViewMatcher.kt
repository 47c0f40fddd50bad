/*
 * Tests by identity whether an item refers to the given view. Cases 0 and 1 read a ViewEntry
 * reference, and other cases read a ViewProvider.
 */
package app.render

import android.view.View

class ViewMatcher(private val view: View, private val caseIndex: Int) : (Any?) -> Boolean {
  override operator fun invoke(item: Any?): Boolean = when (caseIndex) {
    0 -> (item as ViewEntry).viewRef.get() === view
    1 -> (item as ViewEntry).viewRef.get() === view
    2 -> (item as ViewProvider).view() === view
    else -> (item as ViewProvider).view() === view
  }
}
