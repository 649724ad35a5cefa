/*
 * Contract for sources of BlobStorage, which report through isAvailable whether they can serve and
 * build a storage from an optional prefix and name.
 */
package libraries.io.config

import libraries.io.storage.BlobStorage

interface BlobStorageProvider {
    fun isAvailable(): Boolean

    fun getStorage(prefix: String?, name: String?): BlobStorage
}
