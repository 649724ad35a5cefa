/*
 * Connects the chats list data source to a RecyclerView. On creation it installs the layout
 * manager, divider, adapter and a scroll listener, and registers their removal on the given
 * lifetime. Two merged streams then drive the adapter: one picks the footer loading-item mode, the
 * other pushes the chat list once it is ready. The scroll listener and the footer item both ask
 * the same list to load more.
 */
package circlet.android.ui.chat

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import circlet.android.runtime.widgets.recycler.RecyclerLastItemScrollListener
import circlet.android.runtime.widgets.recycler.RecyclerLoadingItemMode
import circlet.android.runtime.widgets.recycler.recyclerDividerDecoration
import circlet.android.domain.chats.ChatsAccess
import circlet.android.ui.members.widgets.ProfilePicturesLoader
import com.jetbrains.circlet.R
import libraries.coroutines.extra.Lifetime
import runtime.reactive.SequentialLifetimes
import runtime.reactive.merge

class ChatsListPresenter(
    private val lifetime: Lifetime,
    private val picturesLoader: ProfilePicturesLoader,
    private val recyclerView: RecyclerView,
    private val chatsAccess: ChatsAccess,
    private val chatClickListener: (String) -> Unit
) {

    /**
     * The footer item's click handler triggers the same loadMore as scrolling to the end.
     */
    private val adapter = ChatsListRecyclerAdapter(picturesLoader, chatClickListener) { chatsAccess.chatsList.loadMore() }

    private val layoutManager: LinearLayoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.VERTICAL, false)

    /**
     * Supplies a new child lifetime per list update, so presence subscriptions made in
     * onChatsListUpdated are scoped to that update and not to the whole presenter lifetime.
     */
    private val chatsLifetimes = SequentialLifetimes(lifetime)

    init {
        val context = recyclerView.context

        val decoration = recyclerDividerDecoration(context, R.drawable.chats_list_divider)

        with(recyclerView) {
            layoutManager = this@ChatsListPresenter.layoutManager
            addItemDecoration(decoration)
            adapter = this@ChatsListPresenter.adapter
        }

        // Undoes the setup above when the lifetime ends, so the RecyclerView does not keep
        // references to this adapter and decoration.
        lifetime.add {
            with(recyclerView) {
                this.adapter = null
                removeItemDecoration(decoration)
                layoutManager = null
            }
        }

        // Fires when the last item scrolls into view and requests the next page.
        val scrollListener = RecyclerLastItemScrollListener(true) {
            val list = chatsAccess.chatsList
            list.loadMore()
        }
        recyclerView.addOnScrollListener(scrollListener)
        lifetime.add { recyclerView.removeOnScrollListener(scrollListener) }

        val list = chatsAccess.chatsList
        // Runs whenever any of the three signals changes; the first matching branch wins. For
        // example, ready=true, loadingMore=false and hasMore=true give LoadMore, while ready=false
        // always gives Loading whatever hasMore says.
        merge(list.ready, list.hasMore, list.loadingStopped).forEach(lifetime) {
            val mode = when {
                !list.ready.value -> RecyclerLoadingItemMode.Loading
                list.loadingMore -> RecyclerLoadingItemMode.Loading
                list.hasMore.value -> RecyclerLoadingItemMode.LoadMore
                else -> RecyclerLoadingItemMode.Hidden
            }
            adapter.resetLoadingItemMode(mode)
        }

        merge(list.chats, list.ready).forEach(lifetime) {
            // Chat updates that arrive before the list is ready are dropped; the ready signal
            // re-triggers this block once it turns true.
            if (!list.ready.value) return@forEach

            onChatsListUpdated()
        }
    }

    private fun onChatsListUpdated() {
        val lifetime = chatsLifetimes.next()

        val list = chatsAccess.chatsList

        val chats = list.chats.value

        adapter.setChats(chats)

        // Each chat with presence info gets a subscription that refreshes only its own row;
        // chatIndex is the position in this snapshot.
        chats.forEachIndexed { chatIndex, chat ->

            chat.contactPresence?.forEach(lifetime) {
                adapter.notifyChatContentUpdated(chatIndex)
            }
        }
    }
}
