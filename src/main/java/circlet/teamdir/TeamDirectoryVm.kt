/*
 * Keeps a team directory list in `state` that is rebuilt from live member profile records. The
 * init block waits until both the people and profile-membership arenas are ready, builds once,
 * then rebuilds after update batches from either arena, debounced. Each build takes a fresh
 * lifetime from `buildLifetimes`, which ends the previous build's live subscription, so only the
 * latest subscription writes `state`.
 */
package circlet.teamdir

import circlet.client.api.PeopleArena
import circlet.client.api.ProfileMembershipArena
import circlet.client.api.ProfileMembershipRecord
import circlet.client.api.TD_MemberProfile
import circlet.platform.api.ARecord
import circlet.platform.api.Ref
import circlet.platform.client.ClientArena
import circlet.platform.client.KCircletClient
import circlet.platform.client.recordsLive
import circlet.platform.client.resolveRefsOrFetch
import circlet.platform.client.toExtensionRef
import circlet.platform.client.uiRefResolver

import kotlinx.coroutines.awaitAll

import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.async
import libraries.coroutines.extra.launch

import runtime.reactive.SequentialLifetimes
import runtime.ui
import runtime.uiDispatch
import runtime.reactive.MutableProperty
import runtime.reactive.awaitTrue
import runtime.reactive.combineLatest
import runtime.reactive.debounce
import runtime.reactive.mutableProperty

class TeamDirectoryVm(private val lifetime: Lifetime, private val client: KCircletClient) {
    /**
     * Stays null until a build first assigns a list.
     */
    val state : MutableProperty<TeamDirectoryState?> = mutableProperty(null)

    private val buildLifetimes = SequentialLifetimes(lifetime)

    init {
        launch(lifetime, ui) {
            val ids = listOf(PeopleArena.prefix, ProfileMembershipArena.prefix)

            val arenas = ids.map { id ->
                async(lifetime, ui) {
                    val arena = client.arena.lookupArena(id, true)
                    // Each arena is awaited on its own lifetime, and `awaitAll` holds the setup
                    // until both are ready.
                    arena.ready.awaitTrue(arena.lifetime)
                    arena
                }
            }.awaitAll()

            val peopleArena = client.arena.lookupArena(PeopleArena.prefix, true)

            // Rebuild the member list whenever any of the arenas receives updates
            arenas.map(ClientArena::batchUpdates)
                .combineLatest {}
                .debounce(uiDispatch, 2000)
                .forEach(lifetime) {
                    launch(lifetime, ui) { buildMembers(peopleArena) }
                }

            // Builds once right away, without waiting for the update stream.
            launch(lifetime, ui) { buildMembers(peopleArena) }
        }
    }

    private suspend fun buildMembers(arena: ClientArena) =
        client.arena.resolveRefsOrFetch {
            // Each build ends the live subscription of the previous one.
            val buildLifetime = buildLifetimes.next()
            arena.recordsLive<TD_MemberProfile>(buildLifetime, false).forEach(buildLifetime) { records ->
                val mapped = records.map { record ->
                    val ref =
                        Ref<TD_MemberProfile>(record.id, record.arenaId, uiRefResolver(client.arena.lifetime, client.arena))
                    // Each profile ref is paired with a deferred fetch of its membership
                    // extension.
                    val extRef = fetchLater(
                        ref.toExtensionRef(
                            TD_MemberProfile::class,
                            ProfileMembershipRecord::class
                        )
                    )

                    TeamDirectoryState.Record(ref, extRef)
                }
                // The whole list is replaced on every emission of live records.
                state.value = TeamDirectoryState(mapped)
            }
        }
}
