/*
 * A serializable Setting that stores a Boolean value under a selector string.
 */
package circlet.client.api

import circlet.platform.api.serialization.ApiSerializable
import platform.common.Serializable

@ApiSerializable
@Serializable
data class SBoolean(override val selector: String, override val value: Boolean) : Setting
