/*
 * Serializable push payload naming, by contact key, a chat channel that was read.
 */
package circlet.client.push

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class PushChatChannelReadPayload(
    val contactKey: String
) : PushNotificationPayload
