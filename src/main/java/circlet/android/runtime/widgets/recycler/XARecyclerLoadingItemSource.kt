/*
 * A list source with at most one row, the loading indicator, whose mode and click callback are
 * stored here. set stores both and fires dataSetChange, and bindItem then pushes them into the
 * holder's presenter. Every position and raw view type resolves to the one private ViewType.
 */
package circlet.android.runtime.widgets.recycler

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import circlet.android.runtime.widgets.recycler.sourced.XARecyclerSource
import circlet.android.runtime.widgets.recycler.sourced.XARecyclerViewType
import circlet.android.runtime.widgets.recycler.sourced.XARecyclerViewTypeId
import runtime.reactive.SignalImpl

class XARecyclerLoadingItemSource : XARecyclerSource {

    override val dataSetChange = SignalImpl<Unit>()
    /**
     * Hidden gives 0 rows and any visible mode gives 1.
     */
    override val itemsCount: Int get() = if (mode.visible) 1 else 0

    private var mode: RecyclerLoadingItemMode = RecyclerLoadingItemMode.Hidden
    private var clickListener: (() -> Unit)? = null

    override fun itemViewType(position: Int): XARecyclerViewType = ViewType

    /**
     * Assumes the holder was made by ViewType.createViewHolder; a holder of any other class makes
     * the cast throw.
     */
    override fun bindItem(position: Int, holder: RecyclerView.ViewHolder) {
        (holder as RecyclerLoadingItemViewHolder).presenter.display(mode, clickListener)
    }

    override fun viewType(rawViewType: Int): XARecyclerViewType = ViewType

    fun set(mode: RecyclerLoadingItemMode, clickListener: (() -> Unit)? = null) {
        this.mode = mode
        this.clickListener = clickListener
        // Fires even when nothing changed, so listeners are notified on every call.
        dataSetChange.fire(Unit)
    }

    private object ViewType : XARecyclerViewType {
        override val rawViewType: Int get() = 0
        override val viewTypeId: XARecyclerViewTypeId = XARecyclerViewTypeId(RecyclerLoadingItemViewHolder::class)
        override fun createViewHolder(parent: ViewGroup): RecyclerLoadingItemViewHolder = RecyclerLoadingItemViewHolder.withParentView(parent)
    }
}
