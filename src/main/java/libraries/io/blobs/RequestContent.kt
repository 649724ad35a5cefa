/*
 * Describes uploadable blob content: media type, byte length, an optional byte range and string
 * metadata.
 */
package libraries.io.blobs

interface RequestContent : BlobContent {
    val contentType: String?
    val contentLength: Long
    val contentRange: LongRange?
    val metadata: Map<String, String>

    companion object {
        const val ApplicationOctetStream = "application/octet-stream"
    }
}
