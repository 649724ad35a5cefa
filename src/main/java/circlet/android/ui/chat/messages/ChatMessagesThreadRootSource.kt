/*
 * Feeds a recycler a fixed three-row list for a thread's root message: a header with the origin
 * contact's name, the message itself, and a footer. The rows are inner objects that share the view
 * type allocator and read threadRootMessage, which throws until threadContent is set. itemsCount
 * reports zero while threadContent is null, so rows are only asked for after content exists.
 * Assigning threadContent fires dataSetChange so the recycler reloads.
 */
package circlet.android.ui.chat.messages

import androidx.recyclerview.widget.RecyclerView

import circlet.android.domain.chats.AM2ContentThread
import circlet.android.domain.chats.AM2MessageVm
import circlet.android.runtime.widgets.recycler.sourced.XARecyclerBindingViewHolder
import circlet.android.runtime.widgets.recycler.sourced.XARecyclerSource
import circlet.android.runtime.widgets.recycler.sourced.XARecyclerViewType
import circlet.android.runtime.widgets.recycler.sourced.XARecyclerViewTypeId
import circlet.android.runtime.widgets.recycler.sourced.XARecyclerViewTypesAllocator
import circlet.m2.contacts.M2Contact

import runtime.reactive.SignalImpl

class ChatMessagesThreadRootSource(
    private val messagesViewTypes: ChatMessagesViewTypes
) : XARecyclerSource {
    var threadContent: AM2ContentThread? = null
        set(value) {
            field = value
            dataSetChange.fire(Unit)
        }

    private val viewTypesAllocator = XARecyclerViewTypesAllocator()

    private interface Item{
        fun bind(holder: RecyclerView.ViewHolder)
        val viewType: XARecyclerViewType
    }

    private inner class HeaderItem : Item{
        private val viewTypeId = XARecyclerViewTypeId(ChatMessageThreadRootHeaderViewHolder::class)
        /**
         * Registered once when the item is constructed, since the header holder never varies.
         */
        override val viewType: XARecyclerViewType
            = viewTypesAllocator.globalViewType(
                viewTypeId,
                { parent -> ChatMessageThreadRootHeaderViewHolder.withParent(parent) }
            )

        override fun bind(holder: RecyclerView.ViewHolder) {
            // The cast throws if the channel's contact data is not an M2Contact.
            val recipientName = (threadRootMessage.message.channelVm.contactData.value as M2Contact).name

            holder as ChatMessageThreadRootHeaderViewHolder
            holder.view.setOriginChannelName(recipientName)
        }

    }

    private inner class MessageItem : Item{
        override val viewType: XARecyclerViewType
            get() {
                val messageViewType = messagesViewTypes.viewTypeForMessage(threadRootMessage)
                return viewTypesAllocator.globalViewType(
                    messageViewType.viewTypeId,
                    messageViewType::createViewHolder
                )
            }

        override fun bind(holder: RecyclerView.ViewHolder) {
            // This cast holds only because the allocator built this holder from
            // messageViewType.createViewHolder.
            holder as XARecyclerBindingViewHolder<AM2MessageVm>
            holder.bind(threadRootMessage)
        }
    }

    private inner class FooterItem : Item{
        private val viewTypeId = XARecyclerViewTypeId(ChatMessageThreadRootFooterViewHolder::class)
        override val viewType: XARecyclerViewType
                = viewTypesAllocator.globalViewType(
                    viewTypeId,
                    { parent -> ChatMessageThreadRootFooterViewHolder.withParent(parent) }
                )

        override fun bind(holder: RecyclerView.ViewHolder) {
            // The footer binds no data. The cast only checks the holder type.
            holder as ChatMessageThreadRootFooterViewHolder
        }
    }

    /**
     * Array order fixes positions: 0 header, 1 message, 2 footer.
     */
    private val items = arrayOf(
        HeaderItem(),
        MessageItem(),
        FooterItem()
    )
    override val dataSetChange: SignalImpl<Unit> = SignalImpl()

    private val threadRootMessage : AM2MessageVm
        get() = threadContent?.initialMessage ?: error("No content!")

    /**
     * For example, null content gives 0 rows and any content gives 3.
     */
    override val itemsCount: Int get() = if (threadContent == null) 0 else items.size

    override fun itemViewType(position: Int): XARecyclerViewType = items[position].viewType

    override fun bindItem(position: Int, holder: RecyclerView.ViewHolder) {
        items[position].bind(holder)
    }

    override fun viewType(rawViewType: Int): XARecyclerViewType {
        // Maps a raw integer back through the same allocator that registered the types in
        // itemViewType.
        return viewTypesAllocator.globalViewType(rawViewType)
    }
}
