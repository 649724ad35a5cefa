/*
 * Builds channel view models for three entry points: a draft conversation, an existing channel,
 * and a link to one message. Each path makes a scroll controller and a message list from the same
 * anchor, passes both to an M2ReaderVm builder, and wraps the result with the channel's draft in
 * M2ChannelVm. The file also has helpers for opening chat persistence, keeping a channel's reader
 * record up to date, grouping messages by time gap and day, and removing attachments.
 */
package circlet.m2.channel

import circlet.client.api.Attachment
import circlet.client.api.ChannelItemRecord
import circlet.client.api.ChatModification
import circlet.client.api.DeletedAttachment
import circlet.client.api.M2ChatReader
import circlet.client.api.TD_MemberProfile
import circlet.client.api.UnfurlAttachment
import circlet.m2.ChannelsVm
import circlet.m2.chatModificationListPersistence
import circlet.m2.chatReadersArena
import circlet.m2.M2ChannelMode
import circlet.m2.channel.drafts.createNewChannelMessageList
import circlet.m2.channel.messages.M2ChannelMessagesVm
import circlet.m2.contacts.M2Contact
import circlet.m2.contacts.drafts.NewChannelContact
import circlet.m2.contacts.type.M2ContactChannel
import circlet.platform.api.KDateTime
import circlet.platform.api.Ref
import circlet.platform.api.millis
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import circlet.platform.client.KCircletClient
import circlet.platform.client.modifications.ModificationsListPersistence
import circlet.platform.client.resolveOrFetchOrNull

import libraries.coroutines.extra.Lifetime
import libraries.klogging.KLoggers

import runtime.Math
import runtime.reactive.Property
import runtime.reactive.map
import runtime.reactive.mutableProperty

private val log = KLoggers.logger("app-state/M2ChannelVm")

const val PERSISTENCE_ENABLED = true

/**
 * Opens a persistence substorage keyed by the contact key under "/changes/". On failure it logs a
 * warning and returns null rather than throwing, so callers must handle a missing store.
 */
suspend fun m2Persistence(client: KCircletClient, contactKey: String, peerResolved: Boolean): ModificationsListPersistence<ChatModification>? {
    val key = "$contactKey/changes/" + if (peerResolved) "" else ""
    val ml = chatModificationListPersistence(
        client.persistence.substorage(key),
        ExtendableSerializationRegistry.global,
        client.arena
    )
    if (ml == null) {
        log.warn { "failed to create chat persistence for $key, consider local storage clearing" }
    }
    return ml
}

/**
 * The initial value is whatever resolveOrFetchOrNull yields, possibly null. After that, every
 * M2ChatReader update whose id equals this channel's id replaces the value, until the lifetime
 * ends.
 */
suspend fun M2ContactChannel.readerProperty(me: Ref<TD_MemberProfile>, lifetime: Lifetime, client: KCircletClient): Property<M2ChatReader?> =
    mutableProperty(Ref<M2ChatReader>(channel.id, "m2-chreaders", client.arena).resolveOrFetchOrNull())
        .also { p ->
            // keep the property in sync with reader updates of this channel
            client.arena.lookupArena("m2-chreaders").updates.forEach(lifetime) { u ->
                if (u is M2ChatReader && u.id == channel.id) {
                    p.value = u
                }
            }
        }

/**
 * Two records fall in different intervals when their times differ by more than 7 minutes (420000
 * ms). For example, 1000 and 421001 differ by 420001, which gives true, while an exact 420000 gap
 * gives false. Order does not matter because of abs.
 */
internal fun ChannelItemRecord.isInDifferentIntervals(other: ChannelItemRecord) : Boolean {
    val diff7min = 7 * 60 * 1000
    return Math.abs(time - other.time) > diff7min
}

/**
 * Compares the third piece of the first split of each value. If both lack that piece, both sides
 * are null and count as the same day.
 */
internal fun KDateTime.isNotTheSameDay(other: KDateTime) : Boolean {
    val thisDay = value.split(*charArrayOf()).firstOrNull()?.split(*charArrayOf())?.getOrNull(2)
    val otherDay = other.value.split(*charArrayOf()).firstOrNull()?.split(*charArrayOf())?.getOrNull(2)
    return thisDay != otherDay
}

suspend fun createDraftVM(
    channelsVm: ChannelsVm,
    lifetime: Lifetime,
    client: KCircletClient,
    me: Ref<TD_MemberProfile>,
    mode: M2ChannelMode,
    contact: M2Contact
    ): M2ChannelVm {

    // Wraps a plain contact as a NewChannelContact with the chat readers arena and no third value,
    // then uses the draft overload below.
    val newContact = NewChannelContact(contact, chatReadersArena(client), null)
    return createDraftVM(channelsVm, lifetime, client, me, mode, newContact)
}

