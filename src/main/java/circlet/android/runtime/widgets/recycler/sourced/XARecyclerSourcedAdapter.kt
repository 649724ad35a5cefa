/*
 * Implements a RecyclerView adapter that forwards every callback to the current source, starting
 * with an empty one. resetSource replaces the source, subscribes to its change signal under a
 * lifetime taken from SequentialLifetimes, and refreshes the whole list.
 */
package circlet.android.runtime.widgets.recycler.sourced

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import libraries.coroutines.extra.Lifetime

import runtime.reactive.SequentialLifetimes

class XARecyclerSourcedAdapter(
    lifetime: Lifetime
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val sourcesLifetimes = SequentialLifetimes(lifetime)

    private var source: XARecyclerSource = XARecyclerEmptySource()

    fun resetSource(newSource: XARecyclerSource) {
        // The subscription below is tied to a lifetime taken from SequentialLifetimes for this
        // source alone.
        val newSourceLifetime = sourcesLifetimes.next()
        source = newSource
        source.dataSetChange.forEach(newSourceLifetime) {
            notifyDataSetChanged()
        }
        // Refreshes once immediately, because the new source may already hold items before it
        // signals any change.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = source.itemsCount

    override fun getItemViewType(position: Int): Int {
        return source.itemViewType(position).rawViewType
    }

    /**
     * viewType is the raw int returned by getItemViewType, so the source must map it back to the
     * same view type it reported.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val xaViewType = source.viewType(viewType)
        return xaViewType.createViewHolder(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        source.bindItem(position, holder)
    }
}
