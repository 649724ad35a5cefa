/*
 * Supplies how each kind of chat contact is presented: an icon, a description, and for some kinds
 * a goto icon or a status badge. One trait object, keyed by its string id, registers a factory per
 * content class in its init block. Each factory gets the concrete content and returns an anonymous
 * ContactInfoExtensions that closes over it. Referenced records are resolved inside the methods,
 * so they are read at call time rather than at registration. Thread and mention entries read their
 * parent contact: its name for the description and, for threads, its icon colour.
 */
package circlet.m2.extensions

import circlet.client.api.M2
import circlet.client.api.M2ChannelContactInfo
import circlet.client.api.M2ChannelContactThread
import circlet.client.api.M2ChannelContentLocation
import circlet.client.api.M2ChannelContentMember
import circlet.client.api.M2ChannelContentMention
import circlet.client.api.M2ChannelContentNamedPrivateChannel
import circlet.client.api.M2ChannelContentTeam
import circlet.client.api.M2SharedChannelContent
import circlet.client.api.CUserPrincipalDetails
import circlet.client.api.active
import circlet.client.api.contactName
import circlet.extensions.Trait
import circlet.extensions.registerTrait
import circlet.goto_.StatusBadge
import circlet.goto_.providers.profileBadge
import circlet.goto_.providers.profileDescription
import circlet.m2.ui.ChatIcon
import circlet.m2.ui.ContactColor
import circlet.platform.client.resolve
import circlet.ui.CircletFontIconTypeface

object ContactInfoPresentation : Trait<ContactInfoExtensions, M2ChannelContactInfo>("space.chat.contactInfo") {
    init {
        registerTrait(M2ChannelContentNamedPrivateChannel::class) { channel ->
            object : ContactInfoExtensions {
                override fun icon(): ChatIcon.FontIcon {
                    // Names must match exactly; any other name falls back to a yellow inbox icon.
                    return when (channel.name) {
                        "Absence" -> ChatIcon.absence()
                        "Membership" -> ChatIcon.membership()
                        "Packages" -> ChatIcon.packages()
                        "Blog" -> ChatIcon.blog(true)
                        "Drafts" -> ChatIcon.drafts()
                        "Automation" -> ChatIcon.automation()
                        else -> ChatIcon.FontIcon(CircletFontIconTypeface.INBOX_SMALL, ContactColor.Yellow, true)
                    }
                }

                // Every named private channel gets this same description whatever its name.
                override fun description(): String = "Your personal feed"
            }
        }

        registerTrait(M2ChannelContentTeam::class) {
            object : ContactInfoExtensions {
                override fun icon(): ChatIcon.FontIcon {
                    return ChatIcon.FontIcon(CircletFontIconTypeface.TEAM_SMALL, ContactColor.Blue)
                }

                override fun description(): String = "Team chat"

                /**
                 * Unlike the other registrations here, team and location chats also override the
                 * goto icon, both with ChatIcon.default.
                 */
                override fun gotoIcon(): ChatIcon.Text = ChatIcon.default
            }
        }

        registerTrait(M2ChannelContentLocation::class) {
            object : ContactInfoExtensions {
                override fun icon(): ChatIcon.FontIcon {
                    return ChatIcon.FontIcon(CircletFontIconTypeface.LOCATION_SMALL, ContactColor.Blue)
                }

                override fun description(): String = "Location chat"

                override fun gotoIcon(): ChatIcon.Text = ChatIcon.default
            }
        }

        registerTrait(M2ChannelContentMember::class) { channel ->
            object : ContactInfoExtensions {
                override fun icon(): ChatIcon.Member = ChatIcon.Member(channel.member.resolve())

                override fun description(): String? {
                    // A missing memberTeams reference leaves teams null, and that null is passed
                    // on to profileDescription.
                    val teams = channel.memberTeams?.resolve()?.memberships
                    return teams.profileDescription()
                }

                override fun badge(me: String): StatusBadge? {
                    // First currently active absence, if any
                    val absences = channel.memberAbsences?.resolve()?.absences?.find { it.resolve().active }?.resolve()
                    // The badge is built from the viewer id, the resolved member, and the first
                    // active absence, or null when there is none.
                    return profileBadge(me, channel.member.resolve(), absences)
                }
            }
        }

        registerTrait(M2SharedChannelContent::class) { content ->
            object : ContactInfoExtensions {
                override fun icon(): ChatIcon.Text {
                    // Only Private access marks the icon private; any other access value gives a
                    // public "#" icon.
                    return ChatIcon.Text("#", private = content.access == M2.Access.Private)
                }

                override fun description(): String = content.description
            }
        }

        registerTrait(M2ChannelContactThread::class) { thread ->
            object : ContactInfoExtensions {
                override fun icon(): ChatIcon.ThreadIcon {
                    // Only an author whose details are CUserPrincipalDetails yields a profile; a
                    // missing author or any other details type gives null.
                    val profile = (thread.messageAuthor?.details as? CUserPrincipalDetails)?.user?.resolve()
                    // Reads the parent contact's own presentation icon so the thread icon can
                    // reuse its colour.
                    val parent = thread.parent.resolve().contact.ext.icon
                    // Font and text icons pass on their colour; any other icon kind, such as a
                    // member icon, falls back to grey.
                    val color = when (parent) {
                        is ChatIcon.FontIcon -> parent.color
                        is ChatIcon.Text -> parent.color
                        else -> ContactColor.Grey
                    }
                    return ChatIcon.ThreadIcon(CircletFontIconTypeface.COMMENT_OUTLINE_SMALL, profile, color)
                }

                override fun description(): String {
                    val parent = thread.parent.resolve().contact
                    // The fixed prefix is joined to the parent's display name, giving "Thread in "
                    // followed by that name.
                    return "Thread in " + parent.contactName(null, true)
                }
            }
        }

        registerTrait(M2ChannelContentMention::class) { mention ->
            object : ContactInfoExtensions {
                override fun icon(): ChatIcon.Text {
                    // Unlike shared channels, the "@" icon carries no private flag.
                    return ChatIcon.Text("@")
                }

                override fun description(): String {
                    val parent = mention.parent.resolve().contact
                    return "Mention in " + parent.contactName(null, true)
                }
            }
        }
    }
}
