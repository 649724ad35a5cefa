/*
 * Ranks check statuses in a fixed order, combines two statuses by that rank, and turns a
 * check-to-status map into a list of overall commit statuses.
 */
package circlet.client.api

/**
 * Each status's rank is its position in the list, so TERMINATED is 0 and FAILING is 7.
 */
private val statusPriorities = listOf(
    FulfillmentStatus.TERMINATED,
    FulfillmentStatus.SUCCEEDED,
    FulfillmentStatus.RUNNING,
    FulfillmentStatus.READY_TO_START,
    FulfillmentStatus.PENDING,
    FulfillmentStatus.HANGING,
    FulfillmentStatus.FAILED,
    FulfillmentStatus.FAILING
)
    .mapIndexed { i, status -> status to i }
    .toMap()

/**
 * Returns the higher-ranked status and keeps other on a tie; a status missing from the map counts
 * as rank 0. For example, RUNNING.fold(FAILED) gives FAILED because 6 > 2.
 */
fun FulfillmentStatus.fold(other: FulfillmentStatus): FulfillmentStatus {
    val intValue = statusPriorities[this] ?: 0
    return if (intValue > (statusPriorities[other] ?: 0)) (this) else other
}

/**
 * Gives one entry per map pair, in the map's iteration order.
 */
fun Map<String, FulfillmentStatus>.toOverallCommitStatuses(): List<OverallCommitStatus> {
    return map { (checkId, status) -> OverallCommitStatus(checkId, status) }
}
