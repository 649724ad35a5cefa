/*
 * Adapter for go-to results that shows one row per GotoItem, followed by one extra loading row at
 * index items.size when the loading mode is visible. Each bound item row gets its own nested
 * lifetime, kept in holdersLifetimes and ended on rebind or detach, so work started for an old
 * item stops. setElements replaces the whole list, while loading-row changes go through
 * RecyclerLoadingItemChange with the previous and new mode.
 */
package circlet.android.ui.chat.gotoLike

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import circlet.android.runtime.widgets.recycler.RecyclerLoadingItemChange
import circlet.android.runtime.widgets.recycler.RecyclerLoadingItemMode
import circlet.android.runtime.widgets.recycler.RecyclerLoadingItemViewHolder
import circlet.android.runtime.widgets.recycler.apply
import circlet.goto_.GotoItem

import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.LifetimeSource
import libraries.coroutines.extra.nested
import libraries.klogging.KLogging

class GotoListRecyclerAdapter(
    private val lifetime: Lifetime,
    private val presenterFactory: GotoItemPresenterFactory,
    private val chatClickListener: (GotoItem) -> Unit,
    private val loadingItemClickListener: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Current lifetime for each item holder; an entry is replaced every time that holder is
     * rebound.
     */
    private val holdersLifetimes = mutableMapOf<GotoListAnyItemViewHolder, LifetimeSource>()

    companion object : KLogging() {
        private const val ViewTypeGoto = 0
        private const val ViewTypeLoading = 1
    }

    private var items: List<GotoItem> = emptyList()

    /**
     * Replaces all items and redraws every row, since no diff is computed.
     */
    fun setElements(value: List<GotoItem>) {
        items = value
        notifyDataSetChanged()
    }

    private var loadingItemMode: RecyclerLoadingItemMode = RecyclerLoadingItemMode.Hidden

    fun resetLoadingItemMode(newMode: RecyclerLoadingItemMode) {
        val oldMode = loadingItemMode
        // An unchanged mode means no row changes, so nothing is notified.
        if (newMode == oldMode) return

        loadingItemMode = newMode

        RecyclerLoadingItemChange.apply(this, items.size, oldMode, newMode)
    }

    /**
     * The loading row can only sit one past the last item: with 3 items and a visible mode,
     * position 3 is the loading row and the count is 4.
     */
    private fun isLoadingItem(position: Int): Boolean = loadingItemMode.visible && position == items.size

    override fun getItemCount(): Int = items.size + if (loadingItemMode.visible) 1 else 0

    override fun getItemViewType(position: Int): Int = when {
        isLoadingItem(position) -> ViewTypeLoading
        else -> ViewTypeGoto
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            ViewTypeGoto -> GotoListAnyItemViewHolder.holder(presenterFactory, parent)

            ViewTypeLoading -> RecyclerLoadingItemViewHolder.withParentView(parent)

            else -> error("Unexpected view type id.")
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is GotoListAnyItemViewHolder -> {
                // Ends the lifetime of the item previously shown in this recycled holder before
                // starting a new one nested in the adapter's lifetime.
                holdersLifetimes[holder]?.terminate()
                val holderLifetime = lifetime.nested()
                holdersLifetimes[holder] = holderLifetime
                holder.presenter.displayItem(holderLifetime.lifetime, items[position], chatClickListener)
            }

            is RecyclerLoadingItemViewHolder -> {
                holder.presenter.display(loadingItemMode, loadingItemClickListener)
            }

            else -> error("Unknown chats list item holder.")
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        if (holder is GotoListAnyItemViewHolder) {
            holdersLifetimes[holder]?.terminate()
        }
    }

}
