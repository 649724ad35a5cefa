/*
 * Wraps another BlobStorage and keeps an atomic running count of the bytes that writes and deletes
 * add to or remove from paths accepted by usageFilter. Reads, completion and listing go straight
 * to the delegate. A tracked write reads the blob's prior length, writes through the delegate, and
 * counts only the difference. When hardCap is set and currentUsage plus the count plus that
 * difference exceeds it, the call throws PayloadTooLargeException.
 */
package libraries.io.storage

import kotlinx.atomicfu.atomic
import kotlinx.coroutines.flow.Flow
import libraries.io.blobs.RequestContent
import libraries.io.toDataSize

class DiskUsageBlobStorage(
    private val delegate: BlobStorage,
    private val currentUsage: Long = 0,
    private val softCap: Long? = null,
    private val hardCap: Long? = null,
    private val usageFilter: (path: String) -> Boolean = { true }
) : BlobStorage {

    // Net bytes added since construction, starting at zero; the atomic lets concurrent calls add
    // to it without losing updates.
    private val change = atomic(0L)

    val diskUsageChange: Long get() = change.value

    override suspend fun getBlob(path: String): Blob =
        delegate.getBlob(path)

    override suspend fun headBlob(path: String): BlobInfo =
        delegate.headBlob(path)

    override suspend fun putBlob(path: String, content: RequestContent): BlobInfo =
        if (usageFilter(path)) {
            // A missing blob counts as length 0, so an overwrite counts only its growth, e.g. 100
            // bytes rewritten as 150 counts 50.
            val length = try {
                headBlob(path).length
            } catch (e: NoSuchElementException) {
                0
            }

            val metadata = delegate.putBlob(path, content)
            val contentLength = metadata.length - length
            // The check runs after the write, so an over-cap put deletes the blob it just wrote.
            checkStorageLimit(path, contentLength)

            change.getAndAdd(contentLength)
            metadata
        } else {
            delegate.putBlob(path, content)
        }

    override suspend fun appendBlob(path: String, content: RequestContent): BlobInfo =
        if (usageFilter(path)) {
            val length = try {
                headBlob(path).length
            } catch (e: NoSuchElementException) {
                0
            }

            // The appended part is checked before it is written, as deleting the blob would lose
            // what it held before.
            if (hardCap != null && currentUsage + diskUsageChange + content.contentLength > hardCap)
                // This compares the declared content length rather than the measured growth.
                throw PayloadTooLargeException("Could not store blob $path: limit of ${hardCap.toDataSize()} exceeded")
            val metadata = delegate.appendBlob(path, content)
            val contentLength = metadata.length - length

            change.getAndAdd(contentLength)
            metadata
        } else {
            delegate.appendBlob(path, content)
        }

    override suspend fun completeBlob(path: String): Blob =
        delegate.completeBlob(path)

    override suspend fun copyBlob(blob: BlobInfo, path: String): BlobInfo =
        if (usageFilter(path)) {
            val metadata = delegate.copyBlob(blob, path)
            // The whole length of the copy is counted.
            val contentLength = metadata.length
            checkStorageLimit(path, contentLength)

            change.getAndAdd(contentLength)
            metadata
        } else {
            delegate.copyBlob(blob, path)
        }

    // Only moves from an untracked path into a tracked one change the counted usage.
    override suspend fun moveBlob(blob: BlobInfo, path: String): BlobInfo =
        if (usageFilter(path) && !usageFilter(blob.path)) {
            val length = try {
                headBlob(path).length
            } catch (e: NoSuchElementException) {
                0
            }

            val metadata = delegate.moveBlob(blob, path)
            val contentLength = metadata.length - length
            checkStorageLimit(path, contentLength)

            change.getAndAdd(contentLength)
            metadata
        } else {
            delegate.moveBlob(blob, path)
        }

    override suspend fun deleteBlob(path: String): List<BlobInfo> =
        if (usageFilter(path)) {
            val deleted = delegate.deleteBlob(path)
            // Every entry the delegate reports as deleted is subtracted.
            change.getAndAdd(-deleted.sumOf { it.length })
            deleted
        } else {
            delegate.deleteBlob(path)
        }

    override suspend fun listChildren(path: String): Flow<BlobInfo> =
        delegate.listChildren(path)

    // Removes the just written blob and fails when the hard cap would be exceeded.
    internal suspend fun checkStorageLimit(path: String, contentLength: Long) {
        // Without a hard cap no write is refused.
        val limit = hardCap ?: return
        if (currentUsage + diskUsageChange + contentLength > limit) {
            val deleted = delegate.deleteBlob(path)
            // Callers add contentLength only after this check passes, so the count still holds the
            // old length here. For example, an old 100 grown to 150 gives contentLength 50,
            // deletion removes 150, and the net change of -100 drops the old bytes as well.
            change.getAndAdd(contentLength - deleted.sumOf { it.length })
            throw PayloadTooLargeException("Could not store blob $path: limit of ${hardCap.toDataSize()} exceeded")
        }
    }

}
