package circlet.platform.api.bucket

/**
 * @param [ts] time stamp of the event. not set in mutation
 * @param [seed] id identifying the source of a mutation.
 */
data class BucketUpdate<T : BucketEvent>(
    val seed: String?,
    val ts: Double?,
    val event: T
) {
}
