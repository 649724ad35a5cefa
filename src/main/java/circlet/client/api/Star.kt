/*
 * Suspending calls to star or unstar an item by id and kind, and to list starred members, teams,
 * locations, projects and package repositories.
 */
package circlet.client.api

import circlet.client.api.packages.PackageRepository
import circlet.common.star.StarredItemKind
import circlet.platform.api.Ref
import circlet.platform.api.annotations.OldHttpApi

@OldHttpApi
interface Star {
    suspend fun addStar(tid: String, kind: StarredItemKind)

    suspend fun addUnstar(tid: String, kind: StarredItemKind)

    suspend fun starredMembers(): List<Ref<TD_MemberProfile>>

    suspend fun membersOfStarredTeams(): List<Ref<TD_MemberProfile>>

    suspend fun starredTeams(): List<Ref<TD_Team>>

    suspend fun starredLocations(): List<Ref<TD_Location>>

    /**
     * Unlike the other lists, this returns project objects rather than Ref wrappers.
     */
    suspend fun starredProjects(): List<PR_Project>

    suspend fun starredPackageRepositories(): List<Ref<PackageRepository>>

}
