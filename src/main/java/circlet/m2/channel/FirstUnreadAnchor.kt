package circlet.m2.channel

import circlet.client.api.ChannelItemRecord
import circlet.client.api.LoadDirection
import circlet.client.api.M2
import circlet.client.api.MessagesRangePosition
import circlet.common.m2.MessagePosition
import circlet.common.m2.getRange
import circlet.m2.M2MessagesVm

class FirstUnreadAnchor(private val readTime: Long?, val subscribed: Boolean?) : M2MessageListProvider {

    override fun getScrollableMode(mvm: M2MessagesVm): ChatScrollableMode? {
        val id = mvm.messages.find { it.unreadMarker }?.message?.id
        if (id != null) {
            return ChatScrollableMode.FocusMessage(id, MessagePosition.Middle, false)
        }
        return null
    }

    override fun loadFromArena(records: List<ChannelItemRecord>, limit: Int): M2MessageList {
        val range = if (readTime != null) {
            val unread = records.indexOfFirst { it.time > readTime }
            if (unread >= 0) {
                records.getRange(unread, MessagePosition.First, limit)
            }
            else {
                log.debug { "Unread message is not found in arena, show latest messages from arena" }
                records.takeLast(limit)
            }
        }
        else {
            records.take(limit)
        }
        return M2MessageList(range, isKnown = true)
    }

    override suspend fun loadFromServer(channelId: String, m2: M2, limit: Int): M2MessageList {
        if (readTime != null) {
            val records = m2.range(
                channelId,
                MessagesRangePosition.FirstUnread(readTime, subscribed),
                limit
            )
            val resolved = records.resolve()
            val index = resolved.indexOfFirst { it.time > readTime }
            return M2MessageList(
                resolved,
                isInitial = resolved.size >= limit && index == 0,
                isLatest = resolved.size >= limit,
                isKnown = true,
                canLoad = true
            )
        }
        else {
            val records = m2.load(channelId, null, limit, LoadDirection.Next)
            return M2MessageList(
                items = records.resolve(),
                isInitial = records.size >= limit,
                isLatest = false,
                isKnown = true,
                canLoad = true
            )
        }
    }
}
