/*
 * Loads the message range around a linked message, either from the records already in the local
 * arena or from the server. Both paths mark that message as highlighted, and getScrollableMode
 * centres the view on it.
 */
package circlet.m2.channel

import circlet.client.api.ChannelItemRecord
import circlet.client.api.M2
import circlet.client.api.MessagesRangePosition
import circlet.common.m2.MessagePosition
import circlet.common.m2.getRange
import circlet.m2.M2MessagesVm

/**
 * Opens a channel around the message of a link, with that message in the middle and highlighted.
 */
class MessageLinkAnchor(val messageId: String) : M2MessageListProvider {

    override fun getScrollableMode(mvm: M2MessagesVm): ChatScrollableMode =
        ChatScrollableMode.FocusMessage(messageId, MessagePosition.Middle, false)

    /**
     * getRange takes up to limit records with the linked message in the middle.
     */
    override fun loadFromArena(records: List<ChannelItemRecord>, limit: Int): M2MessageList {
        val index = records.indexOfFirst { it.id == messageId }
        // Without the message in the arena nothing is shown until the server answers
        if (index < 0) {
            // This list is not ready and has no records, so the caller must go to the server.
            return M2MessageList(highlightedMessageId = messageId)
        }
        val range = getRange(records, index, MessagePosition.Middle, limit)
        // hasNext is true when the range stops before the arena's last record. hasPrev is always
        // true, since the arena may not hold older messages.
        return M2MessageList(
            range,
            hasNext = range.lastOrNull() != records.last(),
            hasPrev = true,
            ready = true,
            highlightedMessageId = messageId
        )
    }

    override suspend fun loadFromServer(channelId: String, m2: M2, limit: Int): M2MessageList {
        val records = m2.range(channelId, MessagesRangePosition.MessageLink(messageId), limit)
        // A full page counts as more on both sides. With limit 50, a reply of 30 records sets both
        // hasNext and hasPrev to false.
        return M2MessageList(
            records.resolve(),
            hasNext = records.size >= limit,
            hasPrev = records.size >= limit,
            ready = true,
            highlightedMessageId = messageId,
            serverReady = true
        )
    }
}
