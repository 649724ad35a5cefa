package libraries.io.random

/**
 * A unique identifier, written to and read from JSON as the plain [id] string.
 */
data class UID(val id: String)
