/*
 * Pairs a URI with a descendants flag as a value object; equals and hashCode both use the uri and
 * the flag, so equal triggers collapse in hash sets.
 */
package app.webview

import android.net.Uri

/** Captures a [android.net.Uri] and whether or not its descendants should trigger. */
class ContentUriTrigger(val triggerForDescendants: Boolean, val uri: Uri) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (javaClass != other?.javaClass) {
            return false
        }
        other as ContentUriTrigger
        if (uri != other.uri) {
            return false
        }
        return triggerForDescendants == other.triggerForDescendants
    }

    override fun hashCode(): Int {
        return uri.hashCode() * 31 + triggerForDescendants.hashCode()
    }
}
