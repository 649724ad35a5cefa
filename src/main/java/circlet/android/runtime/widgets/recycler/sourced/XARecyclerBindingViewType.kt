/*
 * Pairs a view type id with a factory for holders that bind items of type TItem.
 */
package circlet.android.runtime.widgets.recycler.sourced

import android.view.ViewGroup

interface XARecyclerBindingViewType<TItem> {

    fun createViewHolder(parent: ViewGroup): XARecyclerBindingViewHolder<TItem>

    val viewTypeId: XARecyclerViewTypeId
}
