/*
 * Serializable channel kind, identified by the string returned from prefix.
 */
package circlet.client.api

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
interface ChannelType {
    fun prefix(): String
}
