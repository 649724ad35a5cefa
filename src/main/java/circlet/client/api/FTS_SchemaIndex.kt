package circlet.client.api

/**
 * Pairs an index name with an integer version; equality covers both.
 */
@Suppress("ClassName")
data class FTS_SchemaIndex(val name: String, val version: Int)
