package libraries.io.storage

import libraries.io.blobs.BlobContent

/**
 * A stored blob with its content.
 */
class Blob(
    val info: BlobInfo,
    content: BlobContent,
) : BlobContent by content
