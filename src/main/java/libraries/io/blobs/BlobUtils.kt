/*
 * Computes SHA-256 digests of byte arrays or channels as lowercase hex, reusing MessageDigest
 * instances from a lazily obtained pool. Both public overloads pass bytes to computeSha256Digest,
 * which finalizes them through getDigest and returns the instance to the pool even when reading
 * throws. getDigest is also called directly by DigestContentRequest to finalize a digest it has
 * already filled.
 */
package libraries.io.blobs

import java.io.IOException
import java.nio.channels.ReadableByteChannel
import java.security.MessageDigest
import libraries.io.channels.ioByteBufferPool

object BlobUtils {
    @Throws(IOException::class)
    fun getSha256Digest(content: ByteArray): ContentDigest {
        return computeSha256Digest {
            it.update(content)
        }
    }

    @Throws(IOException::class)
    fun getSha256Digest(content: ReadableByteChannel): ContentDigest {
        return computeSha256Digest { messageDigest ->
            val buffer = ioByteBufferPool.borrow()
            try {
                while (true) {
                    buffer.clear()
                    val read = content.read(buffer)
                    if (read < 0) {
                        break
                    }
                    // A zero-byte read adds nothing to the digest, so the loop reads again; only a
                    // negative result ends it.
                    if (read == 0) {
                        continue
                    }
                    // Flipping limits the buffer to the bytes just read, so the digest consumes
                    // exactly those.
                    buffer.flip()
                    messageDigest.update(buffer)
                }
            } finally {
                // The channel is closed and the buffer returned to its pool whether reading
                // succeeds or fails, so the caller's channel is used up afterwards.
                content.close()
                ioByteBufferPool.recycle(buffer)
            }
        }
    }

    @Throws(IOException::class)
    fun getDigest(messageDigest: MessageDigest): ContentDigest {
        val digest = messageDigest.digest()
        // Each byte becomes two lowercase hex digits, e.g. byte -1 formats as "ff", so SHA-256's
        // 32 bytes give 64 characters.
        val hex = digest.joinToString("") { "%02x".format(it) }

        messageDigest.reset()
        return ContentDigest(messageDigest.algorithm, hex)
    }

    private val sha256Pool by lazy {
        MessageDigestsPools.getPool("SHA-256")
    }

    @Throws(IOException::class)
    private fun computeSha256Digest(action: (MessageDigest) -> Unit): ContentDigest {
        val messageDigest = sha256Pool.borrow()

        try {
            action(messageDigest)
            return getDigest(messageDigest)
        } finally {
            sha256Pool.recycle(messageDigest)
        }
    }
}
