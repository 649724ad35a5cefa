package circlet.android.domain.push

import com.fasterxml.jackson.annotation.JsonIgnore

/**
 * Entity that represents notifications stored for a chat.
 */
internal class ChatNotifications(
    val id: Int
) {

    val messages: MutableList<ChatMessageNotification> = arrayListOf()

    /**
     * Throws when messages is empty.
     */
    @get:JsonIgnore
    val title get() = messages.first().title

    /**
     * True when messages is empty.
     */
    @get:JsonIgnore
    val guessIsP2P get() = messages.all { it.guessIsP2P }
}
