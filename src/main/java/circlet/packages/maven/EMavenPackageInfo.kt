/*
 * Describes one Maven artifact version, identified by group, artifact and version. It also carries
 * optional POM details, disk size, download count, dependencies and authorship.
 */
package circlet.packages.maven

import circlet.client.api.CPrincipal
import circlet.platform.api.serialization.ApiSerializable

/**
 * Only created and the three identity fields are required. developers, metadata, author and
 * authors are var, so they can be set after construction.
 */
@ApiSerializable
class EMavenPackageInfo(
    val created: Long,
    val group: String,
    val artifact: String,
    val version: String,
    val packaging: String? = null,
    val displayName: String? = null,
    val description: String? = null,
    val url: String? = null,
    val licenses: List<String> = emptyList(),
    var developers: String? = null,
    val scmUrl: String? = null,
    val diskSize: Long = 0,
    val dependencies: List<EMavenPackageDependency> = emptyList(),
    val downloads: Long = 0,
    val accessed: Long? = null,
    var metadata: Map<String, String>? = null,
    var author: CPrincipal? = null,
    var authors: List<CPrincipal>? = null,
    val kotlinPlatforms: List<EKotlinPlatform>? = null,
    val parent: EMavenParent? = null
)
