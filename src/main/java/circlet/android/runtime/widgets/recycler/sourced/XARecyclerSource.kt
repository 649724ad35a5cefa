/*
 * Defines what the adapter needs from its data: a count, a change signal, a view type and binding
 * for each position, and a lookup from a raw type back to its view type.
 */
package circlet.android.runtime.widgets.recycler.sourced

import androidx.recyclerview.widget.RecyclerView

import runtime.reactive.Source

interface XARecyclerSource {

    val itemsCount: Int

    val dataSetChange: Source<Unit>

    // doesn't allocate ViewHolders
    fun itemViewType(position: Int): XARecyclerViewType

    fun bindItem(position: Int, holder: RecyclerView.ViewHolder)

    fun viewType(rawViewType: Int): XARecyclerViewType
}
