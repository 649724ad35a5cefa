package libraries.io.storage

import kotlinx.coroutines.flow.Flow
import libraries.io.blobs.RequestContent

/**
 * Blobs stored under slash-separated paths. Reading a blob that is not there throws
 * [NoSuchElementException].
 */
interface BlobStorage {
    suspend fun getBlob(path: String): Blob

    suspend fun headBlob(path: String): BlobInfo

    /**
     * Stores the content at [path], replacing any blob there.
     */
    suspend fun putBlob(path: String, content: RequestContent): BlobInfo

    /**
     * Adds the content to the end of the blob at [path], creating it if missing.
     */
    suspend fun appendBlob(path: String, content: RequestContent): BlobInfo

    /**
     * Ends a blob written by [appendBlob].
     */
    suspend fun completeBlob(path: String): Blob

    suspend fun copyBlob(blob: BlobInfo, path: String): BlobInfo

    suspend fun moveBlob(blob: BlobInfo, path: String): BlobInfo

    /**
     * Deletes the blob at [path] and every blob under it; returns the deleted ones.
     */
    suspend fun deleteBlob(path: String): List<BlobInfo>

    /**
     * The blobs directly under [path].
     */
    suspend fun listChildren(path: String): Flow<BlobInfo>
}
