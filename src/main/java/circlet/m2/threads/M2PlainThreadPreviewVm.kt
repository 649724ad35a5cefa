/*
 * Builds a preview of one message's thread as reactive properties. `channel` follows the message's
 * record and switches to the thread record's property, or to a constant null property when the
 * message has no thread. The count, last reply time and author list are mapped from `channel`, and
 * all of them stay bound to the constructor's lifetime. `headerTitle` reads the parent channel's
 * contact again on every access.
 */
package circlet.m2.threads

import circlet.client.api.ChannelItemRecord
import circlet.client.api.ChannelTypeP2P
import circlet.client.api.M2ChannelContentInfo
import circlet.client.api.M2ChannelRecord
import circlet.client.api.TD_MemberProfile
import circlet.m2.M2MessageVm
import circlet.m2.channel.M2ChannelVm
import circlet.m2.contacts.M2Contact
import circlet.platform.api.Ref
import circlet.platform.client.KCircletClient
import circlet.platform.client.property
import circlet.platform.client.uiRefResolver
import circlet.principals.asUser
import libraries.coroutines.extra.Lifetime
import runtime.reactive.Property
import runtime.reactive.flatMap
import runtime.reactive.map
import runtime.reactive.mutableProperty

class M2PlainThreadPreviewVm(
    override val message: Ref<ChannelItemRecord>,
    private val parentVm: M2ChannelVm,
    private val lifetime: Lifetime,
    private val client: KCircletClient,
    private val me: Ref<TD_MemberProfile>
) : M2ThreadPreviewVm {

    /**
     * Takes the message ref, channel vm, client and member ref from the message vm.
     */
    constructor(
        lifetime: Lifetime,
        messageVm: M2MessageVm
    ) : this(
        messageVm.ref,
        messageVm.channelVm,
        lifetime,
        messageVm.client,
        messageVm.me
    )

    public val parentContact: M2Contact get() = parentVm.contactData.value

    override val headerTitle: String
        get() = run {
            // A P2P channel gets the P2P title; any other type, or missing contact info, falls
            // back to the default title.
            when (parentContact.info?.channelType()) {
                is ChannelTypeP2P -> P2PThreadTitle(parentContact.name)
                else -> defaultTitle(parentContact.name)
            }
        }

    override val channel: Property<M2ChannelRecord?> =
        lifetime.flatMap(message.property()) {
            // With no thread, the fixed null property makes `messageCount` 0 and `lastReplyTime`
            // null instead of leaving them unset.
            it.thread?.property() ?: mutableProperty(null)
        }

    override val messageCount: Property<Int> =
        lifetime.map(channel) {
            it?.totalMessages ?: 0
        }

    override val lastReplyTime: Property<Long?> =
        lifetime.map(channel) {
            it?.lastMessage?.time
        }

    // Participants take precedence; comment authors are used only when there are no participants.
    override val authors: Property<List<Ref<TD_MemberProfile>>?> =
        lifetime.map(channel) { ch ->
            when {
                ch?.participants != null ->
                    ch.participants!!
                        .mapNotNull {
                            // Entries whose first component is not a user are dropped, so the list
                            // can be shorter than the participants or even empty.
                            it.component1().asUser?.let { user ->
                                val arena = client.arena
                                // The ref resolves through the client's arena and lives as long as
                                // that arena, not this preview's lifetime.
                                Ref<TD_MemberProfile>(user.id, user.arenaId, uiRefResolver(arena.lifetime, arena))
                            }
                        }
                ch?.commentAuthors != null ->
                    ch.commentAuthors!!
                        .mapNotNull {
                            it.asUser?.let { user ->
                                val arena = client.arena
                                Ref<TD_MemberProfile>(user.id, user.arenaId, uiRefResolver(arena.lifetime, arena))
                            }
                        }
                else -> null
            }
        }


    override suspend fun content(): M2ChannelContentInfo {
        return contentImpl()
    }

    override val alwaysShow: Boolean = false

    /**
     * Each call creates a new thread content vm with this preview attached; nothing is cached
     * between calls.
     */
    fun contentImpl(): M2ChannelContentThreadVM {
        return M2ChannelContentThreadVM(
            lifetime,
            parentVm,
            client,
            me,
            this
        )
    }
}
