/*
 * Runs a callback on every scroll event that leaves the adapter's last item visible. onScrolled
 * finds the last visible position and hands off to notifyScrolledToLast, which either runs the
 * action at once or posts it to the RecyclerView's queue, depending on postActionInvoke.
 */
package circlet.android.runtime.widgets.recycler

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class RecyclerLastItemScrollListener(private val postActionInvoke: Boolean, private val action: () -> Unit) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Without a layout manager or an adapter there is nothing to compare, so the scroll event
        // is ignored.
        val manager = recyclerView.layoutManager ?: return
        val adapter = recyclerView.adapter ?: return

        // Layout managers other than LinearLayoutManager and its subclasses throw here.
        val lastVisibleItemPosition = when (manager) {
            is LinearLayoutManager -> manager.findLastVisibleItemPosition()
            is GridLayoutManager -> manager.findLastVisibleItemPosition()
            else -> throw IllegalStateException()
        }

        // This fires again on each scroll while the last item stays visible. For example, with 10
        // items it fires whenever position 9 is visible.
        if (lastVisibleItemPosition == adapter.itemCount - 1) {
            notifyScrolledToLast(recyclerView)
        }
    }

    private fun notifyScrolledToLast(recyclerView: RecyclerView) {
        if (postActionInvoke) {
            // Posting defers the action until after the current scroll callback has returned.
            recyclerView.post { action() }
        } else {
            action()
        }
    }
}
