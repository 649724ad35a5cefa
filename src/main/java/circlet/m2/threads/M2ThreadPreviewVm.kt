/*
 * Defines what the thread panel and lists read from a thread: header text, reactive reply
 * statistics, the root message, and the thread's channel record. M2ThreadPanelVM opens the thread
 * as a draft while that channel record is null.
 */
package circlet.m2.threads

import circlet.client.api.ChannelItemRecord
import circlet.client.api.M2ChannelContentInfo
import circlet.client.api.M2ChannelRecord
import circlet.client.api.TD_MemberProfile
import circlet.platform.api.Ref
import runtime.reactive.Property

interface M2ThreadPreviewVm {
    val headerTitle: String
    val messageCount: Property<Int>
    val lastReplyTime: Property<Long?>
    val authors: Property<List<Ref<TD_MemberProfile>>?>
    val channel: Property<M2ChannelRecord?>
    val alwaysShow: Boolean
    val message: Ref<ChannelItemRecord>

    suspend fun content(): M2ChannelContentInfo?
}
