/*
 * Describes a view type: the raw int passed to RecyclerView, an id, and a factory for its view
 * holders.
 */
package circlet.android.runtime.widgets.recycler.sourced

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

interface XARecyclerViewType {

    fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder

    val rawViewType: Int

    val viewTypeId: XARecyclerViewTypeId
}
