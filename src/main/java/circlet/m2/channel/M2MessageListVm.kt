package circlet.m2.channel

import circlet.client.api.ChannelItemRecord
import circlet.client.api.ChatModification
import circlet.client.api.MessagesRangePosition
import circlet.m2.contacts.M2Contact
import runtime.reactive.Property

/**
 * The property value is the current list; reload, loadNext, loadPrev and jumps change it.
 */
interface M2MessageListVm : Property<M2MessageList> {

    val contact: M2Contact

    val loading: Property<LoadingState>

    val totalMessages: Property<Int?>

    fun applyModification(modification: ChatModification)

    suspend fun reload()

    suspend fun loadNext()

    suspend fun loadPrev()

    suspend fun jumpToLatest()

    /**
     * messagePredicate picks the target record, e.g. JumpToMessageIdPredicate matching a single
     * id.
     */
    suspend fun jumpTo(messagePredicate: (ChannelItemRecord) -> Boolean, messageRangePosition: MessagesRangePosition, beforeSignalFired: (String) -> Unit)
}
