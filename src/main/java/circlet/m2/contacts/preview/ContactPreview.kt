/*
 * Turns an M2Contact into what a contact list row shows: a compact date, a top line, an optional
 * bottom line, a reply count and an absence badge. fromContact finds the last message through the
 * channel reader, and with none only the name is shown. Otherwise the contact's info picks a
 * layout for threads, for member conversations, or for other channels, where the author is
 * prefixed.
 */
package circlet.m2.contacts.preview

import circlet.absences.icon
import circlet.absences.timeSpan
import circlet.client.api.CPrincipal
import circlet.client.api.M2ChannelContactThread
import circlet.client.api.M2ChannelContentMember
import circlet.client.api.TD_MemberProfile
import circlet.client.api.active
import circlet.client.api.content
import circlet.goto_.StatusBadge
import circlet.goto_.StatusColor
import circlet.m2.contacts.M2Contact
import circlet.m2.contacts.type.M2ContactChannel
import circlet.m2.contacts.type.M2ContactChannelReader
import circlet.m2.mentions.MentionsConverter
import circlet.m2.richContactName
import circlet.platform.client.property
import circlet.platform.client.resolve
import circlet.principals.getName
import circlet.principals.isUser
import runtime.date.DateTimeMode
import runtime.date.formatDateTime
import runtime.reactive.live

/**
 * Holds one row's content; date and bottom are null only when there is no last message, replies is
 * set only for threads, and status only when a member has an active absence.
 */
class ContactPreview(
    val date: String?,
    val top: List<RichStringItem>,
    val bottom: List<RichStringItem>?,
    val replies: Int?,
    val status: StatusBadge? = null
) {
    companion object {
        fun fromContact(contact: M2Contact, me: TD_MemberProfile): ContactPreview {
            val reader = (contact as? M2ContactChannelReader)
            val lastMessage = reader?.reader?.lastMessage

            if (lastMessage == null) {
                // The leading '#' is dropped, so '#general' shows as 'general'.
                return ContactPreview(date = null, top = listOf(RichStringItem.Text(contact.name.removePrefix("#"))), bottom = null, replies = null)
            } else {
                val info = contact.info
                val date = formatDateTime(lastMessage.time, DateTimeMode.COMPACT)
                val authorId = (info as? M2ChannelContentMember)?.member?.id

                return when {
                    info is M2ChannelContactThread -> {
                        val top = listOf(RichStringItem.Text(MentionsConverter.plain(info.threadName())))
                        val bottom = richContactName(info.parent.resolve().contact, null)
                        // Reply count is the channel's live totalMessages, falling back to 0 when
                        // the contact is not an M2ContactChannel or no value is loaded.
                        val replies = (contact as? M2ContactChannel)?.channel?.property()?.live?.totalMessages ?: 0
                        ContactPreview(date, top, bottom, replies)
                    }
                    info is M2ChannelContentMember -> {
                        val top = listOf(RichStringItem.Text(contact.name))
                        val bottom = listOf(RichStringItem.Text(MentionsConverter.plain(lastMessage.content())))
                        // Resolves the member's absences and keeps the first one marked active;
                        // with no absence list or none active, the badge stays null.
                        val activeAbsence = info.memberAbsences?.run { this.resolve().absences?.find { it.resolve().active }?.resolve() }
                        val status = activeAbsence?.let { a -> StatusBadge(
                                icon = a.icon(),
                                color = if (a.available) StatusColor.Green else StatusColor.Red,
                                text = a.timeSpan(),
                                comment = a.description
                            )
                        }
                        ContactPreview(date, top, bottom, null, status)
                    }
                    else -> {
                        val section = if (authorId != null && lastMessage.author.isUser(authorId)) null else {
                            // The author prefix ends with a no-break space so the name and the
                            // message don't split across lines.
                            RichStringItem.Text(lastMessage.author.displayName(me) + ":\u00A0")
                        }
                        val top = listOf(RichStringItem.Text(contact.name.removePrefix("#")))
                        val bottom = mutableListOf<RichStringItem>().apply {
                            section?.let { add(it) }
                            add(RichStringItem.Text(MentionsConverter.plain(lastMessage.content())))
                        }
                        ContactPreview(date, top, bottom, null)
                    }
                }
            }
        }
    }
}

/**
 * Shows the current user as You and anyone else by name.
 */
private fun CPrincipal.displayName(me: TD_MemberProfile): String = if (isUser(me.id)) "You" else getName()
