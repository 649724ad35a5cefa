/*
 * Supplies blob bytes through a suspending call that returns a readable channel.
 */
package libraries.io.blobs

import java.io.FileNotFoundException
import java.nio.channels.ReadableByteChannel

interface BlobContent {
    @Throws(FileNotFoundException::class)
    suspend fun getContent(): ReadableByteChannel
}
