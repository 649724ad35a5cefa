/*
 * Keeps one team's details and its member view models in an observable property, reloading
 * whenever the shared member directory's state changes. Each reload takes a new lifetime from
 * loadLifetimes, marks the data as syncing, then loads on the ui dispatcher. Loading resolves the
 * team reference and builds view models from the directory's current state. The result ends as
 * success (possibly a null team) or failure.
 */
package circlet.android.domain.teamdir

import circlet.app.UserStatusCache
import circlet.client.api.TD_Team
import circlet.client.api.TeamArena
import circlet.common.entity.SyncableEntity
import circlet.common.entity.setFailure
import circlet.common.entity.setSuccess
import circlet.common.entity.setSyncing
import circlet.common.entity.unknown
import circlet.platform.api.Ref
import circlet.platform.api.UnresolvedReferenceException
import circlet.platform.client.KCircletClient
import circlet.platform.client.resolveOrFetch
import circlet.teamdir.TeamDirectoryVm
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.launch
import libraries.klogging.KLoggers
import runtime.reactive.Property
import runtime.reactive.SequentialLifetimes
import runtime.ui
import java.util.concurrent.CancellationException

private val log = KLoggers.logger { }

class TeamSource(
    private val sourceLifetime: Lifetime,
    private val client: KCircletClient,
    private val allMembersSource: TeamDirectoryVm,
    private val userStatusCache: UserStatusCache,
    private val teamId: String
) {
    private val _data = Property.createMutable<SyncableEntity<Team?>>(SyncableEntity.unknown())
    private val loadLifetimes = SequentialLifetimes(sourceLifetime)
    public val data: Property<SyncableEntity<Team?>> = _data

    init {
        // Each state change of the directory, for as long as sourceLifetime lasts, starts a new
        // load.
        allMembersSource.state.forEach(sourceLifetime) {
            reload()
        }
    }


    fun reload() {
        val lifetime = loadLifetimes.next()
        _data.setSyncing()
        lifetime.launch(ui) {
            load(lifetime)
        }
    }

    private suspend fun load(lifetime: Lifetime) {
        try {
            val result = doLoad(lifetime)
            _data.setSuccess(result)
        } catch (e: CancellationException) {
            log.debug(e) { "Team '$teamId' members load canceled." }
        } catch (e: Throwable) {
            log.warn(e) { "Error while loading all members." }
            _data.setFailure(e)
        }
    }

    private suspend fun doLoad(lifetime: Lifetime): Team? {

        val teamDetails: TD_Team = try {
            // A team id that cannot be resolved gives a successful null rather than a failure.
            Ref<TD_Team>(teamId, TeamArena.prefix, client.arena).resolveOrFetch()
        } catch (e: UnresolvedReferenceException) {
            return null
        }

        // With no directory state yet, the result is also null; a later state change reloads.
        val allMembers = allMembersSource.state.value ?: return null
        val groups = allMembers.teamMembersWithSubteamsMembers(teamId).sortedByName()
        val members: List<MemberProfileViewModel> = groups.map {
            // View models are bound to this load's lifetime, not the source lifetime.
            MemberProfileViewModel(lifetime, client, userStatusCache, it.profile)
        }

        return Team(teamDetails, members)
    }
}
