/*
 * Exposes an in-memory byte array as a ReadableByteChannel, copying from an internal offset that
 * advances with each read.
 */
package libraries.io.channels

import java.nio.ByteBuffer
import java.nio.channels.ReadableByteChannel

class ByteArrayReadableChannel(val data: ByteArray) : ReadableByteChannel {
    private var position: Int = 0
    private var open: Boolean = true

    override fun read(dst: ByteBuffer): Int {
        val length = minOf(dst.remaining(), data.size - position)
        // Nothing copied means either every byte is consumed (-1, end of stream) or the
        // destination has no space left (0).
        if (length == 0) return if (position == data.size) -1 else 0
        dst.put(data, position, length)
        position += length
        return length
    }

    override fun close() {
        this.open = false
    }

    override fun isOpen() = open
}
