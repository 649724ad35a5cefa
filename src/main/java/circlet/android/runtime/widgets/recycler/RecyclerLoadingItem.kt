/*
 * Turns a change of the loading row's mode into the matching adapter notification for that one
 * position, letting RecyclerLoadingItemChange.calculate choose update, insert or remove.
 */
package circlet.android.runtime.widgets.recycler

import androidx.recyclerview.widget.RecyclerView

fun RecyclerLoadingItemChange.Companion.apply(adapter: RecyclerView.Adapter<*>, position: Int, oldMode: RecyclerLoadingItemMode, newMode: RecyclerLoadingItemMode) {
    // A row that is hidden both before and after has no adapter position, so nothing is notified.
    if (!oldMode.visible && !newMode.visible) {
        return
    }

    when (RecyclerLoadingItemChange.calculate(oldMode, newMode)) {
        RecyclerLoadingItemChange.Updated -> adapter.notifyItemChanged(position)
        RecyclerLoadingItemChange.Inserted -> adapter.notifyItemInserted(position)
        RecyclerLoadingItemChange.Removed -> adapter.notifyItemRemoved(position)
    }
}
