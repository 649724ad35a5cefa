/*
 * Builds a one-line, plain-string preview of a contact's last message with its compact posting
 * time, returning null when the contact has no last message or is not a channel reader.
 */
package circlet.m2.contacts.preview

import circlet.client.api.CPrincipal
import circlet.client.api.M2ChannelContentMember
import circlet.client.api.TD_MemberProfile
import circlet.client.api.content
import circlet.m2.contacts.M2Contact
import circlet.m2.contacts.type.M2ContactChannelReader
import circlet.m2.mentions.MentionsConverter
import circlet.principals.getName
import circlet.principals.isUser
import runtime.date.DateTimeMode
import runtime.date.formatDateTime

class ContactPreviewLine(
    val posted: String,
    val fullMessage: String
) {
    companion object {
        fun fromContact(contact: M2Contact, me: TD_MemberProfile): ContactPreviewLine? {
            val reader = (contact as? M2ContactChannelReader)
            val lastMessage = reader?.reader?.lastMessage

            if (lastMessage == null) {
                return null
            } else {
                val info = contact.info
                val time = formatDateTime(lastMessage.time, DateTimeMode.COMPACT)
                val authorId = (info as? M2ChannelContentMember)?.member?.id

                return when {
                    else -> {
                        // When a known author id matches the message author the prefix is empty;
                        // otherwise it is the display name plus ': ', e.g. 'You: hi' for a message
                        // from the current user.
                        val section =
                            if (authorId != null && lastMessage.author.isUser(authorId))
                                ""
                            else
                                lastMessage.author.displayName(me) + ": "

                        val bottom = section + MentionsConverter.plain(lastMessage.content())
                        ContactPreviewLine(time, bottom)
                    }
                }
            }
        }
    }
}

/**
 * Gives You for the current user, otherwise the principal's name.
 */
private fun CPrincipal.displayName(me: TD_MemberProfile): String = if (isUser(me.id)) "You" else getName()
