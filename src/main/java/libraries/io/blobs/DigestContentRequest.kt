/*
 * Wraps another RequestContent so that the channel returned by getContent feeds every byte read
 * into a pooled MessageDigest. The digest is computed and the MessageDigest recycled only when
 * that channel is closed. getDigest therefore throws if called before getContent, because
 * digestChannel is uninitialized, or before close, because digest is. Each getContent call
 * replaces the stored channel, so getDigest reports the most recent one.
 */
package libraries.io.blobs

import java.io.FileNotFoundException
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.channels.ReadableByteChannel
import java.security.MessageDigest

/**
 * Computes the digest of the delegated content while it is being read.
 */
class DigestContentRequest(
    private val delegate: RequestContent,
    private val algorithm: String,
) : RequestContent {
    private class DigestReadableByteChannel(
        private val channel: ReadableByteChannel,
        private val messageDigest: MessageDigest,
        private val dispose: () -> Unit,
    ) : ReadableByteChannel {
        override fun isOpen(): Boolean {
            return channel.isOpen
        }

        @Throws(IOException::class)
        override fun close() {
            channel.close()

            // getDigest also resets the MessageDigest before dispose hands it back to the pool.
            val digest = BlobUtils.getDigest(messageDigest)
            this.digest = digest
            dispose()
        }

        @Throws(IOException::class)
        override fun read(dst: ByteBuffer): Int {
            val start = dst.position()
            val read = channel.read(dst)
            if (read > 0) {
                // The duplicate leaves dst's own position and limit unchanged for the caller, and
                // moving it back to start exposes only the bytes this read added, e.g. start 10
                // and read 5 hash positions 10 to 14.
                val view = dst.duplicate()
                view.flip()
                view.position(start)
                messageDigest.update(view)
            }
            return read
        }

        lateinit var digest: ContentDigest
            private set
    }

    /**
     * Each property is read from the delegate on first access and then cached.
     */
    override val contentLength: Long by lazy { delegate.contentLength }
    override val contentRange: LongRange? by lazy { delegate.contentRange }
    override val contentType: String? by lazy { delegate.contentType }
    override val metadata: Map<String, String> by lazy { delegate.metadata }

    fun getDigest(): ContentDigest {
        return digestChannel.digest
    }

    private lateinit var digestChannel: DigestReadableByteChannel

    @Throws(FileNotFoundException::class)
    override suspend fun getContent(): ReadableByteChannel {
        val digestPool = MessageDigestsPools.getPool(algorithm)
        val messageDigest = digestPool.borrow()
        val contentChannel = try {
            delegate.getContent()
        } catch (e: Throwable) {
            // No channel exists to release the digest on close, so it goes back to the pool here
            // before the failure is rethrown.
            digestPool.recycle(messageDigest)
            throw e
        }
        digestChannel = DigestReadableByteChannel(contentChannel, messageDigest) {
            digestPool.recycle(messageDigest)
        }
        return digestChannel
    }
}
