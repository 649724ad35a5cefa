/*
 * Holds the current user's global, per-team and per-profile rights as reactive properties and
 * answers permission checks from them. Startup restores each set from persistent storage, then
 * opens three durable server subscriptions. Each subscription fetches a full snapshot, caches it
 * and applies pushed updates. Each set has its own ready flag, set by a successful restore or by
 * its first snapshot, and awaitFirstLoad waits for all three.
 */
package circlet.permission

import circlet.client.api.DTO_ProfileRights
import circlet.client.api.DTO_TeamRights
import circlet.client.api.PR_ProjectFull
import circlet.client.api.TD_MemberProfile
import circlet.client.api.TD_Membership
import circlet.client.api.TD_Team
import circlet.client.api.TeamRights
import circlet.client.api.impl.parse_DTO_ProfileRights
import circlet.client.api.impl.parse_DTO_TeamRights
import circlet.client.api.impl.jsonify_DTO_ProfileRights
import circlet.client.api.impl.jsonify_DTO_TeamRights
import circlet.client.api.impl.permissions
import circlet.common.permissions.GlobalRight
import circlet.common.permissions.PackageRepositoryRight
import circlet.common.permissions.ProfileRight
import circlet.common.permissions.ProjectRight
import circlet.common.permissions.Right
import circlet.common.permissions.TeamRight
import circlet.platform.api.Ref
import circlet.platform.client.KCircletClient
import circlet.platform.client.CallContext
import circlet.platform.client.durableFlux
import circlet.platform.client.persistence
import circlet.platform.client.resolve
import circlet.teams.rawPath

import java.util.concurrent.CancellationException

import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.Lifetimed
import libraries.coroutines.extra.delay
import libraries.coroutines.extra.launch
import libraries.klogging.KLoggers

import runtime.json.asArray
import runtime.json.getString
import runtime.json.jsonArrayNode
import runtime.json.jsonObjectNode
import runtime.json.map
import runtime.json.mapArray
import runtime.reactive.awaitTrue
import runtime.reactive.live
import runtime.reactive.mutableProperty
import runtime.Ui

private val log = KLoggers.logger(PermissionsVm::class)

