/*
 * Routes every Base64 call to one replaceable provider, which starts as the JVM default and can be
 * swapped at any time through setupCustomProvider.
 */
package runtime

/**
 *  Multiplatform Base64 encoding/decoding functions.
 */

object Base64 {
    /**
     * Read on each call, so a replacement affects all later calls.
     */
    private var actualProvider: Base64Provider = Base64PlatformDefault()
    fun setupCustomProvider(customProvider: Base64Provider) {
        actualProvider = customProvider
    }

    private val provider: Base64Provider
        get() = actualProvider


    fun decodeBytes(src: String): ByteArray {
        return provider.decodeBytes(src)
    }
    fun encodeBytes(src: ByteArray): String {
        return provider.encodeBytes(src)
    }
    fun encode(src: String): String {
        return provider.encode(src)
    }

    fun decode(src: String): String {
        return provider.decode(src)
    }
}
