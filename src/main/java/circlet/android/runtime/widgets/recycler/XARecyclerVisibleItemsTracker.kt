/*
 * Reports the range of fully visible items to a callback, but only when it differs from the range
 * last reported.
 */
package circlet.android.runtime.widgets.recycler

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class XARecyclerVisibleItemsTracker(private val onItemsRangeVisible: (IntRange) -> Unit) : RecyclerView.OnScrollListener() {

    private var lastVisibleRange: IntRange? = null

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val layoutManager = recyclerView.layoutManager ?: return
        // Only LinearLayoutManager and its subclasses are supported; other layout managers throw.
        val visibleRange = if (layoutManager is LinearLayoutManager) {
            layoutManager.completelyVisibleItemsRange()
        } else {
            error("Unsupported layout manager.")
        }

        // Skips repeated callbacks for the same range. The first scroll always reports, because
        // lastVisibleRange starts as null.
        if (visibleRange == lastVisibleRange) {
            return
        }

        lastVisibleRange = visibleRange
        onItemsRangeVisible(visibleRange)
    }
}
