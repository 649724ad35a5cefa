package circlet.client.api

/**
 * The state of a check run on a commit (see [OverallCommitStatus]).
 */
enum class FulfillmentStatus {
    TERMINATED,
    SUCCEEDED,
    RUNNING,
    READY_TO_START,
    PENDING,
    HANGING,
    FAILED,
    FAILING
}
