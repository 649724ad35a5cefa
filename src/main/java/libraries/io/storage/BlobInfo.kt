package libraries.io.storage

/**
 * A stored blob: its [path] in the storage and its [length] in bytes.
 */
data class BlobInfo(
    val path: String,
    val length: Long,
)
