/*
 * A serializable Setting that holds a NotificationFilter value under a selector string.
 */
package circlet.client.api

import circlet.platform.api.serialization.ApiSerializable
import platform.common.Serializable

@ApiSerializable
@Serializable
data class SNotificationFilter(override val selector: String, override val value: NotificationFilter) : Setting
