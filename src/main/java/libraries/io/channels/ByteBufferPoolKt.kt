/*
 * Defines the shared buffer pool and the constants that size it.
 */
package libraries.io.channels

import java.nio.ByteBuffer
import kotlinx.io.pool.ObjectPool

val ioByteBufferPool: ObjectPool<ByteBuffer> =
    ByteBufferPool()

const val DEFAULT_POOL_SIZE = 512

const val DEFAULT_BUFFER_SIZE = 8192
