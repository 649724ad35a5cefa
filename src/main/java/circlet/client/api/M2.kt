/*
 * Declares the chat service contract: channel lookup, typing and notification streams, contact
 * lists, read, hide and pin state, loading and sending messages, channel creation and invitations.
 * Typing and notifications come back as ReceiveChannels bound to a LifetimeSource the caller
 * passes in. The companion holds the validation rules for channel names and descriptions, which
 * callers can run before they call the service. Top-level constants name the arenas and contact
 * prefixes. Extension functions turn channel items into MessageInfo previews and pick display
 * names for contacts.
 */
package circlet.client.api

import circlet.platform.api.Batch
import circlet.platform.api.BatchInfo
import circlet.platform.api.InitializedChannel
import circlet.platform.api.KDateTime
import circlet.platform.api.Ref
import circlet.platform.api.annotations.Http
import circlet.platform.api.annotations.HttpApiInternal
import circlet.platform.api.annotations.OldHttpApiMethod
import circlet.platform.api.annotations.RESTMethodKind
import circlet.platform.api.annotations.Rest
import circlet.platform.api.annotations.RestResource

import kotlinx.coroutines.channels.ReceiveChannel

import libraries.coroutines.extra.LifetimeSource

import platform.common.OrderedEnum
import circlet.platform.api.RefResolver
import runtime.stringUtils.pluralize

/**
 * Only the methods that carry Rest or Http annotations declare a route under this resource; the
 * others have no path in this interface.
 */
@RestResource("chats")
interface M2 {
    suspend fun resolveP2PChannel(profile: String): Ref<M2ChannelRecord>

    suspend fun subscribeForTyping(lifetime: LifetimeSource, channels: List<String>): ReceiveChannel<M2Typing>
    suspend fun sendTyping(channel: String)

    suspend fun notifications(lifetime: LifetimeSource): ReceiveChannel<Ref<ChannelItemRecord>>


    suspend fun channel(key: String): Ref<M2ChannelRecord>?

    suspend fun waitForChannel(lifetime: LifetimeSource, key: String): InitializedChannel<Ref<M2ChannelRecord>, InitialChannelRef>

    @Rest.Delete(displayName = "Delete Channel", path = "channels/{channel}")
    suspend fun deleteChannel(channel: String)

    @Http.Delete(displayName = "Archive Channel", path = "channels/{channel}/archive")
    suspend fun archiveChannel(channel: String)

    @Http.Post(displayName = "Restore Archived Channel", path = "channels/{channel}/restore-archived")
    suspend fun restoreArchivedChannel(channel: String)

    /**
     * Both flags default to true, so a plain call with just batchInfo leaves out hidden and pinned
     * contacts.
     */
    suspend fun recentContacts(batchInfo: BatchInfo,
                               excludeHidden: Boolean = true,
                               excludePinned: Boolean = true): Batch<Ref<M2ChatReader>>

    /**
     * @see recentContacts
     */
    @Deprecated("Use recentContacts")
    suspend fun readers(batchInfo: BatchInfo): Batch<Ref<M2ChatReader>>

    suspend fun pinnedContacts(): List<Ref<M2ChatReader>>

    suspend fun peopleForInvite(batchInfo: BatchInfo, query: String, channel: String): Batch<Ref<TD_MemberProfile>>

    suspend fun teamForInvite(batchInfo: BatchInfo, query: String, channel: String): Batch<Ref<TD_Team>>

    suspend fun subscribers(batchInfo: BatchInfo, query: String, type: ChannelType, target: String): Batch<Ref<TD_MemberProfile>>

    suspend fun readAll()
    suspend fun read(channel: String, lastEtag: KDateTime?)
    suspend fun hide(channel: String, hidden: Boolean)
    suspend fun pin(channel: String, pinned: Boolean)
    suspend fun movePinned(channel: String, afterChannelId: String)

    suspend fun totalUnread(channel: String, readTime: KDateTime?): TotalUnread
    suspend fun totalUnreadMentions(channel: String, readTime: KDateTime?): TotalUnread


    suspend fun load(channel: String, from: KDateTime?, limit: Int, direction: LoadDirection): List<Ref<ChannelItemRecord>>

    suspend fun range(channel: String, position: MessagesRangePosition, limit: Int): List<Ref<ChannelItemRecord>>

    @Http.Post(displayName = "Send Message", path = "messages/send")
    // todo: limit to not more than MAX_MESSAGE_TEXT_LENGTH
    @OldHttpApiMethod(kind = RESTMethodKind.CREATE)
    suspend fun sendMessage(channel: String, text: String, temporaryId: String? = null)

    suspend fun sendMessages(channel: String, messages: List<NewMessage>, time: KDateTime? = null)

    suspend fun applyModifications(channel: String, modifications: List<ChatModification>)

    suspend fun editMessage(channel: String, text: String, id: String)

    suspend fun deleteMessage(channel: String, id: String)

    suspend fun startPrivateChannel(name: String, description: String): Ref<M2PrivateChannelRecord>

    suspend fun startPublicChannel(name: String, description: String): Ref<M2PublicChannelRecord>

    suspend fun startThread(
        messageId: String
    ): Ref<M2ChannelRecord>

    suspend fun findSharedChannel(name: String): Ref<M2ChannelRecord>?

    suspend fun updateDescription(sharedChannel: String, description: String)

    @Http.Post(path = "channels/is-name-free")
    suspend fun isChannelNameFree(name: String): Boolean

    suspend fun invite(channel: String, members: List<String>)

    suspend fun inviteTeam(channel: String, team: String)

