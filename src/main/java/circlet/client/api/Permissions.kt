/*
 * Declares the suspending permissions API, published as the "permissions" REST resource. It reads
 * rights for the caller, a member, teams and profiles, and manages predefined and custom roles at
 * project and global scope. It also sets and reads the rights requested by services, authorizes or
 * unauthorizes services per project or globally, and edits role members, role teams and team
 * admins. Each of the three flux methods takes a LifetimeSource, returns a channel of updates, is
 * excluded from the HTTP API and has a one-shot counterpart. Custom roles are addressed by a
 * PermissionRoleScope together with a role id, and the two create methods return a String.
 */
package circlet.client.api

import circlet.common.permissions.PermissionRoleScope
import circlet.platform.api.Ref
import circlet.platform.api.annotations.HttpApiExclude
import circlet.platform.api.annotations.OldHttpApi
import circlet.platform.api.annotations.Rest
import circlet.platform.api.annotations.RestResource

import kotlinx.coroutines.channels.ReceiveChannel

import libraries.coroutines.extra.LifetimeSource

@OldHttpApi
@RestResource(resource = "permissions")
interface Permissions {
    /**
     * This is the only method here marked as a REST query.
     */
    @Rest.Query
    suspend fun getAllRights() : DTO_RightsWithHierarchy

    @HttpApiExclude
    suspend fun ownPermissionsFlux(lifetime : LifetimeSource) : ReceiveChannel<DTO_Rights>

    suspend fun ownPermissions() : DTO_Rights

    suspend fun permissions(member: String) : DTO_Rights

    suspend fun getProjectPredefinedRoles(projectId: String) : Array<DTO_Role>

    suspend fun getProjectCustomRoles(projectId: String) : Array<DTO_Role>

    suspend fun getGlobalPredefinedRoles() : Array<DTO_Role>

    suspend fun getGlobalCustomRoles() : Array<DTO_Role>

    suspend fun getGlobalRolesWithReasons(profileId: String) : Array<Triple<String, Boolean, Array<Ref<TD_Team>>>>

    /**
     * Project and global roles are set through separate methods, each taking the role id and the
     * full array of right DTOs.
     */
    suspend fun setRightsToProjectPermissionRole(roleId: String, newRightsDTOs: Array<DTO_Right>)

    suspend fun setRightsToGlobalPermissionRole(roleId: String, newRightsDTOs: Array<DTO_Right>)

    suspend fun createProjectCustomRole(projectId: String): String

    suspend fun createGlobalCustomRole(): String

    suspend fun removeCustomRole(scope: PermissionRoleScope, roleId: String)

    suspend fun renameCustomRole(scope: PermissionRoleScope, roleId: String, name: String)

    suspend fun teamPermissions(member: String) : DTO_TeamRights

    @HttpApiExclude
    suspend fun ownTeamPermissionsFlux(lifetime : LifetimeSource) : ReceiveChannel<DTO_TeamRights>

    suspend fun ownTeamPermissions() : DTO_TeamRights

    @HttpApiExclude
    suspend fun ownProfilePermissionsFlux(lifetime : LifetimeSource) : ReceiveChannel<DTO_ProfileRights>

    suspend fun ownProfilePermissions() : DTO_ProfileRights

    suspend fun getServicesProjectRights(projectId: String): List<DTO_ServiceRights>

    suspend fun getServicesGlobalRights(): List<DTO_ServiceRights>

    suspend fun getServiceFullRights(serviceId: String): DTO_ServiceFullRights

    suspend fun setServiceRequestedRights(serviceId: String, rights: DTO_Rights)

    suspend fun getServiceRequestedRights(serviceId: String): DTO_Rights

    /**
     * Rejected rights default to an empty DTO_Rights, so a caller may pass only the granted
     * rights.
     */
    suspend fun authorizeServiceInProject(serviceId: String, projectId: String, rights: DTO_Rights, rejected: DTO_Rights = DTO_Rights(emptyList()))

    suspend fun unauthorizeServiceInProject(serviceId: String, projectId: String)

    /**
     * Uses the same empty default for rejected rights as the per-project variant, just without a
     * project id.
     */
    suspend fun authorizeServiceGlobally(serviceId: String, rights: DTO_Rights, rejected: DTO_Rights = DTO_Rights(emptyList()))

    suspend fun unauthorizeServiceGlobally(serviceId: String)

    /**
     * Members and teams of a role are listed and edited by role id plus scope, since the same id
     * is always paired with a scope in these calls.
     */
    suspend fun permissionGroupMembers(roleId: String, scope: PermissionRoleScope) : List<Ref<TD_MemberProfile>>

    suspend fun addPermissionGroupMember(roleId: String, scope: PermissionRoleScope, member: String)

    suspend fun removePermissionGroupMember(roleId: String, scope: PermissionRoleScope, member: String)

    suspend fun permissionGroupTeams(roleId: String, scope: PermissionRoleScope) : List<Ref<TD_Team>>

    suspend fun addPermissionGroupTeam(roleId: String, scope: PermissionRoleScope, team: String)

    suspend fun removePermissionGroupTeam(roleId: String, scope: PermissionRoleScope, team: String)

    suspend fun teamAdmins(team: String) : List<Ref<TD_MemberProfile>>

    suspend fun addTeamAdmin(team: String, member: String)

    suspend fun removeTeamAdmin(team: String, member: String)

    suspend fun getAdministratedTeams(profileId: String): Array<Ref<TD_Team>>
}
