/*
 * Maven package type whose id defaults to maven. As a data class, instances with equal ids compare
 * equal.
 */
package circlet.packages.maven

import circlet.client.api.packages.PackageType
import circlet.platform.api.serialization.ApiSerializable

import platform.common.Serializable

@ApiSerializable
@Serializable
data class MavenPackageType(override val id: String = "maven"): PackageType
