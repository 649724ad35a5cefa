/*
 * Declares suspend test calls that return plain values, refs, batches, channels and
 * class-hierarchy types. Streaming calls take a LifetimeSource and return a ReceiveChannel,
 * BucketChannel or InitializedChannel, while countTo pages its results through BatchInfo. Several
 * calls take and return the same type, such as WithObject, WithArena, TestArenaRefResult and
 * TestEvent.
 */
package circlet.client.api

import circlet.platform.api.Batch
import circlet.platform.api.BatchInfo
import circlet.platform.api.InitializedChannel
import circlet.platform.api.Ref
import circlet.platform.api.bucket.BucketChannel

import kotlinx.coroutines.channels.ReceiveChannel

import libraries.coroutines.extra.LifetimeSource

interface TestServices {
    suspend fun check(): String

    suspend fun greet(who: String, delay: Int): String

    suspend fun getOrphanedWebhooks(): List<String>

    suspend fun stdafx(): String

    /**
     * This call will return some pairs
     */
    suspend fun testPairs(): Pair<String, String>

    suspend fun serverVersion(): String

    suspend fun testRefToSelf(): Ref<TD_MemberProfile>

    suspend fun testRefs(ids: Array<String>): TestRefResult

    suspend fun countIndefinitely(lifetime: LifetimeSource): ReceiveChannel<Int>

    /**
     * This is batched query
     * @param batchInfo : batching
     * @param to : value up to which to count
     */
    suspend fun countTo(batchInfo: BatchInfo, to: Int): Batch<Int>

    suspend fun objectSubclassOfSealedClass(withObject: WithObject): WithObject

    /**
     * This is bucket query
     * @param lifetime: lifetime object
     */
    suspend fun countTogether(lifetime: LifetimeSource): BucketChannel<CountTogetherEvent>

    suspend fun cached(id: String): Cached

    suspend fun withArena(withArena: WithArena): WithArena

    suspend fun testArenaReferences(req: TestArenaRefResult): TestArenaRefResult

    /**
     * The result type throws from its primary constructor whenever it is built with flag true.
     */
    suspend fun illegalPayload(): TrickyNonParsablePayload

    suspend fun testSendOpen(open: Open): Int

    suspend fun illegalPayloadFlux(lifetime: LifetimeSource): ReceiveChannel<TrickyNonParsablePayload>

    /**
     * payload defaults to "0" when omitted; pushToOpenFlux uses the same pair of parameters and
     * the same default.
     */
    suspend fun testOpen(inheritorName: String, payload: String = "0"): Open

    suspend fun testInterface(s: String): Interface

    suspend fun openFlux(lifetime: LifetimeSource): ReceiveChannel<Open>

    suspend fun openInitializedFlux(lifetime: LifetimeSource, name: String): InitializedChannel<Open, String>

    suspend fun pushToOpenFlux(inheritorName: String, payload: String = "0")

    suspend fun testSealed(request: TestEvent): TestEvent

    /**
     * Same TestEvent round trip as testSealed, but nested inside TestEventWrapper.
     */
    suspend fun testSealed2(request: TestEventWrapper): TestEventWrapper
}
