package runtime.net

/**
 * Extension forms of [urlEncode] and [urlDecode], with the same fallback to the input.
 */
fun String.urlEncode(): String = urlEncode(this)

fun String.urlDecode(): String = urlDecode(this)
