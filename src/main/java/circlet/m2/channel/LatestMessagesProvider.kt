package circlet.m2.channel

import circlet.client.api.ChannelItemRecord
import circlet.client.api.LoadDirection
import circlet.client.api.M2
import circlet.m2.M2MessagesVm

object LatestMessagesProvider : M2MessageListProvider {

    override fun getScrollableMode(mvm: M2MessagesVm): ChatScrollableMode.ScrollToBottom = ChatScrollableMode.ScrollToBottom

    override fun loadFromArena(records: List<ChannelItemRecord>, limit: Int): M2MessageList =
        M2MessageList(
            records.takeLast(limit),
            hasNext = false,
            hasPrev = records.size > limit,
            ready = true
        )

    override suspend fun loadFromServer(channelId: String, m2: M2, limit: Int): M2MessageList {
        val records = m2.load(channelId, null, limit, LoadDirection.Prev)
        return M2MessageList(
            records.resolve(),
            hasNext = false,
            hasPrev = records.size == limit,
            ready = true,
            serverReady = true
        )
    }

}
