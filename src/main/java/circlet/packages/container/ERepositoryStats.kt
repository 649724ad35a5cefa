/*
 * Serializable repository totals: disk size, image count and downloads.
 */
package circlet.packages.container

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class ERepositoryStats(val diskSize: Long, val images: Long, val downloads: Long)
