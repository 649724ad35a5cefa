/*
 * Defines channel view presets and derives input placeholder text and message-or-comment wording
 * from a channel's state. Each subclass passes its paging sizes and display flags to the base
 * constructor by position, so the argument order must match the base parameter list. placeholder
 * runs its checks in a fixed order, and the first match wins.
 */
package circlet.m2

import circlet.client.api.ArticleChannelType
import circlet.client.api.ChannelItemRecord
import circlet.client.api.ChannelTypeNamedPrivate
import circlet.client.api.M2ChannelContactInfo
import circlet.client.api.M2ChannelContactThread
import circlet.m2.channel.M2ChannelVm
import circlet.m2.contacts.M2Contact
import circlet.m2.threads.M2ThreadPreviewVm
import circlet.platform.api.RefResolver
import runtime.stringUtils.ellipsize

abstract class M2ChannelMode(
    val initialListSize: Int,
    val loadMoreSize: Int,
    val unreadFirst: Boolean,
    val autofocus: Boolean,
    val inputMode: InputMode,
    val withDateSeparators: Boolean,
    val withScrollToFirst: Boolean,
    val withCount: Boolean,
    val hasScroll: Boolean,
    val forceShowSender: (ChannelItemRecord) -> Boolean,
    val threadPanel: Boolean = false,
    val showTyping: Boolean = false
) {
    /**
     * Loads 20 more per page, shows unread items first and autofocuses the normal input. It is the
     * only preset that turns on the thread panel.
     */
    class Messenger(initialListSize: Int = 20) : M2ChannelMode(
        initialListSize, 20, true, true, InputMode.NORMAL, true, true, false, true, { false }, true, true
    )

    /**
     * Loads more in steps equal to its initial size and always forces the sender to be shown.
     */
    class Feed(initial: Int) : M2ChannelMode(
        initial, initial, false, false, InputMode.EMBEDDED, false, false, true, false, { true }, false, false
    )

    class CodeDiscussion : M2ChannelMode(
        30, 30, false, false, InputMode.EMBEDDED, false, false, false, false, { false }, false, false
    )

    class ThreadPanel(val preview: M2ThreadPreviewVm) : M2ChannelMode(
        20, 20, true, true, InputMode.NORMAL, false, false, false, true, { true }, false, true
    )

    /**
     * Shows a single item with no paging step and no input.
     */
    class ThreadFullScreenParent : M2ChannelMode(1, 0, false, false, InputMode.NONE, false, false, false, false, { false }, false, false)
}

const val CHAT_PAGE_SIZE = 20
const val STANDALONE_BLOG_COMMENTS = 30
const val FEED_BLOG_COMMENTS = 5

internal fun M2ChannelVm.placeholder(limit: Int = 70): String {
    val readOnly = contact.value?.isReadOnly(client.arena) ?: false
    val this_ = contactData.value

    if (archived.value) {
        return "Channel is archived"
    }

    if (deleted.value) {
        return "Channel is deleted"
    }

    // Threads get the reply wording before any channel-type check, so a thread whose type is
    // ChannelTypeNamedPrivate still gets Write a reply.
    if (mode is M2ChannelMode.ThreadPanel || this_.info is M2ChannelContactThread) {
        return "Write a reply"
    }

    val ctype = this_.type

    if (ctype is ChannelTypeNamedPrivate) {
        if (this_.name == "Blog")
            return "You can't post comments directly in the blog feed"

        if (this_.name == "Absence")
            return "You can't post comments directly in the absence feed"

        return "You can't post comments here"
    }
    else {
        // The prefix is lowercased before matching issue, and a read-only issue gets its own
        // message before the generic read-only one.
        val channelTypePrefix = ctype.prefix().toLowerCase()
        when (channelTypePrefix) {
            "issue" ->
                return if (readOnly) "You can no longer comment on this issue since it was deleted" else
                    "Comment on ${limitedContactName(this_, limit)}"
        }

        if (readOnly)
            return "You can't post comments here"
        if (ctype is ArticleChannelType)
            return "Write a comment"
        if (mode is M2ChannelMode.Messenger)
            return "Message ${limitedContactName(this_, limit)}"
    }
    return "Write a comment"
}

private fun limitedContactName(contact: M2Contact, limit: Int): String {
    var name = contact.name
    // Names exactly at the limit are cut too. Example with limit 10: Project Alpha Team has its
    // last space at index 7 within the first 10 characters, so it becomes Project before
    // ellipsize.
    if (name.length >= limit) {
        val ell = name.take(limit).lastIndexOf(" ")
        // cut at the last space within the limit, or at the limit itself when there is none
        name = name.substring(0, if (ell >= 0) ell else limit)
        name = name.ellipsize()
    }
    return name
}

/**
 * Uses the same thread tests as placeholder plus Messenger mode to choose message over comment.
 */
internal fun M2ChannelVm.messageOrComment(): String {
    return if (mode is M2ChannelMode.Messenger ||
        mode is M2ChannelMode.ThreadPanel ||
        contactData.value.info is M2ChannelContactThread
    ) "message" else "comment"
}
