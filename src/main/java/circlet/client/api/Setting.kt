/*
 * Declares a serializable selector and value pair describing one setting entry.
 */
package circlet.client.api

import circlet.platform.api.serialization.ApiSerializable

import platform.common.Serializable

@ApiSerializable
@Serializable
interface Setting {
    val selector: String
    val value: Any
}
