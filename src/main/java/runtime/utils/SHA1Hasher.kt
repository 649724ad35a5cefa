/*
 * Builds a SHA-1 digest from strings, fed as UTF-8 bytes, and from ints, and returns the digest as
 * hex text.
 */
package runtime.utils

import java.security.MessageDigest
import libraries.io.toHexString

internal class SHA1Hasher {
    private val hasher = MessageDigest.getInstance("SHA-1").apply { reset() }

    fun update(data: String) {
        hasher.update(data.toByteArray())
    }

    fun update(data: Int) {
        // Feeds the int as four bytes, lowest byte first.
        var v = data
        repeat(4) {
            hasher.update((v and 0xff).toByte())
            v = v shr 8
        }
    }

    fun hashAsString(): String {
        // digest() also resets the hasher, so later updates start a new hash.
        return hasher.digest().toHexString()
    }
}
