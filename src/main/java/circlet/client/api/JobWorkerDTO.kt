/*
 * Pairs a worker id with a count, compared by value as a data class.
 */
package circlet.client.api

data class JobWorkerDTO(
    val workerId: String,
    val count: Int
)
