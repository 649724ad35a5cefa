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
                getRange(records, unread, MessagePosition.First, limit)
            }
            else {
                providersLog.debug { "Unread message is not found in arena, show latest messages from arena" }
                records.takeLast(limit)
            }
        }
        else {
            records.take(limit)
        }
        return M2MessageList(range, ready = true)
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
                hasNext = resolved.size >= limit && index == 0,
                hasPrev = resolved.size >= limit,
                ready = true,
                serverReady = true
            )
        }
        else {
            val records = m2.load(channelId, null, limit, LoadDirection.Next)
            return M2MessageList(
                values = records.resolve(),
                hasNext = records.size >= limit,
                hasPrev = false,
                ready = true,
                serverReady = true
            )
        }
    }
}
