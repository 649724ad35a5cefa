/*
 * Defines the Base64 text and byte conversions that the Base64 object delegates to.
 */
package runtime

interface Base64Provider {
    fun encode(src: String): String
    fun decode(src: String): String
    fun encodeBytes(src: ByteArray): String
    fun decodeBytes(src: String): ByteArray
}
