/*
 * Builds a mutation update from a seed and an event, always leaving the timestamp null.
 */
@file:JvmName("BucketUpdateKt")

package circlet.platform.api.bucket

fun <T : BucketEvent> bucketMutation(seed: String, event: T): BucketUpdate<T> = BucketUpdate(seed, null, event)
