/*
 * A serializable Setting that stores an Int value under a selector string.
 */
package circlet.client.api

import circlet.platform.api.serialization.ApiSerializable
import platform.common.Serializable

@ApiSerializable
@Serializable
data class SInt(override val selector: String, override val value: Int) : Setting