class PermissionsVm(
    override val lifetime: Lifetime,
    client: KCircletClient
) : Lifetimed {

    // Uses the same key object as FeatureFlagsVm, but under its own name.
    val storage = client.persistence("PermissionsVM", FeatureFlagsVmPersistenceKey)

    val userRightsReady = mutableProperty(false)
    val teamRightsReady = mutableProperty(false)
    val profileRightsReady = mutableProperty(false)

    // Counter bumped on each snapshot and each pushed update of any of the three sets, giving one
    // signal for every change.
    val state = mutableProperty(0)
    var userRights = mutableProperty(emptySet<String>())
    var teamRights = mutableProperty(TeamRights(DTO_TeamRights(emptyList())))
    var profileRights = mutableProperty(ProfileRights(DTO_ProfileRights(emptyList())))

    init {
        launch(lifetime, Ui) {
            // Context needed by the generated parse functions for the cached team and profile
            // rights.
            val impl = CallContext(client.api)
            // Each set is restored in its own try block, so a corrupt entry for one set still lets
            // the others be restored.
            try {
                val rawUserRights = storage.getJson("userRights")
                if (rawUserRights != null) {
                    // Cached as an array of objects that hold each code under the key rc, matching
                    // what the user rights flux block writes.
                    userRights.value = rawUserRights.asArray().mapArray {
                        map { getString("rc") }
                    }.toSet()
                    // Only set when a cached value existed and parsed; otherwise the flag waits
                    // for the first server snapshot.
                    userRightsReady.value = true
                }
            } catch (th: Throwable) {
                // Rethrown so cancellation of the lifetime is not logged as an error.
                if (th is CancellationException) {
                    throw th
                }
                log.error(th)
            }

            try {
                val rawTeamRights = storage.getJson("teamRights")
                if (rawTeamRights != null) {
                    teamRights.value =
                        TeamRights(rawTeamRights.parse_DTO_TeamRights(impl))
                    teamRightsReady.value = true
                }
            } catch (th: Throwable) {
                if (th is CancellationException) {
                    throw th
                }
                log.error(th)
            }

            try {
                val rawProfileRights = storage.getJson("profileRights")
                if (rawProfileRights != null) {
                    profileRights.value =
                        ProfileRights(rawProfileRights.parse_DTO_ProfileRights(impl))
                    profileRightsReady.value = true
                }
            } catch (th: Throwable) {
                if (th is CancellationException) {
                    throw th
                }
                log.error(th)
            }

            // All rights were restored from storage: wait before subscribing to server updates
            if (profileRightsReady.value && userRightsReady.value && teamRightsReady.value) {
                delay(5000)
            }

            // The flux block fetches a full snapshot, caches it, marks the set ready and then opens
            // the update flux. The reaction block applies each pushed update in memory only, so the
            // cache keeps the last full snapshot.
            durableFlux(lifetime, flux = {
                val r = client.api.permissions().ownPermissions()
                val urs = r.rights.map { it.code }.toSet()
                userRights.value = urs
                storage.putJson("userRights", jsonArrayNode {
                    for (ur in urs) {
                        push {
                            put("rc", ur)
                        }
                    }
                })
                userRightsReady.value = true
                state.value++

                client.api.permissions().ownPermissionsFlux(it)
            }, reaction = {
                userRights.value = it.rights.map { it.code }.toSet()
                state.value++
            })

            // Team rights are cached in their generated JSON form and restored with
            // parse_DTO_TeamRights.
            durableFlux(lifetime, flux = {
                val r = client.api.permissions().ownTeamPermissions()
                teamRights.value = TeamRights(r)
                storage.putJson("teamRights", jsonObjectNode {
                    r.jsonify_DTO_TeamRights(this, client.api.registry)
                })
                teamRightsReady.value = true
                state.value++

                client.api.permissions().ownTeamPermissionsFlux(it)
            }, reaction = {
                teamRights.value = TeamRights(it)
                teamRightsReady
                state.value++
            })

            durableFlux(lifetime, flux = {
                val r = client.api.permissions().ownProfilePermissions()
                profileRights.value = ProfileRights(r)
                storage.putJson("profileRights", jsonObjectNode {
                    r.jsonify_DTO_ProfileRights(this, client.api.registry)
                })
                profileRightsReady.value = true
                state.value++

                client.api.permissions().ownProfilePermissionsFlux(it)
            }, reaction = {
                profileRights.value = ProfileRights(it)
                state.value++
            })
        }
    }

    fun hasPermission(profile: TD_MemberProfile, right: ProfileRight, isMyProfile: Boolean): Boolean {
        // Your own profile always passes. Otherwise a global grant, or a grant for this profile id
        // in profileRights, is enough.
        return (isMyProfile || hasPermissionGlobally(right) || profileRights.live.profileToRights[profile.id]?.contains(right.code) == true)
    }

    fun hasPermissionGlobally(right: Right): Boolean {
        return userRights.live.contains(right.code)
    }

    fun hasPermission(team: Ref<TD_Team>, right: TeamRight): Boolean = hasPermission(team.resolve(), right)

    fun hasPermission(team: TD_Team?, right: TeamRight): Boolean {
        // Global rights are checked first, so they apply even to a null team.
        if (hasPermissionGlobally(right)) return true

        if (team == null) return false
        val path = team.rawPath() ?: return false
        // A grant on any team in the path returned by rawPath is enough; a team without a path is
        // refused.
        return path.any { teamRights.live.teamToRights[it.id]?.contains(right.code) == true }
    }

    // Reads only the rights carried in the project's own permissions, not userRights.
    fun hasPermission(project: PR_ProjectFull, right: ProjectRight): Boolean = project.permissions.rights.map { it.code }.contains(right.code)

    fun hasPermissionForPackageRepository(packageRepositoryId: String, right: PackageRepositoryRight): Boolean {
        // Decided by the global right set alone.
        return hasPermissionGlobally(right)
    }

    fun hasPermissionAddNewTeamOrEditSomeTeam(): Boolean {
        if (hasPermissionGlobally(GlobalRight.AddNewTeam)) return true
        // True if EditTeam is held on at least one team; an empty map gives false.
        return teamRights.live.teamToRights.values.any { it.contains(TeamRight.EditTeam.code) }
    }

    fun hasPermissionEditTeamsForMemberships(memberships: List<TD_Membership>): Boolean {
        if (hasPermissionGlobally(TeamRight.EditTeam)) return true
        // Each membership's team reference is resolved and checked along its team path. An empty
        // list gives false unless the global right is held.
        return memberships.map { membership ->
            hasPermission(membership.team, TeamRight.EditTeam)
        }.any { it }
    }

    fun hasPermissionForAtLeastOneMember(right: ProfileRight): Boolean {
        if (hasPermissionGlobally(right)) return true
        // True if any profile entry grants the right.
        return profileRights.live.profileToRights.values.any { it.contains(right.code) }
    }

    // Waits for the three flags one after another, with no timeout, unlike
    // FeatureFlagsVm.awaitFirstLoad. Each flag may be set from the cache or from the first
    // snapshot.
    suspend fun awaitFirstLoad(lifetime: Lifetime) {
        userRightsReady.awaitTrue(lifetime)
        teamRightsReady.awaitTrue(lifetime)
        profileRightsReady.awaitTrue(lifetime)
    }
}
