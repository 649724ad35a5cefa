/*
 * Suspending operations that apply a typed update to a bucket by id, or end a bucket or a flux.
 */
package circlet.platform.api.services

import circlet.platform.api.bucket.BucketEvent
import circlet.platform.api.bucket.BucketUpdate

interface FluxService {
    suspend fun mutate(bucketId: String, mutation: BucketUpdate<out BucketEvent>)

    suspend fun terminateBucket(bucketId: String)

    suspend fun terminateFlux(fluxId: String)
}
