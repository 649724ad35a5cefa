/*
 * Adapter for the chats list: one row per chat plus an optional trailing loading item. The
 * presenter pushes whole lists through setChats and changes the footer through
 * resetLoadingItemMode; per-row refreshes come through notifyChatContentUpdated. View types
 * separate chat rows from the footer, and binding dispatches on the holder class.
 */
package circlet.android.ui.chat

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import circlet.android.domain.chats.ChatInListHandle
import circlet.android.runtime.widgets.recycler.RecyclerLoadingItemChange
import circlet.android.runtime.widgets.recycler.RecyclerLoadingItemMode
import circlet.android.runtime.widgets.recycler.RecyclerLoadingItemViewHolder
import circlet.android.runtime.widgets.recycler.apply
import circlet.android.ui.members.widgets.ProfilePicturesLoader

class ChatsListRecyclerAdapter(
    private val picturesLoader: ProfilePicturesLoader,
    private val chatClickListener: (String) -> Unit,
    private val loadingItemClickListener: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var chats: List<ChatInListHandle> = listOf()

    private var loadingItemMode: RecyclerLoadingItemMode = RecyclerLoadingItemMode.Hidden

    fun setChats(value: List<ChatInListHandle>) {
        chats = value

        // The whole list is redrawn on every call, since no diff against the old list is computed.
        notifyDataSetChanged()
    }

    fun resetLoadingItemMode(newMode: RecyclerLoadingItemMode) {
        val oldMode = loadingItemMode

        // Skipping an unchanged mode avoids sending redundant insert/remove/change notifications.
        if (newMode == oldMode) return
        loadingItemMode = newMode

        // Uses the current chat count as the footer position, so the footer change lands after the
        // last chat row.
        RecyclerLoadingItemChange.apply(this, chats.size, oldMode, newMode)
    }

    private fun isLoadingItem(position: Int): Boolean {
        // The footer always occupies the slot right after the chats: with 3 chats it sits at
        // position 3 and getItemCount returns 4.
        return loadingItemMode.visible && position == chats.size
    }

    override fun getItemCount(): Int = chats.size + if (loadingItemMode.visible) 1 else 0

    override fun getItemViewType(position: Int): Int {
        return if (isLoadingItem(position)) {
            ViewTypeLoading
        } else {
            ViewTypeAnyChat
        }
    }

    fun notifyChatContentUpdated(chatIndex: Int) {
        notifyItemChanged(chatIndex)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only the two view types from getItemViewType are expected; anything else throws.
        return when (viewType) {
            ViewTypeAnyChat -> {
                ChatsListAnyChatViewHolder.holder(picturesLoader, parent)
            }
            ViewTypeLoading -> {
                RecyclerLoadingItemViewHolder.withParentView(parent)
            }
            else -> throw IllegalStateException("Unexpected view type id.")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ChatsListAnyChatViewHolder -> {
                // Safe to index because chat-row holders are only bound at positions below
                // chats.size.
                val chat = chats[position]

                holder.presenter.displayChat(chat, chatClickListener)
            }
            is RecyclerLoadingItemViewHolder -> {
                holder.presenter.display(loadingItemMode, loadingItemClickListener)
            }
            else -> throw IllegalStateException("Unknown chats list item holder.")
        }
    }

    companion object {
        private const val ViewTypeAnyChat = 0
        private const val ViewTypeLoading = 1
    }
}
