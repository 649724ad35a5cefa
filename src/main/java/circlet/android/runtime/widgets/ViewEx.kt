/*
 * Small View helpers: set only the top padding while keeping the relative start, end and bottom
 * padding, test for attachment to a parent, and load a blank page into a WebView.
 */
package circlet.android.runtime.widgets

import android.view.View
import android.webkit.WebView
import androidx.annotation.DimenRes

fun View.setPaddingTopRes(@DimenRes topRes: Int) {
    setPaddingTop(resources.getDimensionPixelOffset(topRes))
}

fun View.setPaddingTop(top: Int) {
    // Relative padding keeps the start and end values in layout direction, so right-to-left
    // layouts are not swapped.
    setPaddingRelative(paddingStart, top, paddingEnd, paddingBottom)
}

val View.hasParent get() = parent != null

fun WebView.loadBlank() {
    loadUrl("about:blank")
}
