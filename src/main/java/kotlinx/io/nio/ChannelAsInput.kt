/*
 * Adapts a blocking ReadableByteChannel to the pooled Input abstraction. Each fill borrows a
 * buffer from the pool, reads one chunk from the channel into it and hands it to AbstractInput,
 * and closing the input closes the channel.
 */
package kotlinx.io.nio

import java.nio.channels.ReadableByteChannel
import java.nio.channels.SelectableChannel
import kotlinx.io.core.AbstractInput
import kotlinx.io.core.Input
import kotlinx.io.core.IoBuffer
import kotlinx.io.pool.ObjectPool

private class ChannelAsInput(
    private val channel: ReadableByteChannel,
    pool: ObjectPool<IoBuffer>
) : AbstractInput(pool = pool), Input {
    init {
        // Non-blocking channels are rejected because their reads may return zero bytes without
        // reaching end of stream.
        require(channel !is SelectableChannel || channel.isBlocking) {
            "Non-blocking channels are not supported"
        }
    }

    override fun fill(): IoBuffer? {
        val buffer = pool.borrow()

        buffer.reserveEndGap(IoBuffer.ReservedSize)

        try {
            var rc = 0
            buffer.writeDirect(1) { bb ->
                rc = channel.read(bb)
                rc
            }

            // End of stream: hand the buffer back to the pool
            if (rc == -1) {
                buffer.release(pool)
                return null
            }

            return buffer
        } catch (t: Throwable) {
            buffer.release(pool)
            throw t
        }
    }

    override fun closeSource() {
        channel.close()
    }
}
