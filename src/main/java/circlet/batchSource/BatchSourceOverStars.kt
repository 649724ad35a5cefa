/*
 * Defines the update filter shared by the arena-backed batch sources, and a base batch source that
 * pairs a source arena with the star arena for one starred item kind. On creation it looks up the
 * source arena, the star arena and any extra arena ids concurrently on the ui dispatcher. It wires
 * each arena's filtered batch updates to updated and sets ready once all lookups finish. With
 * loadFully, load waits for ready, reads all source records and the set of star record ids, lets
 * the subclass build a sequence, and applies the offset and batch-size window. Without loadFully,
 * load delegates to loadFromServer.
 */
package circlet.batchSource

import circlet.client.api.StarRecord
import circlet.client.api.starArenaId
import circlet.common.star.StarredItemKind
import circlet.platform.api.ARecord
import circlet.platform.client.BatchArenaUpdate
import circlet.platform.client.ClientArena
import circlet.platform.client.KCircletClient
import circlet.platform.client.UpdateKind
import circlet.platform.client.records
import kotlinx.coroutines.awaitAll
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.async
import libraries.coroutines.extra.launch
import runtime.batchSource.BatchQuery
import runtime.batchSource.SortableItem
import runtime.batchSource.range
import runtime.matchers.ClientMatcher
import runtime.reactive.MutableProperty
import runtime.reactive.Signal
import runtime.reactive.awaitTrue
import runtime.reactive.filter
import runtime.reactive.fire
import runtime.reactive.mutableProperty
import runtime.ui

/**
 * Predicate used by both batch-source bases here; update kinds other than these two fire nothing.
 */
fun filterUpdate(update: BatchArenaUpdate): Boolean =
    update.kind == UpdateKind.CHANGES_ON_SERVER || update.kind == UpdateKind.OPTIMISTIC

abstract class BatchSourceOverStars<T : SortableItem, A: ARecord>(
    lifetime: Lifetime,
    client: KCircletClient,
    internal val loadFully: Boolean,
    internal val additionalArenasToLoad: List<String> = emptyList()
) : BatchSourceProviderBase<T>(lifetime, client) {
    protected lateinit var source: ClientArena
    protected lateinit var stars: ClientArena

    // Becomes true once the source, stars and additional arenas have all been looked up
    protected val ready: MutableProperty<Boolean> = mutableProperty(false)
    override val updated: Signal<Unit> = Signal.create()

    init {
        launch(lifetime, ui) {
            // The source, star and extra lookups run concurrently, and awaitAll waits for every
            // one before ready is set.
            listOf(
                async(lifetime, ui) {
                    val loadedSource = client.arena.lookupArena(sourceArenaId, loadFully)
                    loadedSource.batchUpdates.filter(::filterUpdate).forEach(lifetime) {
                        updated.fire()
                    }
                    // Assigned only after its subscription is in place; load reads it only after
                    // ready.
                    source = loadedSource
                },
                async(lifetime, ui) {
                    val loadedStars = client.arena.lookupArena(starArenaId(starredKind), loadFully)
                    loadedStars.batchUpdates.filter(::filterUpdate).forEach(lifetime) {
                        updated.fire()
                    }
                    stars = loadedStars
                }
            ).plus(additionalArenasToLoad.map { id ->
                async(lifetime, ui) {
                    val loadedSource = client.arena.lookupArena(id, loadFully)
                    loadedSource.batchUpdates.filter(::filterUpdate).forEach(lifetime) {
                        updated.fire()
                    }
                    loadedSource
                }
            }).awaitAll()
            ready.value = true
        }
    }

    override val ignorable: Boolean
        get() = !loadFully

    abstract val sourceArenaId: String
    abstract val starredKind: StarredItemKind

    abstract fun loadFromArena(loadLt: Lifetime, matcher: ClientMatcher, records: List<A>, starred: Set<String>): Sequence<T>

    abstract suspend fun loadFromServer(loadLt: Lifetime, query: BatchQuery): List<T>

    override suspend fun load(loadLt: Lifetime, query: BatchQuery): List<T> {
        // This path never waits for ready and never reads source or stars, although init still
        // looks the arenas up.
        if (!loadFully) {
            return loadFromServer(loadLt, query)
        }

        ready.awaitTrue(loadLt)

        val matcher = query.matcher
        val allPublications = source.allRecords<A>().toList()
        // Only the ids of the star records are passed on, as a set.
        val starredPublications = stars.records<StarRecord>().map { it.id }.toSet()

        return loadFromArena(loadLt, matcher, allPublications, starredPublications)
            .range(query.offset, query.batchSize)
    }

    override fun toString(): String =
        "${this::class.simpleName}(starredKind=$starredKind, sourceArenaId=$sourceArenaId)"
}
