package libraries.io.storage

/**
 * A blob was refused because it would take the storage over its limit.
 */
class PayloadTooLargeException(message: String) : RuntimeException(message)
