/*
 * Serves batches of items built from the records of a single client arena. The init coroutine
 * looks the arena up on the ui dispatcher. When subscribed, it wires filtered batch updates and
 * first-connect completion to the updated signal, and then sets ready. load suspends until ready
 * so the lateinit arena is assigned. It then hands every record to the subclass's loadFromArena
 * and applies the query's offset and batch size to the resulting sequence.
 */
package circlet.batchSource

import circlet.platform.api.ARecord
import circlet.platform.api.Arena
import circlet.platform.client.ClientArena
import circlet.platform.client.KCircletClient
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.launch
import runtime.batchSource.BatchQuery
import runtime.batchSource.SortableItem
import runtime.batchSource.range
import runtime.matchers.ClientMatcher
import runtime.reactive.Signal
import runtime.reactive.awaitTrue
import runtime.reactive.fire
import runtime.reactive.filter
import runtime.reactive.mutableProperty
import runtime.reactive.whenTrue
import runtime.ui

abstract class BatchSourceOverArena<T : SortableItem, A : ARecord>(
    lifetime: Lifetime,
    client: KCircletClient,
    private val arenaId: String,
    private val fullyLoad: Boolean,
    private val subscribeToUpdates: Boolean = fullyLoad
) : BatchSourceProviderBase<T>(lifetime, client) {

    override fun toString(): String = "${this::class.simpleName}(arena=$arenaId)"

    override val ignorable: Boolean
        get() = false

    /**
     * Set only inside the init coroutine, so nothing may read it before ready turns true.
     */
    protected lateinit var arena: ClientArena

    protected val ready = mutableProperty(false)
    override val updated = Signal.create<Unit>()

    /**
     * Uses the arena's prefix as the id to look up.
     */
    constructor(lifetime: Lifetime, client: KCircletClient, arena: Arena, fullyLoad: Boolean, subscribeToUpdates: Boolean = fullyLoad)
            : this(lifetime, client, arena.prefix, fullyLoad, subscribeToUpdates)

    init {
        launch(lifetime, ui) {
            arena = client.arena.lookupArena(arenaId, fullyLoad)

            // Without a subscription, this class never fires updated.
            if (subscribeToUpdates) {
                // filterUpdate keeps only CHANGES_ON_SERVER and OPTIMISTIC updates, and each kept
                // batch fires updated.
                arena.batchUpdates.filter(::filterUpdate).forEach(lifetime) {
                    updated.fire()
                }

                arena.firstConnectCompleted.whenTrue(lifetime) {
                    updated.fire()
                }
            }

            // Set last, after the lookup and any subscriptions, so load waits for the whole setup.
            ready.value = true
        }
    }

    abstract suspend fun loadFromArena(lifetime: Lifetime, matcher: ClientMatcher, records: List<A>): Sequence<T>


    override suspend fun load(loadLt: Lifetime, query: BatchQuery): List<T> {
        ready.awaitTrue(loadLt)

        val matcher = query.matcher
        @Suppress("UNCHECKED_CAST")
        val records: List<A> = arena.allRecords<A>().toList() as List<A>
        return loadFromArena(loadLt, matcher, records).range(query.offset, query.batchSize)
    }
}
