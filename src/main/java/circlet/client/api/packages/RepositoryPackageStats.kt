/*
 * Per-repository totals of disk size, versions and downloads, each defaulting to zero.
 */
package circlet.client.api.packages

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class RepositoryPackageStats(
    val diskSize: Long = 0,
    val versions: Long = 0,
    val downloads: Long = 0
)
