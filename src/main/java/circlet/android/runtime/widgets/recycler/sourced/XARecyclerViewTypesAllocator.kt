/*
 * Assigns integer RecyclerView view types, one for each distinct XARecyclerViewTypeId, counting up
 * from 0 in the order ids are first seen. Two caches work together. One maps each id to its
 * allocated XARecyclerBareViewType. The other maps the raw integer back to that type, so an
 * adapter can resolve the integer it receives in onCreateViewHolder.
 */
package circlet.android.runtime.widgets.recycler.sourced

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class XARecyclerViewTypesAllocator {
    private var rawViewTypesAllocator: Int = 0
    private val globalViewTypesCache = mutableMapOf<Int, XARecyclerBareViewType>()
    private val localToGlobalViewTypesCache = mutableMapOf<XARecyclerViewTypeId, XARecyclerBareViewType>()

    /**
     * Resolves only integers already handed out by the id-based overloads, and any other value
     * throws.
     */
    fun globalViewType(rawViewType: Int): XARecyclerViewType =
        globalViewTypesCache[rawViewType] ?: error("Unknown global wawViewType.")

    fun globalViewType(localViewType: XARecyclerViewType): XARecyclerViewType =
        globalViewType(localViewType.viewTypeId, localViewType::createViewHolder)

    /**
     * A repeated id returns the cached type together with its first holder factory, and later
     * factories are ignored. For example, ids A, B, A yield raw types 0, 1, 0.
     */
    fun globalViewType(viewTypeId: XARecyclerViewTypeId, holderFactory: (parent: ViewGroup) -> RecyclerView.ViewHolder): XARecyclerViewType =
        localToGlobalViewTypesCache.getOrPut(viewTypeId) {
            allocateGlobalViewType(viewTypeId, holderFactory)
        }

    private fun allocateGlobalViewType(viewTypeId: XARecyclerViewTypeId, holderFactory: (parent: ViewGroup) -> RecyclerView.ViewHolder): XARecyclerBareViewType {
        val rawType = rawViewTypesAllocator++
        if (globalViewTypesCache.containsKey(rawType)) error("Needs investigation if happens.")
        val info = XARecyclerBareViewType(rawViewType = rawType, viewTypeId = viewTypeId, viewHolderFactory = holderFactory)
        globalViewTypesCache[rawType] = info
        return info
    }
}
