package circlet.client.api

/**
 * Plain class, so there is no generated value equality or copy.
 */
class FileMeta(
    val binaryExtension: Boolean,
    val previewSupported: Boolean,
    val owners: List<Contributor>
)
