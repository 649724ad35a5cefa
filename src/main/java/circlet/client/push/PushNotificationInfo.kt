/*
 * Serializable notification info with required title, text and deeplink strings.
 */
package circlet.client.push

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class PushNotificationInfo(
    val title: String,
    val text: String,
    val deeplink: String,
)
