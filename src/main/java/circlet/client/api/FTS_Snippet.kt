package circlet.client.api

/**
 * Equality on this data class compares the snippet array by identity, not contents.
 */
@Suppress("ClassName")
data class FTS_Snippet(val field: String, val snippet: Array<String>)
