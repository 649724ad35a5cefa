/*
 * Shows a list of items that all share a single view type. Assigning items fires dataSetChange, so
 * a subscribed adapter refreshes. Binding casts the holder to the binding holder made by that
 * type's factory.
 */
package circlet.android.runtime.widgets.recycler.sourced

import androidx.recyclerview.widget.RecyclerView

import runtime.reactive.SignalImpl

class XARecyclerListSource<TItem>(bindingViewType: XARecyclerBindingViewType<TItem>) : XARecyclerSource {

    /**
     * Built once with raw type 0, so itemViewType and viewType return this same instance whatever
     * their argument.
     */
    private val viewType = XARecyclerBareViewType(
        rawViewType = 0,
        viewTypeId = bindingViewType.viewTypeId,
        viewHolderFactory = { bindingViewType.createViewHolder(it) }
    )

    var items = emptyList<TItem>()
        set(value) {
            field = value
            dataSetChange.fire(Unit)
        }

    override val itemsCount: Int
        get() = items.size

    override val dataSetChange = SignalImpl<Unit>()

    override fun itemViewType(position: Int): XARecyclerViewType {
        return viewType
    }

    override fun bindItem(position: Int, holder: RecyclerView.ViewHolder) {
        @Suppress("UNCHECKED_CAST")
        (holder as XARecyclerBindingViewHolder<TItem>).bind(items[position])
    }

    override fun viewType(rawViewType: Int): XARecyclerViewType {
        return viewType
    }
}
