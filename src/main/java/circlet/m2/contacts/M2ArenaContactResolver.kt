/*
 * Resolves contacts whose keys carry a fixed prefix. It searches a locally loaded arena first and
 * falls back to a server lookup. Construction launches the arena lookup on the UI dispatcher, and
 * that job sets the ready flag once the arena is assigned. findByKey waits on that flag before
 * reading the arena, so the late-initialized field is never read unset.
 */
package circlet.m2.contacts

import circlet.platform.api.ARecord
import circlet.platform.api.Arena
import circlet.platform.client.ClientArena
import circlet.platform.client.KCircletClient
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.launch
import runtime.reactive.awaitTrue
import runtime.reactive.mutableProperty
import runtime.ui

abstract class M2ArenaContactResolver<T : ARecord>(
    protected val lifetime: Lifetime,
    protected val client: KCircletClient,
    private val loadFully: Boolean
) : M2ContactResolver {

    private lateinit var clientArena: ClientArena
    private val ready = mutableProperty(false)

    init {
        lifetime.launch(ui) {
            clientArena = client.arena.lookupArena(arena.prefix, loadFully)
            ready.value = true
        }
    }

    protected abstract val arena: Arena
    protected abstract val contactKeyPrefix: String

    protected abstract fun findByInArena(id: String, records: Sequence<T>): M2Contact?
    protected abstract suspend fun findByOnServer(id: String): M2Contact?

    override suspend fun findByKey(key: String): M2Contact? {
        // Keys meant for other resolvers are rejected before the wait, so unrelated lookups never
        // block on the arena.
        if (!key.startsWith(contactKeyPrefix)) return null
        // Wait until the arena has been looked up
        ready.awaitTrue(lifetime)
        val id = key.removePrefix(contactKeyPrefix)
        return findByInArena(id, clientArena.allRecords<T>()) ?: findByOnServer(id)
    }
}
