/*
 * Pools heap ByteBuffers of DEFAULT_BUFFER_SIZE (8192) bytes with DEFAULT_POOL_SIZE (512) as the
 * pool capacity, and resets each buffer on return.
 */
package libraries.io.channels

import java.nio.Buffer
import java.nio.ByteBuffer
import kotlinx.io.pool.DefaultPool

class ByteBufferPool : DefaultPool<ByteBuffer>(DEFAULT_POOL_SIZE) {
    override fun produceInstance(): ByteBuffer =
        ByteBuffer.allocate(DEFAULT_BUFFER_SIZE)

    /**
     * clear sets position to 0 and limit to capacity, so the next borrower gets an empty,
     * full-size buffer.
     */
    override fun clearInstance(instance: ByteBuffer): ByteBuffer =
        instance.apply { (this as Buffer).clear() }
}
