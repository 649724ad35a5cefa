/*
 * Keeps three reactive lists of starred teams, member profiles and projects in step with the
 * server, and lets callers read or change the star state of one item. For each kind, a coroutine
 * watches that kind's star arena and, on each batch update marked as a server change, refetches
 * the whole list with backoff and then raises the matching ready flag. Star changes write an
 * optimistic record into the arena before calling the API. All work runs on the ui dispatcher and
 * is bound to the given lifetime.
 */
package circlet.star

import circlet.client.api.PR_Project
import circlet.client.api.StarRecord
import circlet.client.api.TD_MemberProfile
import circlet.client.api.TD_Team
import circlet.client.api.impl.star
import circlet.client.api.starArenaId
import circlet.common.star.StarredItemKind
import circlet.platform.api.Ref
import circlet.platform.client.ClientArena
import circlet.platform.client.KCircletClient
import circlet.platform.client.UpdateKind
import circlet.platform.client.property
import circlet.platform.client.resolveOrFetch
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.Lifetimed
import libraries.coroutines.extra.launch
import runtime.async.backoff
import runtime.reactive.MutableProperty
import runtime.reactive.Property
import runtime.reactive.SequentialLifetimes
import runtime.reactive.filter
import runtime.reactive.forEachAndImmediate
import runtime.reactive.mutableProperty
import runtime.ui

class StarVm(override val lifetime: Lifetime, val client: KCircletClient) : Lifetimed {
    val starredTeams: MutableProperty<List<Ref<TD_Team>>> = mutableProperty(emptyList<Ref<TD_Team>>())
    val starredProfiles: MutableProperty<List<Ref<TD_MemberProfile>>> = mutableProperty(emptyList<Ref<TD_MemberProfile>>())
    val starredProjects: MutableProperty<List<PR_Project>> = mutableProperty(emptyList<PR_Project>())
    /**
     * The ready flags start false and are only ever set to true, after a fetch returns, so a
     * consumer can tell "not loaded yet" apart from "loaded and empty".
     */
    val starredTeamsReady: MutableProperty<Boolean> = mutableProperty(false)
    val starredProfilesReady: MutableProperty<Boolean> = mutableProperty(false)
    val starredProjectsReady: MutableProperty<Boolean> = mutableProperty(false)
    /**
     * There is one chain per list, so a refetch of one kind ends only the earlier fetch of that
     * same kind and never a fetch of the other two.
     */
    private val teamsFetches = SequentialLifetimes(lifetime)
    private val profilesFetches = SequentialLifetimes(lifetime)
    private val projectsFetches = SequentialLifetimes(lifetime)

    init {
        launch(lifetime, ui) {
            // The cast expects the star arena for this kind to be a ClientArena; if it is not,
            // this coroutine fails and the teams list stays empty with its ready flag false.
            val teamsArena = client.arena.lookupArena(starArenaId(StarredItemKind.Team)) as ClientArena
            teamsArena.batchUpdates
                .filter { it.kind == UpdateKind.CHANGES_ON_SERVER }
                .forEachAndImmediate(lifetime, Unit) {
                    // Each trigger starts its own fetch coroutine, so the collector above is never
                    // blocked by a slow request. A new fetch ends the previous one, so an older
                    // result cannot overwrite a newer one.
                    launch(teamsFetches.next(), ui) {
                        // The ready flag is set only after backoff hands back a list, so it never
                        // turns true on a failed request.
                        starredTeams.value = backoff { client.api.star().starredTeams() }
                        starredTeamsReady.value = true
                    }
                }
        }
        launch(lifetime, ui) {
            val arena = client.arena.lookupArena(starArenaId(StarredItemKind.Profile)) as ClientArena
            arena.batchUpdates
                .filter { it.kind == UpdateKind.CHANGES_ON_SERVER }
                .forEachAndImmediate(lifetime, Unit) {
                    launch(profilesFetches.next(), ui) {
                        // Profiles are loaded through starredMembers and stored as refs, like
                        // teams, while projects below are stored as full PR_Project values.
                        starredProfiles.value = backoff { client.api.star().starredMembers() }
                        starredProfilesReady.value = true
                    }
                }
        }
        launch(lifetime, ui) {
            val arena = client.arena.lookupArena(starArenaId(StarredItemKind.Project)) as ClientArena
            arena.batchUpdates
                .filter { it.kind == UpdateKind.CHANGES_ON_SERVER }
                .forEachAndImmediate(lifetime, Unit) {
                    launch(projectsFetches.next(), ui) {
                        starredProjects.value = backoff { client.api.star().starredProjects() }
                        starredProjectsReady.value = true
                    }
                }
        }
    }

    /**
     * Builds a Ref keyed by the target id inside the star arena for kind, resolves it locally or
     * fetches it, and returns it as a Property bound to the client.
     */
    suspend fun status(target: String, kind: StarredItemKind): Property<StarRecord> {
        val ref = Ref<StarRecord>(
            target,
            starArenaId(kind),
            client.arena,
        )
        val resolveOrFetch = ref.resolveOrFetch()
        return resolveOrFetch.property(client)
    }

    /**
     * The starred argument is the wanted state. For example, star(id, Project, false) first writes
     * StarRecord(id, Project, false) into the project star arena, so a status property for that id
     * can show the change before the server answers, and then calls addUnstar.
     */
    suspend fun star(target: String, kind: StarredItemKind, starred: Boolean) {
        val arena = client.arena.lookupArena(starArenaId(kind)) as ClientArena
        val record = StarRecord(target, kind, starred)
        arena.applyOptimisticUpdate(record)
        if (!starred) {
            client.api.star().addUnstar(target, kind)
        } else {
            client.api.star().addStar(target, kind)
        }
    }
}
