/*
 * Extensions that turn arena records and refs into reactive values. A ref reaches the client
 * through its resolver, which is cast to ArenaRefResolver. A record's property reads its current
 * value through a fresh Ref and follows arena updates with the same id. The collection helpers
 * expose records as a list or an id-keyed map, and drop archived records unless asked. They stay
 * current through single or batched arena updates.
 */
package circlet.platform.client

import circlet.platform.api.ARecord
import circlet.platform.api.Ref
import circlet.platform.api.isTemporary
import libraries.coroutines.extra.Lifetime
import libraries.klogging.KLoggers
import runtime.reactive.ObservableMutableMap
import runtime.reactive.Property
import runtime.reactive.filter
import runtime.reactive.mutableProperty

private val log = KLoggers.logger { "ArenaManager" }

fun <T : ARecord> Ref<out T>.property(): Property<T> {
    // A ref without a resolver throws here. This variant uses resolve(), while propertyFetch below
    // uses resolveOrFetch().
    val resolver = resolver ?: noResolverError()
    @Suppress("UNCHECKED_CAST")
    resolver as ArenaRefResolver
    return resolve().property(resolver.client)
}

suspend fun <T : ARecord> Ref<out T>.propertyFetch(): Property<out T> {
    val resolver = resolver ?: noResolverError()
    @Suppress("UNCHECKED_CAST")
    resolver as ArenaRefResolver
    return resolveOrFetch().property(resolver.client)
}

fun <T : ARecord> Ref<out T>.noResolverError(): Nothing =
    error("Impossible to resolve Ref<${selector()}> because RefResolver doesn't exist")

fun <T : ARecord> T.property(client: KCircletClient): Property<T> {
    if (isTemporary()) error("can't create property from temporary record $this")
    val arena = client.arena.lookupArenaUnsafe(arenaId)
    val ref = Ref<T>(id, arenaId, client.arena)
    return object : Property<T> {

        override val value: T
            get() = ref.resolve()

        // The sink gets the value resolved now, then each later arena update whose id matches.
        override fun forEach(lifetime: Lifetime, sink: (T) -> Unit) {
            arena.updates.filter { it.id == id }.forEach(lifetime) { @Suppress("UNCHECKED_CAST") sink(it as T) }
            sink(value)
        }

    }
}

fun <T : ARecord> ClientArena.records(withArchived: Boolean = false): Sequence<T> {
    val result = allRecords<T>()
    return if (withArchived) result else result.filterNot { it.archived }
}

/**
 * Live list of the arena's records, recomputed on every batched update.
 */
fun <T : ARecord> ClientArena.recordsLive(lifetime: Lifetime, withArchived: Boolean = false): Property<List<T>> {
    // Each batch rebuilds the whole list from allRecords instead of patching it.
    val v = records<T>(withArchived).toList().mutableProperty()
    batchedUpdatedRecords.forEach(lifetime) {
        v.value = records<T>(withArchived).toList()
    }
    return v
}


inline fun <reified T : ARecord> ClientArena.recordsView(lifetime: Lifetime): ObservableMutableMap<String, T> {
    val r = ObservableMutableMap.create(records<T>().map { it.id to it }.toMap())
    updates.forEach(lifetime) {
        // Updates not of type T are skipped. Archived records leave the map. A record that is no
        // longer temporary replaces the entry stored under its temporaryId, so the map never holds
        // both.
        val ar = it as? T ?: return@forEach
        if (ar.archived) {
            if (r.containsKey(ar.id)) r.remove(ar.id)
        } else {
            if (!ar.isTemporary() && ar.temporaryId != null)
                r.remove(ar.temporaryId!!)
            r.put(ar.id, ar)
        }
    }
    return r
}

inline fun <reified T : ARecord> ClientArena.batchRecordsView(lifetime: Lifetime): ObservableMutableMap<String, T> {
    val r = ObservableMutableMap.create(records<T>().map { it.id to it }.toMap())
    batchUpdates.forEach(lifetime) {
        // Follows the same rules as recordsView, but each batch is applied as one bulk change of
        // the map.
        r.bulk {
            it.records.forEach {
                val ar = it as? T ?: return@forEach
                if (ar.archived) {
                    r.remove(ar.id)
                } else {
                    if (!ar.isTemporary() && ar.temporaryId != null)
                        r.remove(ar.temporaryId!!)
                    r.put(ar.id, ar)
                }
            }
        }
    }
    return r
}
