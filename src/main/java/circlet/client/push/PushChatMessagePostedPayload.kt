/*
 * Serializable push payload for a posted chat message, with the contact key, the timestamp and the
 * author as text.
 */
package circlet.client.push

import circlet.platform.api.JodaDateTime
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class PushChatMessagePostedPayload(
    val contactKey: String,
    val timestamp: JodaDateTime,
    val author: String
) : PushNotificationPayload
