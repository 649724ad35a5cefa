/*
 * Acts as a source with zero items, used as a placeholder. Nothing in this class fires its signal,
 * and every per-item call throws because no valid position exists.
 */
package circlet.android.runtime.widgets.recycler.sourced

import androidx.recyclerview.widget.RecyclerView

import runtime.reactive.SignalImpl
import runtime.reactive.Source

class XARecyclerEmptySource() : XARecyclerSource {

    override var itemsCount = 0
        private set

    override val dataSetChange: Source<Unit> = SignalImpl<Unit>()

    /**
     * The Nothing return type shows callers that these calls never return normally.
     */
    override fun itemViewType(position: Int): Nothing {
        throw IllegalStateException("No items here.")
    }

    override fun bindItem(position: Int, holder: RecyclerView.ViewHolder): Nothing {
        throw IllegalStateException("No items here.")
    }

    override fun viewType(rawViewType: Int): Nothing {
        throw IllegalStateException("No items here.")
    }
}
