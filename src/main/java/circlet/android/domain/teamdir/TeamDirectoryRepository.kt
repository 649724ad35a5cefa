/*
 * Supplies the team directory screens with data sources built over one shared directory view model
 * that holds all member records. allMembers gives each identity handle one cursor. Its batched
 * loader filters those records by the search string, sorts them by name and slices out the
 * requested page. Whenever the directory state changes, the loader reloads. member and team keep
 * one source per id, so repeated calls share the same loading state.
 */
package circlet.android.domain.teamdir

import circlet.android.runtime.BatchedDataLoader
import circlet.android.runtime.IdentitiesCache
import circlet.android.runtime.IdentityHandle
import circlet.client.api.TD_ProfileName
import circlet.app.UserStatusCache
import circlet.platform.api.Batch
import circlet.platform.api.BatchInfo
import circlet.platform.client.KCircletClient
import circlet.platform.client.resolve
import circlet.teamdir.TeamDirectoryState
import circlet.teamdir.TeamDirectoryVm
import circlet.teamdir.compare
import circlet.teamdir.filter
import kotlin.math.min
import libraries.coroutines.extra.Lifetime
import libraries.klogging.KLoggers
import runtime.reactive.SequentialLifetimes

class TeamDirectoryRepository(
    private val lifetime: Lifetime,
    private val identitiesCache: IdentitiesCache,
    private val client: KCircletClient,
    private val userStatusCache: UserStatusCache
) {
    private val allMembersSource = TeamDirectoryVm(lifetime, client)
    /**
     * Entries are never removed, so each MemberSource stays until the repository's lifetime ends.
     */
    private val membersAccessMap = mutableMapOf<String, MemberSource>()
    /**
     * Strong map, as for members: a dropped entry would leave its TeamSource reloading on the repository's lifetime.
     */
    private val teamSourcesCache = mutableMapOf<String, TeamSource>()

    fun allMembers(handle: IdentityHandle): MembersCursor {
        // One cursor per handle. Its loader lives on the entry lifetime lt; view models live until the next reload.
        val cursor = identitiesCache.entry(handle, MembersCursor::class) { lt: Lifetime ->
            val loadLifetimes = SequentialLifetimes(lt)
            // A var, because each state change swaps it; batches built afterwards attach their
            // view models to the new lifetime.
            var loadLt = loadLifetimes.next()
            val loader = BatchedDataLoader(lt) { batchInfo: BatchInfo, s: String? ->
                val records = allMembersSource.state.value?.records ?: emptyList()

                // Filtering and sorting are redone on every batch request, using the latest search
                // string.
                val filtered = records.filter { it.profile.resolve().name.filter(s) }.sortedByName()

                val offset = batchInfo.offset
                // Only offset-based batch requests are served.
                if (offset == null) throw IllegalStateException("Bad offset.")

                // Example: with 45 matches, offset 40 and batch size 20, min caps the end at 45,
                // so the batch holds 5 members.
                val loaded = filtered.subList(offset.toInt(), min(offset.toInt() + batchInfo.batchSize, filtered.size))
                    .map { MemberProfileViewModel(loadLt, client, userStatusCache, it.profile) }
                // The total is the number of matches, not of all members.
                Batch("", filtered.size, loaded)
            }
            // On each state change, a new load lifetime ends the view models of earlier batches
            // before the reload.
            allMembersSource.state.forEach(lt) {
                loadLt = loadLifetimes.next()
                loader.reload()
            }
            MembersCursor(loader)
        }
        return cursor
    }

    fun member(memberId: String): MemberSource {
        return membersAccessMap.getOrPut(memberId) {
            MemberSource(lifetime, client, userStatusCache, memberId)
        }
    }

    fun team(id: String): TeamSource {
        return teamSourcesCache.getOrPut(id) {
            TeamSource(lifetime, client, allMembersSource, userStatusCache, id)
        }
    }
}

private val log = KLoggers.logger { }

/**
 * A null record gets an empty name and is then compared like any other.
 */
fun List<TeamDirectoryState.Record>.sortedByName() = sortedWith { a: TeamDirectoryState.Record?, b: TeamDirectoryState.Record? ->
    val aName = a?.profile?.resolve()?.name ?: TD_ProfileName("", "")
    val bName = b?.profile?.resolve()?.name ?: TD_ProfileName("", "")
    aName.compare(bName)
}
