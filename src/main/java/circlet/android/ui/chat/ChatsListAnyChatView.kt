/*
 * Wraps one inflated chat-list row, looking up its child views once at construction. It offers
 * methods that set the timestamp, preview text and notification badge. Instances come only from
 * withParentView, which inflates the row layout without attaching it to the parent and leaves
 * attachment to the caller.
 */
package circlet.android.ui.chat

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import circlet.android.runtime.widgets.PicturePresenceView

import com.jetbrains.circlet.R

import runtime.date.DateTimeMode
import runtime.date.formatDateTime

class ChatsListAnyChatView private constructor(val rootView: View) {
    val picturePresence: PicturePresenceView = rootView.findViewById(R.id.chats_list_any_chat_picture_presence)
    val chatName: TextView = rootView.findViewById(R.id.chats_list_any_chat_name)
    val notificationsBadge: TextView = rootView.findViewById(R.id.chats_list_any_chat_notifications_badge)
    val lastMessageTimestamp: TextView = rootView.findViewById(R.id.chats_list_any_chat_last_message_timestamp)
    val lastMessageText: TextView = rootView.findViewById(R.id.chats_list_any_chat_last_message_text)

    val context: Context
        get() = rootView.context

    fun showNoLastMessage() {
        // The timestamp is hidden with GONE, and showLastMessage makes it visible again, so a
        // reused row does not keep a stale time.
        lastMessageTimestamp.visibility = View.GONE
        lastMessageText.text = context.getString(R.string.chats_list_any_chat_no_messages)
    }

    fun showLastMessage(timestamp: Long, text: String) {
        lastMessageTimestamp.visibility = View.VISIBLE
        // The timestamp is formatted in compact mode, so the row shows a short date or time.
        lastMessageTimestamp.text = formatDateTime(timestamp, DateTimeMode.COMPACT)
        lastMessageText.text = text
    }

    fun showNotifications(count: Int) {
        notificationsBadge.visibility = View.VISIBLE
        // A zero or negative count shows the badge with empty text. This covers rows that have
        // unread messages but no counted notifications.
        if (count > 0) {
            notificationsBadge.text = count.toString()
        } else {
            notificationsBadge.text = ""
        }
    }

    fun hideNotifications() {
        notificationsBadge.visibility = View.GONE
    }

    companion object {
        fun withParentView(parent: ViewGroup): ChatsListAnyChatView {
            // Passing false for attachToRoot uses the parent only for layout parameters, so the
            // caller adds the row itself.
            val rootView = LayoutInflater.from(parent.context).inflate(R.layout.chats_list_any_chat, parent, false)
            return ChatsListAnyChatView(rootView)
        }
    }
}
