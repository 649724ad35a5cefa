/*
 * Serves an in-memory byte array as request content, reporting its size as the length and the
 * whole array as the range. The String constructor encodes with Kotlin's default UTF-8.
 */
package libraries.io.blobs

import java.nio.channels.ReadableByteChannel
import libraries.io.channels.toChannel

class ByteArrayContent(
    private val data: ByteArray,
    override val contentType: String? = "application/octet-stream",
    override val metadata: Map<String, String> = emptyMap(),
) : RequestContent {
    constructor(data: String) : this(data.toByteArray())

    override val contentLength: Long = data.size.toLong()
    /**
     * The range is end-exclusive, so 5 bytes give 0..4 and empty data gives an empty range.
     */
    override val contentRange: LongRange = 0L until contentLength

    override suspend fun getContent(): ReadableByteChannel {
        return data.toChannel()
    }
}
