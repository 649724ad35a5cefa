/*
 * Implements the provider with java.util.Base64's basic encoder and decoder, and the string
 * variants convert text through UTF-8 bytes.
 */
package runtime

class Base64PlatformDefault : Base64Provider {
        override fun encode(src: String): String {
            return java.util.Base64.getEncoder().encodeToString(src.toByteArray(Charsets.UTF_8))
        }

        override fun decode(src: String): String {
            return String(java.util.Base64.getDecoder().decode(src), Charsets.UTF_8)
        }

    override fun encodeBytes(src: ByteArray): String {
        return java.util.Base64.getEncoder().encodeToString(src)
    }

    /**
     * Throws IllegalArgumentException when the input is not valid Base64.
     */
    override fun decodeBytes(src: String): ByteArray {
        return java.util.Base64.getDecoder().decode(src)
    }
}
