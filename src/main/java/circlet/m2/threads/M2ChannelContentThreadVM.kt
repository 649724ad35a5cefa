/*
 * Builds the view model that shows a message thread full screen inside a channel's content. The
 * companion's create wraps the thread's parent in a contact channel and builds a message-link view
 * model for it in thread-full-screen-parent mode, anchored at the thread record. It then fetches
 * the thread preview and passes both to the constructor. The instance maps the preview's message
 * reference into a message view model flagged as in a thread, rebuilding it whenever that
 * reference changes.
 */
package circlet.m2.threads

import circlet.client.api.M2ChannelContentInfo
import circlet.client.api.M2ChannelContentThread
import circlet.client.api.TD_MemberProfile
import circlet.m2.ChannelsVm
import circlet.m2.M2ChannelMode
import circlet.m2.M2MessageVm
import circlet.m2.channel.M2ChannelVm
import circlet.m2.channel.createMessageLinkVM
import circlet.m2.contacts.type.M2ContactChannel
import circlet.platform.api.Ref
import circlet.platform.client.KCircletClient
import circlet.platform.client.property
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.Lifetimed
import libraries.coroutines.extra.nested
import runtime.reactive.Property
import runtime.reactive.seqMap

class M2ChannelContentThreadVM(
    override val lifetime: Lifetime,
    val parentVm: M2ChannelVm,
    private val client: KCircletClient,
    private val me: Ref<TD_MemberProfile>,
    val preview: M2ThreadPreviewVm
) : M2ChannelContentInfo, Lifetimed {

    // Each new thread message gets a view model living in a lifetime nested into the mapping's lifetime
    val initialMessageProperty: Property<M2MessageVm> = seqMap(
        preview.message.property()
    ) { item ->
        M2MessageVm(
            this.lifetime.nested(), me, parentVm, client, item, true, true, false, false, false,
            isEditing = false, isOpen = false, thread = null, inThread = true
        )
    }

    companion object {
        suspend fun create(
            channelsVm: ChannelsVm,
            info: M2ChannelContentThread,
            lifetime: Lifetime,
            client: KCircletClient,
            me: Ref<TD_MemberProfile>
        ): M2ChannelContentThreadVM {
            val channel =
                M2ContactChannel(
                    info.parent
                )
            val parentVM =
                createMessageLinkVM(channelsVm, lifetime, client, me, M2ChannelMode.ThreadFullScreenParent(), channel, info.record.id)
            // The non-null assertion throws a NullPointerException when getThreadPreview returns
            // null for this record, so callers of create must expect that failure.
            return getThreadPreview(info.record, parentVM, lifetime, client, me)!!.let {
                M2ChannelContentThreadVM(lifetime, parentVM, client, me, it)
            }
        }
    }
}
