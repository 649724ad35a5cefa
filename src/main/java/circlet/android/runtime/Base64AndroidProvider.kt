/*
 * Implements Base64Provider with Android's Base64 using NO_WRAP, so encoded text has no line
 * breaks; the string variants convert through UTF-8 bytes.
 */
package circlet.android.runtime

import android.util.Base64
import runtime.Base64Provider

class Base64AndroidProvider : Base64Provider {
    override fun encode(src: String) = Base64.encodeToString(src.encodeToByteArray(), Base64.NO_WRAP)
    override fun decode(src: String) = Base64.decode(src, Base64.NO_WRAP).decodeToString()
    override fun encodeBytes(src: ByteArray) = Base64.encodeToString(src, Base64.NO_WRAP)
    override fun decodeBytes(src: String): ByteArray = Base64.decode(src, Base64.NO_WRAP)
}
