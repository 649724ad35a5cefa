package libraries.io

/**
 * Lowercase hex, two characters per byte: 0x0a becomes "0a".
 */
fun ByteArray.toHexString(): String = joinToString("") { "%02x".format(it) }
