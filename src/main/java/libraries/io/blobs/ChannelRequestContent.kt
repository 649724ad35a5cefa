/*
 * Adapts a suspending channel factory into request content, with length, range, type and metadata
 * supplied by the caller rather than taken from the channel. Every getContent call runs the
 * factory again.
 */
package libraries.io.blobs

import java.nio.channels.ReadableByteChannel

class ChannelRequestContent(
    override val contentLength: Long,
    override val contentRange: LongRange? = null,
    override val contentType: String? = null,
    override val metadata: Map<String, String> = emptyMap(),
    private val content: suspend () -> ReadableByteChannel,
) : RequestContent {

    override suspend fun getContent(): ReadableByteChannel {
        return content()
    }

    /**
     * Metadata is left out, and a null range or type is skipped, e.g. "{length 10, type
     * text/plain}".
     */
    override fun toString(): String {
        return buildString {
            append("{length $contentLength")
            if (contentRange != null) {
                append(", range $contentRange")
            }
            if (contentType != null) {
                append(", type $contentType")
            }

            append('}')
        }
    }
}
