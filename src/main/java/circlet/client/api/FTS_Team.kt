package circlet.client.api

/**
 * Team record whose description may be null, plus its snippet array.
 */
@Suppress("ClassName")
data class FTS_Team(val id: String, val name: String, val description: String?, val snippets: Array<FTS_Snippet>)
