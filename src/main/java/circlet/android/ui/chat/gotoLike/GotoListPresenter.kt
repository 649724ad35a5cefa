/*
 * Connects a vertical RecyclerView to a GoToLikeVm for the given lifetime. It installs the layout
 * manager, a divider and the adapter, and asks the view model for more results when the last item
 * is reached. It also pushes element lists and loading state into the adapter as they change, and
 * removes everything it installed when the lifetime ends.
 */
package circlet.android.ui.chat.gotoLike

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import circlet.android.domain.chats.GoToLikeVm
import circlet.android.runtime.widgets.recycler.RecyclerLastItemScrollListener
import circlet.android.runtime.widgets.recycler.RecyclerLoadingItemMode
import circlet.android.runtime.widgets.recycler.recyclerDividerDecoration
import circlet.goto_.GotoItem

import com.jetbrains.circlet.R

import libraries.coroutines.extra.Lifetime

import runtime.reactive.merge

class GotoListPresenter(
    private val lifetime: Lifetime,
    private val gotoVm: GoToLikeVm,
    private val presenterFactory: GotoItemPresenterFactory,
    private val recyclerView: RecyclerView,
    private val compact: Boolean,

    private val clickListener: (GotoItem) -> Unit
) {
    private val adapter: GotoListRecyclerAdapter
    private val layoutManager: LinearLayoutManager

    init {
        adapter = GotoListRecyclerAdapter(lifetime, presenterFactory, clickListener) {

        }

        layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.VERTICAL, false)
        val context = recyclerView.context
        val decoration = recyclerDividerDecoration(context, R.drawable.chats_list_divider)
        recyclerView.apply {
            layoutManager = this@GotoListPresenter.layoutManager
            addItemDecoration(decoration)
            adapter = this@GotoListPresenter.adapter

            // Scrolling to the end triggers loadMore on the view model.
            addOnScrollListener(RecyclerLastItemScrollListener(true) {
                gotoVm.loadMore()
            })

            // Detaches the adapter, decoration and layout manager when the lifetime ends, so the
            // RecyclerView no longer holds this presenter's objects.
            lifetime.add {
                setAdapter(null)
                removeItemDecoration(decoration)
                setLayoutManager(null)
            }
        }

        // Recomputes the footer mode whenever either flag changes, and not being ready wins over
        // hasMore. For example, ready=false with hasMore=true shows Loading, and ready=true with
        // hasMore=false hides the row.
        merge(gotoVm.hasMore, gotoVm.ready).forEach(lifetime) {
            val currentLoadingItemMode = when {
                !gotoVm.ready.value -> RecyclerLoadingItemMode.Loading
                gotoVm.hasMore.value -> RecyclerLoadingItemMode.LoadMore
                else -> RecyclerLoadingItemMode.Hidden
            }
            adapter.resetLoadingItemMode(currentLoadingItemMode)
        }

        gotoVm.elements.forEach(lifetime) {
            adapter.setElements(it)
        }
    }
}
