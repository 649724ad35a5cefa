/*
 * Wraps a push notification's info and chat-message payload and exposes derived display values;
 * each is marked JsonIgnore so Jackson skips these computed getters.
 */
package circlet.android.domain.push

import androidx.core.app.Person
import circlet.client.push.PushChatMessagePostedPayload
import circlet.client.push.PushNotificationInfo
import circlet.platform.api.getMillis
import com.fasterxml.jackson.annotation.JsonIgnore

internal class ChatMessageNotification(
    val info: PushNotificationInfo,
    val payload: PushChatMessagePostedPayload
) {

    @get:JsonIgnore
    val title get() = info.title

    @get:JsonIgnore
    val text get() = info.text

    @get:JsonIgnore
    val timestamp get() = payload.timestamp.getMillis()

    @get:JsonIgnore
    val person: Person
        get() {
            // Builds a new Person on every read, named after the message author.
            val builder = Person.Builder()
            builder.setName(payload.author)
            return builder.build()
        }

    // Heuristic: the chat is taken as peer-to-peer when the title is the author's name.
    @get:JsonIgnore
    val guessIsP2P get() = info.title == payload.author
}
