/*
 * Supplies thread-preview data for a custom channel, deriving its figures reactively from the
 * channel record's property. When skipFirstMessage is set, the channel's first message is treated
 * as the thread starter. It is then left out of the message count, which also decides whether a
 * last reply time exists. Its author is dropped from the authors list unless they wrote more. The
 * mapped properties use the given lifetime.
 */
package circlet.m2.threads

import circlet.client.api.ChannelItemRecord
import circlet.client.api.M2ChannelContentInfo
import circlet.client.api.M2ChannelRecord
import circlet.client.api.TD_MemberProfile
import circlet.m2.content
import circlet.platform.api.Ref
import circlet.platform.client.KCircletClient
import circlet.platform.client.property
import circlet.platform.client.uiRefResolver
import circlet.principals.asUser
import libraries.coroutines.extra.Lifetime
import runtime.reactive.Property
import runtime.reactive.map
import runtime.reactive.property.combineLatest

class M2CustomChannelThreadPreviewVm(
    lifetime: Lifetime,
    title: String,
    override val message: Ref<ChannelItemRecord>,
    private val channelRef: Ref<M2ChannelRecord>,
    private val skipFirstMessage: Boolean,
    client: KCircletClient
) : M2ThreadPreviewVm {
    override val headerTitle: String = title
    override val channel: Property<M2ChannelRecord?> = channelRef.property()
    override val alwaysShow: Boolean get() = true

    override suspend fun content(): M2ChannelContentInfo = channelRef.content().content

    override val messageCount: Property<Int> = lifetime.map(channel) {
        getTotalMessages(it)
    }

    private fun getTotalMessages(it: M2ChannelRecord?): Int {
        // With skipFirstMessage and 5 total messages this gives 4, while a record that is still
        // null gives 0.
        return (if (skipFirstMessage) it?.totalMessages?.minus(1) else it?.totalMessages) ?: 0
    }

    /**
     * Gives the last message's time only when the count above is nonzero, so a channel holding
     * just the skipped starter reports no reply.
     */
    override val lastReplyTime: Property<Long?> = lifetime.map(channel) {lch ->
        getTotalMessages(lch).takeIf { tm -> tm != 0 }?.let { lch?.lastMessage?.time }
    }

    // When the first message is skipped, its author counts only if they wrote other messages too
    override val authors: Property<List<Ref<TD_MemberProfile>>?> = lifetime.combineLatest(channel, message.property()) { lch, lmsg ->
            lch?.participants?.filter { (p, c) -> !skipFirstMessage || p != lmsg.author || c - 1 > 0 }
                ?.mapNotNull { (p) ->
                    p.asUser?.let { u ->
                        val arena = client.arena
                        Ref(u.id, u.arenaId, uiRefResolver(arena.lifetime, arena))
                    }
                }
    }
}
