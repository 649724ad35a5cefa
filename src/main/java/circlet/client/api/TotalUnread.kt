/*
 * Data class pairing the unread message count with the total message count.
 */
package circlet.client.api

data class TotalUnread(val totalUnreadMessages: Int, val totalMessages: Int)
