/*
 * An immutable value holding server call and query counts, time, size, a suspicious flag and
 * remaining limit tokens.
 */
package circlet.platform.client

data class BriefServerStats(
    val callsCount: Int,
    val queriesCount: Int,
    val timeSpent: Int,
    val size: Int,
    val hasSuspicious: Boolean,
    val limitsTokensRemaining: Long
)