suspend fun createDraftVM(
    channelsVm: ChannelsVm,
    lifetime: Lifetime,
    client: KCircletClient,
    me: Ref<TD_MemberProfile>,
    mode: M2ChannelMode,
    contact: NewChannelContact
): M2ChannelVm {

    // A draft always starts scrolled to the bottom, whatever its contact's read state.
    val scrollableController = ChatScrollableController(scrollToPosition = ChatScrollableMode.ScrollToBottom, initialContact = contact.contact)
    val messageList = createNewChannelMessageList(lifetime, client, me, mode, contact)
    val builder = M2ReaderVm
        .Builder(lifetime, me, client, scrollableController, null) //todo investigate if lifetime is ok or need to create nested one and dispose previous
    builder.messages(messageList)
    // The reader follows the message list's current contact for the whole lifetime, so it changes
    // if the draft's contact changes.
    builder.reader(lifetime.map(messageList) { it.contact })
    val readerVm = builder.build()
    return M2ChannelVm(
        channelsVm = channelsVm,
        lifetime = lifetime,
        client = client,
        me = me,
        messages = messageList,
        readerVm = readerVm,
        mode = mode,
        scrollableController = scrollableController,
        draft = channelsVm.draft(lifetime, contact.key)
    )
}

suspend fun createChannelVM(
    channelsVm: ChannelsVm,
    lifetime: Lifetime,
    client: KCircletClient,
    me: Ref<TD_MemberProfile>,
    mode: M2ChannelMode,
    contact: M2ContactChannel
    ): M2ChannelVm {
    val chatReader = contact.readerProperty(me, lifetime, client)
    // Starts at the first unread message only if the reader snapshot taken now reports hasUnread
    // == true, where null counts as false, and the mode asks for unread first. In every other
    // case, including a null reader, it opens at the latest messages. The snapshot is read once,
    // and later reader updates do not move the anchor.
    val unreadAnchor = chatReader.value?.takeIf { it.hasUnread == true && mode.unreadFirst }?.let {
        FirstUnreadAnchor(it.readTime?.millis, it.subscribed)
    } ?: LatestMessagesProvider

    val scrollableController = ChatScrollableController(scrollToPosition = unreadAnchor, initialContact = contact)
    // The same anchor goes to both the scroll controller and the message list, so loading and
    // scrolling target the same position.
    val messageList = M2ChannelMessagesVm.create(lifetime, client, mode, me, contact, unreadAnchor)
    val builder = M2ReaderVm
        .Builder(lifetime, me, client, scrollableController, chatReader)
    builder.messages(messageList)
    val readerVm = builder.build()
    return M2ChannelVm(
        channelsVm = channelsVm,
        lifetime = lifetime,
        client = client,
        me = me,
        messages = messageList,
        readerVm = readerVm,
        mode = mode,
        scrollableController = scrollableController,
        draft = channelsVm.draft(lifetime, contact)
    )
}

suspend fun createMessageLinkVM(
    channelsVm: ChannelsVm,
    lifetime: Lifetime,
    client: KCircletClient,
    me: Ref<TD_MemberProfile>,
    mode: M2ChannelMode,
    contact: M2ContactChannel,
    messageId: String
): M2ChannelVm {
    // Both the controller and the list open around the linked message id, not the unread position.
    val messageLinkAnchor = MessageLinkAnchor(messageId)
    val scrollableController = ChatScrollableController(scrollToPosition = messageLinkAnchor, initialContact = contact)
    val messageList = M2ChannelMessagesVm.create(lifetime, client, mode, me, contact, messageLinkAnchor)
    val builder = M2ReaderVm
        .Builder(lifetime, me, client, scrollableController, null)
    // With no reader property given to the builder, the contact itself is set as the reader.
    builder.reader(contact)
    builder.messages(messageList)
    val readerVm = builder.build()
    return M2ChannelVm(
        channelsVm = channelsVm,
        lifetime = lifetime,
        client = client,
        me = me,
        messages = messageList,
        readerVm = readerVm,
        mode = mode,
        scrollableController = scrollableController,
        draft = channelsVm.draft(lifetime, contact)
    )
}

/**
 * Elements with the same identity as the argument are dropped, except that an UnfurlAttachment
 * argument leaves a DeletedAttachment with that identity in place. The type check is on the
 * argument, not on the element. For example, removing an unfurl from [a, u, b] gives [a,
 * Deleted(u), b], while removing a, which is not an unfurl, gives [u, b].
 */
fun List<Attachment>.withRemovedAttachment(attachment: Attachment): List<Attachment> = mapNotNull {
    if (it.identity() == attachment.identity())
        if (attachment is UnfurlAttachment) DeletedAttachment(attachment.identity()) else null
    else it
}
