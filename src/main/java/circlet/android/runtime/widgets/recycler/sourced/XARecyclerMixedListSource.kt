/*
 * Shows items of several kinds. The view type of each item is chosen by viewTypeDetector and
 * registered with this source's own allocator, by its id and holder factory. Assigning items fires
 * dataSetChange. Binding casts the holder to a TItem binding holder and passes it the item at that
 * position.
 */
package circlet.android.runtime.widgets.recycler.sourced

import androidx.recyclerview.widget.RecyclerView

import runtime.reactive.SignalImpl

class XARecyclerMixedListSource<TItem> (
    private val viewTypeDetector: (TItem) -> XARecyclerBindingViewType<TItem>
    ) : XARecyclerSource {

    private val viewTypesAllocator = XARecyclerViewTypesAllocator()

    override val dataSetChange = SignalImpl<Unit>()

    var items = emptyList<TItem>()
        set(value) {
            field = value
            dataSetChange.fire(Unit)
        }

    override val itemsCount: Int
        get() = items.size

    /**
     * The detector runs on every lookup, and items[position] throws if the position is out of
     * range.
     */
    override fun itemViewType(position: Int): XARecyclerViewType {
        val item = items[position]
        val baseViewType = viewTypeDetector(item)
        return viewTypesAllocator.globalViewType(
            viewTypeId = baseViewType.viewTypeId,
            holderFactory = { baseViewType.createViewHolder(it) }
        )
    }

    override fun bindItem(position: Int, holder: RecyclerView.ViewHolder) {
        val item = items[position]
        @Suppress("UNCHECKED_CAST")
        (holder as XARecyclerBindingViewHolder<TItem>).bind(item)
    }

    /**
     * Resolves the raw type through the same allocator that itemViewType registered it with.
     */
    override fun viewType(rawViewType: Int): XARecyclerViewType {
        return viewTypesAllocator.globalViewType(rawViewType)
    }
}
