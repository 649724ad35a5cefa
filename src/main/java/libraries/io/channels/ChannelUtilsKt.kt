/*
 * Extension helpers that move bytes between channels and byte arrays. copyTo either hands off to
 * FileChannel.transferFrom or loops through a borrowed pooled buffer, returning the byte count.
 * toByteArray reads a whole channel, and readUTF8Line decodes that result as UTF-8 text. toChannel
 * wraps an array so the same helpers can read it.
 */
package libraries.io.channels

import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.channels.FileChannel
import java.nio.channels.ReadableByteChannel
import java.nio.channels.WritableByteChannel
import kotlinx.io.core.readBytes
import kotlinx.io.nio.asInput
import kotlinx.io.pool.ObjectPool

fun ReadableByteChannel.copyTo(channel: WritableByteChannel, limit: Long = Long.MAX_VALUE, pool: ObjectPool<ByteBuffer> = ioByteBufferPool): Long {
    require(limit >= 0) { "Limit shouldn't be negative: $limit" }
    return when (channel) {
        // Optimized version for copying into a file
        is FileChannel -> channel.transferFrom(this, channel.position(), limit)

        // Generic version
        else -> {
            val buffer = pool.borrow()
            var bytesCopied = 0L
            try {
                do {
                    (buffer as Buffer).clear()
                    if (bytesCopied >= limit) break
                    val remaining = limit - bytesCopied
                    // Shrinking the buffer limit caps the final read. Example: with limit 10000
                    // and an 8192-byte buffer, the first read takes up to 8192 bytes and the
                    // second up to 1808.
                    if (remaining < buffer.remaining()) (buffer as Buffer).limit(remaining.toInt())
                    val readBytes = read(buffer)
                    if (readBytes < 0) break
                    // A zero-byte read goes round again; the clear at the top of the loop resets
                    // the buffer first.
                    if (readBytes == 0) continue
                    (buffer as Buffer).flip()
                    // write may accept only part of the buffer, so it is repeated until the buffer
                    // is drained.
                    while (buffer.hasRemaining()) {
                        bytesCopied += channel.write(buffer)
                    }
                } while (true)
            } finally {
                // Returns the buffer to the pool even when read or write throws.
                pool.recycle(buffer)
            }
            bytesCopied
        }
    }
}

/**
 * For ByteArrayReadableChannel the backing array itself is returned, whatever its read position,
 * rather than the bytes read from the channel.
 */
fun ReadableByteChannel.toByteArray() =
    when (this) {
        is ByteArrayReadableChannel -> data
        else ->
            asInput().let { input ->
                try {
                    input.readBytes()
                } finally {
                    input.close()
                }
            }
    }

fun ReadableByteChannel.readUTF8Line() =
    String(toByteArray(), Charsets.UTF_8)

fun ByteArray.toChannel(): ReadableByteChannel =
    ByteArrayReadableChannel(this)
