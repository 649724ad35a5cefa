/*
 * A serializable Setting that holds an M2EmailNotificationType value under a selector string.
 */
package circlet.client.api

import circlet.platform.api.serialization.ApiSerializable
import platform.common.Serializable

@ApiSerializable
@Serializable
data class SM2NotificationType(override val selector: String, override val value: M2EmailNotificationType) : Setting
