/*
 * Maps contact keys to per-chat notification groups, giving each new group the next integer id in
 * insertion order.
 */
package circlet.android.domain.push

internal class ChatsNotifications {
    var nextId: Int = 0
    val map: MutableMap<String, ChatNotifications> = linkedMapOf()

    fun chatNotifications(contactKey: String): ChatNotifications {
        return map.getOrPut(contactKey) { ChatNotifications(nextId++) }
    }

    fun clearChat(contactKey: String): ChatNotifications? {
        return map.remove(contactKey)
    }
}
