package circlet.client.api

/**
 * How a name is matched against a query's words: from the start of the name, or anywhere in it.
 */
enum class MatchQueryMode {
    Prefix,
    Substr
}
