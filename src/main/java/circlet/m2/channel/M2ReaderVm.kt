package circlet.m2.channel

import circlet.client.api.M2ChatReader
import circlet.client.api.TD_MemberProfile
import circlet.client.api.impl.m2
import circlet.m2.contacts.M2Contact
import circlet.m2.contacts.type.M2ContactChannel
import circlet.platform.api.KDateTime
import circlet.platform.api.Ref
import circlet.platform.api.millis
import circlet.platform.client.KCircletClient
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.Lifetimed
import libraries.coroutines.extra.launch
import runtime.Ui
import runtime.reactive.Property
import runtime.reactive.mutableProperty

/**
 * The read state of a chat: its reader record, the read time that was current when the chat was
 * opened (messages after it carry the unread marker), and the read marks sent to the server as the
 * user sees newer messages.
 */
class M2ReaderVm(
    override val lifetime: Lifetime,
    private val client: KCircletClient,
    private val scrollableController: ChatScrollableController,
    private val messages: Property<M2MessageListVm>,
    val reader: Property<M2ChatReader?>
) : Lifetimed {

    /**
     * Null when the chat had nothing unread when it was opened.
     */
    val unreadSince: Long? = reader.value?.takeIf { it.hasUnread == true }?.readTime?.millis

    /**
     * Read marks are sent only while the chat is shown.
     */
    var visible: Boolean = false
        set(value) {
            field = value
            if (value) markRead()
        }

    private var lastSentReadTime: KDateTime? = null

    init {
        scrollableController.lastVisibleMessage.forEach(lifetime) { markRead() }
    }

    private fun markRead() {
        val last = scrollableController.lastVisibleMessage.value ?: return
        val channelId = messages.value.channel?.id ?: return
        if (!visible || !last.delivered) return
        val created = last.message.created
        val readTime = lastSentReadTime ?: reader.value?.readTime
        if (readTime != null && readTime.millis >= created.millis) return
        lastSentReadTime = created
        launch(lifetime, Ui) {
            client.api.m2().read(channelId, created)
        }
    }

    class Builder(
        private val lifetime: Lifetime,
        private val me: Ref<TD_MemberProfile>,
        private val client: KCircletClient,
        private val scrollableController: ChatScrollableController,
        private var chatReader: Property<M2ChatReader?>?
    ) {
        private var messages: Property<M2MessageListVm>? = null

        fun messages(messages: M2MessageListVm) {
            this.messages = mutableProperty(messages)
        }

        /**
         * A list that is replaced over time, as a draft's list is by the channel's once it exists.
         */
        fun messages(messages: Property<M2MessageListVm>) {
            this.messages = messages
        }

        /**
         * The reader of a channel that exists: kept in sync with the readers arena.
         */
        suspend fun reader(contact: M2ContactChannel) {
            chatReader = contact.readerProperty(me, lifetime, client)
        }

        /**
         * The reader of a draft chat: the record that the draft's contact puts into the readers
         * arena under its key, once its first message is written.
         */
        suspend fun reader(contact: Property<M2Contact>) {
            val property = mutableProperty<M2ChatReader?>(null)
            client.arena.lookupArena(M2ChatReaderArenaId).updates.forEach(lifetime) { u ->
                if (u is M2ChatReader && u.id == contact.value.key) {
                    property.value = u
                }
            }
            chatReader = property
        }

        fun build(): M2ReaderVm = M2ReaderVm(
            lifetime,
            client,
            scrollableController,
            messages ?: error("Message list is not set"),
            chatReader ?: mutableProperty(null)
        )
    }
}

private const val M2ChatReaderArenaId = "m2-chreaders"
