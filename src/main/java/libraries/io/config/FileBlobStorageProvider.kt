/*
 * Builds FileBlobStorage instances under a configured local root directory. The init block reads
 * the config once. With no storage path, no factory is made and the provider reports itself
 * unavailable. Otherwise the root is made absolute and normalized, and a factory closure places
 * the caller's prefix, the configured path prefix and the name beneath it. getStorage calls that
 * factory or throws if there is none.
 */
package libraries.io.config

import java.nio.file.Paths
import libraries.io.storage.BlobStorage
import libraries.io.storage.FileBlobStorage
import libraries.klogging.KLoggers

class FileBlobStorageProvider(
    config: FileBlobStorageConfig
) : BlobStorageProvider {
    companion object  {
        private val logger = KLoggers.logger {}
    }
    private val blobStorageFactory: ((prefix: String?, name: String?) -> BlobStorage)?
    private val available: Boolean

    init {
        val storagePath = config.storagePath
        blobStorageFactory =
            if (storagePath.isNullOrEmpty()) {
                null
            } else {
                val storagePathPrefix = config.storagePathPrefix
                val rootStoragePath = Paths.get(storagePath).toAbsolutePath().normalize()
                    .also { logger.info("Using local storage $it") };
                { prefix: String?, name: String? ->
                    var root = rootStoragePath
                    // Example: root /data, prefix tenant, storagePathPrefix blobs and name images
                    // give /data/tenant/blobs/images; null or empty parts are skipped.
                    if (!prefix.isNullOrEmpty()) {
                        root = root.resolve(prefix)
                    }
                    if (storagePathPrefix.isNotEmpty()) {
                        root = root.resolve(storagePathPrefix)
                    }
                    if (!name.isNullOrEmpty()) {
                        root = root.resolve(name)
                    }
                    FileBlobStorage(root.toString())
                }
            }
        available = blobStorageFactory != null
    }

    override fun isAvailable() =
        available

    /**
     * error throws IllegalStateException when no storage path was configured.
     */
    override fun getStorage(prefix: String?, name: String?): BlobStorage =
        blobStorageFactory
            ?.invoke(prefix, name)
            ?: error("File blob storage is not available")
}
