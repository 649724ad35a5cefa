package circlet.client.api

import circlet.platform.api.RefResolver
import runtime.stringUtils.pluralize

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

fun ChannelItemRecord.toMessageInfo(): MessageInfo =
    MessageInfo(id, text, time, author, attachmentsInfos.orEmpty().map { it.details?.asText() }.summarizePreview())

fun List<String?>.summarizePreview(): String? {
    fun String?.withDefault(default: String) = this ?: default
    val defaultPreview = "\ud83d\udcce Attachment"
    // Missing labels become the default label; only when all labels match is that one label
    // pluralized by the list size, otherwise the default is.
    val extensionText = mapNotNull { it.withDefault(defaultPreview) }.distinct().singleOrNull()?.pluralize(size)
    val previewText = extensionText.withDefault(defaultPreview.pluralize(size))
    // An empty list yields null rather than a pluralized default.
    return previewText.takeIf { isNotEmpty() }
}

fun M2ChannelContact.contactName(resolver: RefResolver, shouldPrefix: Boolean = false): String? {
    val extensionName = ext?.name(resolver, shouldPrefix)
    // Falls back to defaultName when there is no ext or its name is null.
    val name = extensionName ?: defaultName
    return name
}
