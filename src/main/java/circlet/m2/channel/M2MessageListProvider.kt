/*
 * A contract for building message list snapshots from a server fetch or from given records, each
 * with a limit, and for choosing a scroll mode.
 */
package circlet.m2.channel

import circlet.client.api.ChannelItemRecord
import circlet.client.api.M2
import circlet.m2.M2MessagesVm

interface M2MessageListProvider {

    suspend fun loadFromServer(channelId: String, m2: M2, limit: Int): M2MessageList

    fun loadFromArena(records: List<ChannelItemRecord>, limit: Int): M2MessageList

    fun getScrollableMode(mvm: M2MessagesVm): ChatScrollableMode?
}
