/*
 * Serializable audio entry holding a required url and an optional mime type.
 */
package circlet.client.api

import circlet.platform.api.serialization.ApiSerializable
import platform.common.Serializable

@Serializable
@ApiSerializable
data class OpenGraphAudio(val url: String, val mime: String?)
