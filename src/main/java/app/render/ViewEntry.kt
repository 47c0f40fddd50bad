package app.render

import android.view.View
import java.lang.ref.Reference

/** A view held by a reference that may be cleared. */
class ViewEntry(val viewRef: Reference<View>)
