/*
 * Serializable summary of one manifest: name, digest, tags, Long timestamps and download count.
 */
package circlet.packages.container

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class EManifest(
    val name: String,
    val digest: String,
    val tags: List<String>,
    val created: Long,
    val accessed: Long? = null,
    val downloads: Long = 0L
)
