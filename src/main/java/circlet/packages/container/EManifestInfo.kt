/*
 * Serializable detailed manifest record that adds schema and media types, total size, metadata
 * pairs, creator, authors, and optional container image or Helm chart details. created, metadata,
 * creator and authors are var, so they can be set after construction.
 */
package circlet.packages.container

import circlet.client.api.CPrincipal
import circlet.packages.container.model.EContainerImage
import circlet.packages.container.model.EHelmChart
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class EManifestInfo(
    val name: String,
    val digest: String,
    val tags: List<String> = emptyList(),
    var created: Long,
    val accessed: Long? = null,
    val schemaVersion: Int,
    val mediaType: String,
    val manifestType: String,
    val totalSize: Long = 0L,
    val downloads: Long = 0L,

    var metadata: List<EManifestPair>? = null,

    var creator: CPrincipal? = null,
    var authors: List<CPrincipal>? = null,
    val image: EContainerImage? = null,
    val chart: EHelmChart? = null
)
