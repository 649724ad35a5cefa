/*
 * Value type pairing a revision string with its fulfillment status.
 */
package circlet.client.api

data class OverallCommitStatus(
    val revision: String,
    val fulfillmentStatus: FulfillmentStatus
)
