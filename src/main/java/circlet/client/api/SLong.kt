/*
 * A serializable Setting that stores a Long value under a selector string.
 */
package circlet.client.api

import circlet.platform.api.serialization.ApiSerializable
import platform.common.Serializable

@ApiSerializable
@Serializable
data class SLong(override val selector: String, override val value: Long) : Setting
