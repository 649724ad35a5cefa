/*
 * Models a container image manifest: the common EManifestContent fields plus platform, layer
 * history, child manifests, config and annotation.
 */
package circlet.packages.container.model

import circlet.packages.container.EManifestInfo
import circlet.platform.api.serialization.ApiSerializable

/**
 * Every property has a default, so callers can leave any of them out; history and children default
 * to empty lists, not null.
 */
@ApiSerializable
class EContainerImage(
    override val name: String? = null,
    override val description: String? = null,
    override val tags: List<String>? = null,
    override val authors: String? = null,
    override val projectUrl: String? = null,
    override val sourceUrl: String? = null,
    override val version: String? = null,
    val platform: EContainerImagePlatform? = null,
    val history: List<EContainerImageLayer> = listOf(),
    val children: List<EManifestInfo> = listOf(),
    val config: EContainerImageConfig? = null,
    val annotation: EContainerImageAnnotation? = null
) : EManifestContent
