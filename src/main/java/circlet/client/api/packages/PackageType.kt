/*
 * Package type abstraction whose only declared member is its id string.
 */
package circlet.client.api.packages

import circlet.platform.api.serialization.ApiSerializable

import platform.common.Serializable

@ApiSerializable
@Serializable
interface PackageType {
    val id: String
}
