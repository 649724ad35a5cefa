/*
 * Serializable defaults for a channel: notification filter, push flag and email mode.
 */
package circlet.client.api

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class ChannelSpecificDefaults(val filter: NotificationFilter, val push: Boolean, val email: M2EmailNotificationType)
