/*
 * Serializable repository summary: name, image count, last digest and update time.
 */
package circlet.packages.container

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class ERepositoryDetails(
    val name: String,
    val images: Long,
    val lastDigest: String,
    val updated: Long
)
