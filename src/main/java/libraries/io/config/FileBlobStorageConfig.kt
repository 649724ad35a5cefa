/*
 * Settings for file-backed blob storage: an optional root path and a path prefix segment.
 */
package libraries.io.config

interface FileBlobStorageConfig {
    val storagePath: String?

    val storagePathPrefix: String
}
