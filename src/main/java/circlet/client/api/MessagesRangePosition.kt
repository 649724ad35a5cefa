/*
 * Anchors a message range at the first unread message or a linked message id.
 */
package circlet.client.api

sealed class MessagesRangePosition {
    data class FirstUnread(val readTime: Long, val subscribed: Boolean? = null) : MessagesRangePosition()
    data class MessageLink(val id: String) : MessagesRangePosition()
}
