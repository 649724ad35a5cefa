package libraries.klogging

/**
 * A key of the mapped diagnostic context ([MDC]); [id] is the key's name in the map.
 */
interface MDCKey {
    val id: String
}
