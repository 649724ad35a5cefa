package klogging

import libraries.klogging.MDCKey

/**
 * The MDC keys that the platform writes as their own fields of a log event.
 */
object PlatformMDCKey {
    val full: List<MDCKey> = listOf()
}
