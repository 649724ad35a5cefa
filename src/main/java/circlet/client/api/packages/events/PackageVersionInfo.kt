/*
 * Identifies one package version by type, repository, name and version string, with optional tags,
 * and can be serialized for the API and the platform.
 */
package circlet.client.api.packages.events

import circlet.client.api.packages.PackageType
import circlet.client.api.packages.PackageVersion
import circlet.platform.api.serialization.ApiSerializable
import platform.common.Serializable

/**
 * tags defaults to null, so callers may omit it, but a null list and an empty list make two
 * instances unequal.
 */
@ApiSerializable
@Serializable
data class PackageVersionInfo(
    override val type: PackageType,
    override val repository: String,
    override val name: String,
    override val version: String,
    override val tags: List<String>? = null
) : PackageVersion
