/*
 * Fills one chat-list row from a chat handle: the icon, online marker, name, notification badge,
 * last-message preview and click action. The icon kind picks the route. Text and font icons become
 * a drawable set directly on the picture, while member icons go through the profile pictures
 * loader. Each call to displayChat rewrites every part of the row, so the same view can be bound
 * again with another chat.
 */
package circlet.android.ui.chat

import circlet.android.domain.chats.ChatInListHandle
import circlet.android.domain.chats.ChatLastMessagePreview
import circlet.android.domain.chats.hasNotifications
import circlet.android.runtime.widgets.fonticon.DefaultFontIconTypeface
import circlet.android.ui.members.widgets.ProfilePicturesLoader
import circlet.client.api.TD_MemberProfile
import circlet.m2.ui.ChatIcon
import circlet.principals.getName

import com.jetbrains.circlet.R

import platform.client.ui.FontIcon

class ChatsListAnyChatPresenter(
    private val picturesLoader: ProfilePicturesLoader,
    private val view: ChatsListAnyChatView
) {
    fun displayChat(chat: ChatInListHandle, clickListener: (String) -> Unit) {
        when (val iconInfo = chat.icon) {
            is ChatIcon.Text -> displayTextIcon(iconInfo)
            is ChatIcon.FontIcon -> displayFontIcon(iconInfo.icon)
            is ChatIcon.Member -> displayMemberIcon(iconInfo.profile)
            is ChatIcon.ThreadIcon -> displayFontIcon(iconInfo.threadIcon)
        }

        // The marker shows only when the presence and its value are present and online. A null at
        // either step hides it.
        view.picturePresence.showOnlineMarker = chat.contactPresence?.value?.online == true

        view.chatName.text = chat.name

        // The badge is hidden only when there are neither unread messages nor notifications.
        // Otherwise the count is passed on, and the view shows an empty badge for zero.
        if (!chat.hasUnread && !chat.hasNotifications) {
            view.hideNotifications()
        } else {
            view.showNotifications(chat.notifications)
        }

        when (val lastMessage = chat.lastMessage) {
            null -> view.showNoLastMessage()
            else -> {
                // Me resolves to a localized string and Principal to the subject's name. None
                // yields null, which leaves the preview text without an author prefix.
                val authorName: String? = when (val authorPrefix = lastMessage.author) {
                    ChatLastMessagePreview.AuthorPrefix.Me -> view.context.getString(R.string.chats_list_any_chat_author_me)
                    ChatLastMessagePreview.AuthorPrefix.None -> null
                    is ChatLastMessagePreview.AuthorPrefix.Principal -> authorPrefix.subject.getName()
                }

                // Example: an author named Ann with text "hi" gives "Ann: hi". With a null author,
                // the preview is just "hi".
                val text = if (authorName != null) "$authorName: ${lastMessage.text}" else lastMessage.text

                view.showLastMessage(lastMessage.timestamp, text)
            }
        }

        // The listener passes the chat id and replaces any listener set by an earlier bind of this
        // row.
        view.rootView.setOnClickListener { clickListener(chat.id) }
    }

    private fun displayTextIcon(iconInfo: ChatIcon.Text) {
        // An empty label falls back to "?" before the typeface is asked for an icon. The !! throws
        // if the typeface still returns none.
        val text = iconInfo.text.ifEmpty { "?" }
        val icon = DefaultFontIconTypeface.icon(text)!!
        displayFontIcon(icon)
    }

    private fun displayFontIcon(icon: FontIcon) {
        val drawable = chatIconDrawable(view.context, icon)
        view.picturePresence.picture.setImageDrawable(drawable)
    }

    private fun displayMemberIcon(member: TD_MemberProfile) {
        picturesLoader.loadListsPicture(member.smallAvatar, view.picturePresence.picture, member.name)
    }
}
