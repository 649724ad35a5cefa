/*
 * Pairs a digest algorithm name with the digest as lowercase hex.
 */
package libraries.io.blobs

data class ContentDigest(
    val algorithm: String,
    val hex: String,
)
