package circlet.m2.contacts.goto_

import circlet.goto_.GotoItem
import circlet.m2.contacts.type.M2ContactChannelReader
import circlet.m2.extensions.badge
import circlet.m2.extensions.gotoIcon
import circlet.m2.mentions.MentionsConverter
import runtime.matchers.ClientMatcher

/**
 * The go-to row of a recent chat, or null when its name does not match; the match result is the
 * row's weight. [showMessagePreview] puts the chat's last message under its name.
 */
internal fun M2ContactChannelReader.gotoItem(
    matcher: ClientMatcher,
    meId: String,
    showMessagePreview: Boolean,
    secondaryActionText: String? = null
): GotoItem? {
    val match = matcher.matchResult(name)
    if (match <= 0) return null
    return GotoItem(
        key = key,
        weight = match,
        text = name,
        details = this,
        icon = info.gotoIcon,
        mainTextDetails = if (showMessagePreview) reader.lastMessage?.let { MentionsConverter.plain(it.text) } else null,
        count = notifications,
        status = info?.badge(meId),
        hasUnread = hasUnread,
        secondaryActionText = secondaryActionText
    )
}
