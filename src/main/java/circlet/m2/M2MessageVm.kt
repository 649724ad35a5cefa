/*
 * Wraps one channel message for display, joining fixed layout flags with the channel view model
 * and client. Permissions are read once from the record's details. Thread flags follow the
 * channel's canHaveThreads property, so hasActionsPopup updates when thread support changes.
 * Threads open through the channel's thread panel.
 */
package circlet.m2

import circlet.client.api.AttachmentInfo
import circlet.client.api.ChannelItemRecord
import circlet.client.api.ChatMessageReactions
import circlet.client.api.TD_MemberProfile
import circlet.m2.channel.M2ChannelVm
import circlet.m2.threads.M2PlainThreadPreviewVm
import circlet.m2.threads.M2ThreadPreviewVm
import circlet.platform.api.Ref
import circlet.platform.client.KCircletClient
import circlet.platform.client.uiRefResolver

import libraries.coroutines.extra.LifetimeSource
import libraries.coroutines.extra.Lifetimed
import libraries.coroutines.extra.nested

import runtime.reactive.map
import runtime.reactive.mutableProperty

class M2MessageVm(
    override val lifetime: LifetimeSource,
    val me: Ref<TD_MemberProfile>,
    val channelVm: M2ChannelVm,
    val client: KCircletClient,
    val message: ChannelItemRecord,
    val showSender: Boolean,
    val delivered: Boolean,
    val unreadMarker: Boolean,
    val newDay: Boolean,
    val highlight: Boolean,
    val temporaryId: String? = null,
    isEditing: Boolean,
    isOpen: Boolean,
    val thread: M2ThreadPreviewVm?,
    inThread: Boolean = false // is vm part of thread preview in thread panel
) : Lifetimed {
    /**
     * Created on first access, under a lifetime nested in this model's, so reaction state ends
     * with the message model.
     */
    val reactionsModel: ReactionsVM by lazy {
        ReactionsVM(lifetime.nested(), client, message.reactions, ChatMessageReactions)
    }

    val isEditing = mutableProperty(isEditing)
    val isOpen = mutableProperty(isOpen)

    /**
     * A new Ref is built on every read, resolving through the client's arena and bound to that
     * arena's lifetime.
     */
    val ref: Ref<ChannelItemRecord>
        get() {
            val arena = client.arena
            return Ref(message.id, message.arenaId, uiRefResolver(arena.lifetime, arena))
        }

    val attachments: List<AttachmentInfo> get() = message.attachments ?: emptyList()
    val attachmentsInfos: List<AttachmentInfo> get() = message.attachmentsInfos ?: emptyList()

    val canOpenThread = map(channelVm.canHaveThreads) {
        // Elvis binds tighter than &&, so missing details count as false, and all four conditions
        // must hold.
        !inThread && message.details?.canStartThread() ?: false && it && delivered
    }

    val canAddReaction = message.details?.canAddReaction() ?: false
    /**
     * Needs both own authorship and permission from the details, evaluated once at construction.
     */
    val canEdit = isMine() && message.details?.canEdit() ?: false
    val canDelete = isMine() && message.details?.canDelete() == true
    val canCopyLink = message.details?.canCopyLink() == true
    val canQuote = message.details?.canQuote() == true

    val hasActionsPopup = map(canOpenThread) { a ->
        a || canAddReaction || canEdit || canDelete || canCopyLink
    }

    /**
     * Does nothing without a thread panel. Otherwise it reuses the existing preview or creates a
     * plain one under the channel's lifetime, and that requires a delivered message or require
     * throws.
     */
    fun openThread() {
        channelVm.threadPanel.value?.let { panel ->
            val messageThread = thread ?: run {
                require(delivered)
                M2PlainThreadPreviewVm(channelVm.lifetime, this)
            }
            panel.open(messageThread)
        }
    }
}
