/*
 * Describes the icon shown for a chat, which can be a member, a thread, text or a font glyph, and
 * most variants default to grey. The companion factories fix the glyph, colour and privacy for
 * built-in chat kinds.
 */
package circlet.m2.ui

import circlet.client.api.TD_MemberProfile
import circlet.ui.CircletFontIconTypeface

sealed class ChatIcon {
    data class Member(val profile: TD_MemberProfile, override val color: ContactColor = ContactColor.Grey) :
        ChatIcon(), ColoredChatIcon

    /**
     * Only thread icons don't implement ColoredChatIcon, so their colour is kept separately as
     * parentColor.
     */
    data class ThreadIcon(
        val threadIcon: platform.client.ui.FontIcon,
        val author: TD_MemberProfile?,
        val parentColor: ContactColor = ContactColor.Grey
    ) : ChatIcon()

    data class Text(
        val text: String,
        override val color: ContactColor = ContactColor.Grey,
        val private: Boolean = false,
    ) : ChatIcon(), ColoredChatIcon

    data class FontIcon(
        val icon: platform.client.ui.FontIcon,
        override val color: ContactColor = ContactColor.Grey,
        val private: Boolean = false,
    ) : ChatIcon(), ColoredChatIcon

    companion object {
        /**
         * This is built lazily once and then shared as a grey, non-private "#" text icon.
         */
        val default: Text by lazy { Text("#") }
        fun blog(isPrivate: Boolean = false) =
            FontIcon(CircletFontIconTypeface.BLOG_SMALL, ContactColor.Yellow, isPrivate)

        /**
         * The drafts, absence, automation, membership and packages icons are always private, while
         * the blog icon is private only when asked.
         */
        fun drafts(): FontIcon = FontIcon(CircletFontIconTypeface.ARTICLE_SMALL, ContactColor.Grey, true)

        fun absence(): FontIcon = FontIcon(CircletFontIconTypeface.CALENDAR_SMALL, ContactColor.Green, true)

        fun automation(): FontIcon = FontIcon(CircletFontIconTypeface.AUTOMATION_SMALL, ContactColor.Orange, true)

        fun membership(): FontIcon = FontIcon(CircletFontIconTypeface.USER_SMALL, ContactColor.Green, true)

        fun packages(): FontIcon = FontIcon(CircletFontIconTypeface.PACKAGES_SMALL, ContactColor.Orange, true)
    }
}