    @Http.Post(displayName = "[Internal] Get Latest Updates", path = "latest-state-batch")
    @HttpApiInternal
    suspend fun latestState(
        // recents version
        readersEtag: String?,
        // list of all channels with unread messages, or all channels which should be requested,
        // and their etags
        topChannelEtags: List<Pair<String, String?>>
    ): List<String>


    companion object {
        // The message limit is public, while the name and description limits are private and reach
        // callers only through the validation messages below.
        const val MAX_MESSAGE_TEXT_LENGTH: Int = 4096
        private const val MAX_CHANNEL_NAME_LENGTH: Int = 25
        private const val MAX_CHANNEL_DESCRIPTION_LENGTH: Int = 250
        private const val MIN_CHANNEL_NAME_LENGTH: Int = 3

        // The check is an exact, case-sensitive list lookup, so "here" is rejected but "Here"
        // passes.
        private val prohibitedChannelNames = listOf("here")

        fun isChannelNameProhibited(name: String): Boolean {
            return prohibitedChannelNames.contains(name)
        }


        private val channelNameRegex: Regex

        init {
            // The pattern is anchored at both ends: the first character must be an ASCII letter,
            // followed by letters, digits, underscores, spaces or hyphens, so "2fast" and
            // "my.chan" both fail.
            channelNameRegex = Regex("^[a-zA-Z][a-zA-Z0-9_ -]*$")
        }

        // Returns the message of the first rule that fails, or null when the name is valid. The
        // rules run in the order written, so a 30-character name with illegal characters reports
        // only the length. For example, "ab" has length 2, which is less than 3, and gets the
        // minimum-length message.
        fun validateChannelName(name: String): String? {
            return when {
                name.length > MAX_CHANNEL_NAME_LENGTH -> "Name is too long (max. $MAX_CHANNEL_NAME_LENGTH characters)"
                name.length < MIN_CHANNEL_NAME_LENGTH -> "Name must contain at least $MIN_CHANNEL_NAME_LENGTH characters"
                !channelNameRegex.matches(name) -> "Name must start with a letter and can contain only English letters, whitespace, digits, hyphens and underscores"
                name.isBlank() -> "Name cannot be blank"
                isChannelNameProhibited(name) -> "Name '$name' is prohibited"
                else -> null
            }
        }

        // Only the length is checked, so an empty description is valid and returns null.
        fun validateDescription(description: String): String? {
            return when {
                description.length > MAX_CHANNEL_DESCRIPTION_LENGTH -> "Description is too long (max. $MAX_CHANNEL_DESCRIPTION_LENGTH characters)"
                else -> null
            }
        }
    }

    /**
     * The order numbers sort Private (0) before Public (1) wherever OrderedEnum ordering is used.
     */
    enum class Access(override val orderNumber: Int) : OrderedEnum {
        Private(0),
        Public(1)
    }
}


const val CHAT_UNREAD_STATUS_ARENA = "m2-status"

const val GROUP_CONTACT_PREFIX = "group/"

const val PROFILE_CONTACT_PREFIX = "user/"

/**
 * Returns message info automatically generated for subscription event with [time] and [author]
 */
fun subscriptionMessage(time: Long, author: CPrincipal): MessageInfo =
    MessageInfo(
        "_subscr",
        "just subscribed",
        time,
        author,
        null
    )

const val CHAT_READERS_ARENA = "m2-chreaders"


const val CHAT_CONTENT_ARENA_PREFIX = "m2-content_"
const val CHAT_ITEMS_ARENA_PREFIX = "m2-items_"
const val PUBLIC_CHANNELS_ARENA_PREFIX = "m2-public_"
const val PRIVATE_CHANNELS_ARENA_PREFIX = "m2-private_"
const val CHAT_RECORD_ARENA_PREFIX = "m2-record_"

/**
 * Blank text is dropped. Attachments stand alone when the text is blank and are otherwise appended
 * in brackets, so text "hi" with attachments "x" gives "hi [x]". Both blank text and null
 * attachments give an empty string.
 */
fun MessageInfo.content(): String =
    buildString {
        if (text.isNotBlank()) {
            append(text)
        }
        attachments?.let { attachments ->
            if (text.isBlank()) {
                append(attachments)
            } else {
                append(" [$attachments]")
            }
        }
    }

/**
 * Each attachment is rendered with asText on its details, giving null when details is missing. A
 * null attachmentsInfos is treated as an empty list, so the preview becomes null.
 */
fun ChannelItemRecord.toMessageInfo(): MessageInfo =
    MessageInfo(id, text, time, author, attachmentsInfos.orEmpty().map { it.details?.asText() }.summarizePreview())

/**
 * Every null entry is replaced by the default preview. If all entries are then equal, that single
 * value is pluralized by the list size; if they differ, the default preview is pluralized instead.
 * For example, two nulls collapse to one distinct default, pluralized for 2. An empty list returns
 * null.
 */
fun List<String?>.summarizePreview(): String? {
    fun String?.withDefault(default: String) = this ?: default
    val defaultPreview = "\ud83d\udcce Attachment"
    val extensionText = mapNotNull { it.withDefault(defaultPreview) }.distinct().singleOrNull()?.pluralize(size)
    val previewText = extensionText.withDefault(defaultPreview.pluralize(size))
    return previewText.takeIf { isNotEmpty() }
}

/**
 * Uses the name from ext, passing resolver and shouldPrefix through, and falls back to defaultName
 * when ext or its name is null.
 */
fun M2ChannelContact.contactName(resolver: RefResolver?, shouldPrefix: Boolean = false): String {
    val extensionName = ext?.name(resolver, shouldPrefix)
    val name = extensionName ?: defaultName
    return name
}
