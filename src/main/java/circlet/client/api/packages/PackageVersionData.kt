/*
 * Version record implementing PackageVersion; tags and the created, updated and downloads figures
 * default to null, so callers may omit them.
 */
package circlet.client.api.packages

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class PackageVersionData(
    override val type: PackageType,
    override val repository: String,
    override val name: String,
    override val version: String,
    override val tags: List<String>? = null,
    val created: Long? = null,
    val updated: Long? = null,
    val downloads: Long? = null
) : PackageVersion
