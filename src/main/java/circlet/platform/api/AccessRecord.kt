/*
 * One access entry: when it happened, from which address, and an optional user agent.
 */
package circlet.platform.api

data class AccessRecord(
    val time: KDateTime,
    val address: String,
    val userAgent: String?
)
