/*
 * Adapts a plain factory function into a view type, so creating a view holder just calls that
 * function with the parent group.
 */
package circlet.android.runtime.widgets.recycler.sourced

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class XARecyclerBareViewType(
    override val rawViewType: Int,
    override val viewTypeId: XARecyclerViewTypeId,
    private val viewHolderFactory: (viewGroup: ViewGroup) -> RecyclerView.ViewHolder
) : XARecyclerViewType {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return viewHolderFactory(parent)
    }
}
