/*
 * Implements the Permissions interface on the client by turning each method into a remote call on
 * the injected ApiService, with the arguments sent as one JSON object. Each method builds its
 * payload with jsonObjectNode, using the parameter names as keys. Methods that return nothing pass
 * it to makeCall. Methods that return data pass makeCallNotNull a lambda that parses the reply
 * with parse_* helpers and the supplied CallContext. The three flux methods first register a
 * channel under a fresh FluxId, then send a subscribing call under the "flux/Permissions" service
 * name and return that channel.
 */
package circlet.client.api.impl

import circlet.client.api.DTO_ProfileRights
import circlet.client.api.DTO_Right
import circlet.client.api.DTO_Rights
import circlet.client.api.DTO_RightsWithHierarchy
import circlet.client.api.DTO_Role
import circlet.client.api.DTO_ServiceFullRights
import circlet.client.api.DTO_ServiceRights
import circlet.client.api.DTO_TeamRights
import circlet.client.api.Permissions
import circlet.client.api.TD_MemberProfile
import circlet.client.api.TD_Team
import circlet.common.permissions.PermissionRoleScope
import circlet.platform.api.FluxId
import circlet.platform.api.PacketMeta
import circlet.platform.api.Ref
import circlet.platform.client.ApiService
import circlet.platform.client.CallContext
import circlet.platform.client.ParseResult
import circlet.platform.client.channel
import kotlinx.coroutines.channels.ReceiveChannel
import libraries.coroutines.extra.LifetimeSource
import runtime.json.asArray
import runtime.json.jsonObjectNode

/**
 * The only state is __service, which every method shares; each call builds its own payload, so
 * calls made through this class do not affect each other.
 */
internal class PermissionsProxy(val __service: ApiService) : Permissions {
    init {
        // Runs once when the proxy is constructed, before any method can be called, and registers
        // a fixed version string under the same "Permissions" name that every non-flux call below
        // passes to the service.
        __service.registerVersion("Permissions", "cbd5ede26573f5b9b4b81dc9ec796ed62d549ba6")
    }

    /**
     * The reply is not parsed; the method returns Unit once makeCall returns.
     * removePermissionGroupMember sends the same three keys, so changes to one should be mirrored
     * in the other.
     */
    override suspend fun addPermissionGroupMember(roleId: String, scope: PermissionRoleScope, member: String) {
        val __payload = jsonObjectNode {
            put("roleId", roleId)
            put("scope", scope)
            put("member", member)
        }
        __service.makeCall("Permissions", "addPermissionGroupMember", __payload)
    }

    /**
     * Same shape as the member variant, but the third key is "team", so the server tells the two
     * apart by method name and key.
     */
    override suspend fun addPermissionGroupTeam(roleId: String, scope: PermissionRoleScope, team: String) {
        val __payload = jsonObjectNode {
            put("roleId", roleId)
            put("scope", scope)
            put("team", team)
        }
        __service.makeCall("Permissions", "addPermissionGroupTeam", __payload)
    }

    override suspend fun addTeamAdmin(team: String, member: String) {
        val __payload = jsonObjectNode {
            put("team", team)
            put("member", member)
        }
        __service.makeCall("Permissions", "addTeamAdmin", __payload)
    }

    /**
     * Sends both the granted rights and the rejected rights in one call, each put whole as a
     * DTO_Rights value under its own key.
     */
    override suspend fun authorizeServiceGlobally(
        serviceId: String,
        rights: DTO_Rights,
        rejected: DTO_Rights
    ) {
        val __payload = jsonObjectNode {
            put("serviceId", serviceId)
            put("rights", rights)
            put("rejected", rejected)
        }
        __service.makeCall("Permissions", "authorizeServiceGlobally", __payload)
    }

    /**
     * The project-scoped variant adds projectId to the payload; unauthorizeServiceInProject undoes
     * it with the same serviceId and projectId pair.
     */
    override suspend fun authorizeServiceInProject(
        serviceId: String,
        projectId: String,
        rights: DTO_Rights,
        rejected: DTO_Rights
    ) {
        val __payload = jsonObjectNode {
            put("serviceId", serviceId)
            put("projectId", projectId)
            put("rights", rights)
            put("rejected", rejected)
        }
        __service.makeCall("Permissions", "authorizeServiceInProject", __payload)
    }

    /**
     * Sends an empty JSON object and returns the reply read as a string by the lambda. Unlike
     * createProjectCustomRole, no scope information is sent at all.
     */
    override suspend fun createGlobalCustomRole(): String {
        val __payload = jsonObjectNode { }
        return __service.makeCallNotNull("Permissions", "createGlobalCustomRole", __payload) { __json, __ctx ->
            __json.asString()
        }
    }

    override suspend fun createProjectCustomRole(projectId: String): String {
        val __payload = jsonObjectNode {
            put("projectId", projectId)
        }
        return __service.makeCallNotNull("Permissions", "createProjectCustomRole", __payload) { __json, __ctx ->
            __json.asString()
        }
    }

    /**
     * Reads the reply as a JSON array and maps each element through parse_Ref_TD_Team with the
     * same CallContext, then copies the list into an Array. An empty reply array gives an empty
     * Array.
     */
    override suspend fun getAdministratedTeams(profileId: String): Array<Ref<TD_Team>> {
        val __payload = jsonObjectNode {
            put("profileId", profileId)
        }
        return __service.makeCallNotNull("Permissions", "getAdministratedTeams", __payload) { __json, __ctx ->
            __json.asArray().map { parse_Ref_TD_Team(it, __ctx) }.toTypedArray()
        }
    }

    /**
     * The reply is a single object, not an array, so it is parsed directly without asArray.
     */
    override suspend fun getAllRights(): DTO_RightsWithHierarchy {
        val __payload = jsonObjectNode { }
        return __service.makeCallNotNull("Permissions", "getAllRights", __payload) { __json, __ctx ->
            parse_DTO_RightsWithHierarchy(__json, __ctx)
        }
    }

    /**
     * The custom and predefined getters use the same parse_DTO_Role helper and differ only in the
     * method name sent.
     */
    override suspend fun getGlobalCustomRoles(): Array<DTO_Role> {
        val __payload = jsonObjectNode { }
        return __service.makeCallNotNull("Permissions", "getGlobalCustomRoles", __payload) { __json, __ctx ->
            __json.asArray().map { parse_DTO_Role(it, __ctx) }.toTypedArray()
        }
    }

    override suspend fun getGlobalPredefinedRoles(): Array<DTO_Role> {
        val __payload = jsonObjectNode { }
        return __service.makeCallNotNull("Permissions", "getGlobalPredefinedRoles", __payload) { __json, __ctx ->
            __json.asArray().map { parse_DTO_Role(it, __ctx) }.toTypedArray()
        }
    }

    /**
     * Each array element becomes one Triple of a string, a boolean and an array of team refs. For
     * example, a reply with two elements yields an Array of two Triples.
     */
    override suspend fun getGlobalRolesWithReasons(profileId: String): Array<Triple<String, Boolean, Array<Ref<TD_Team>>>> {
        val __payload = jsonObjectNode {
            put("profileId", profileId)
        }
        return __service.makeCallNotNull("Permissions", "getGlobalRolesWithReasons", __payload) { __json, __ctx ->
            __json.asArray().map { parse_Triple_String_Boolean_Array_Ref_TD_Team(it, __ctx) }.toTypedArray()
        }
    }

    /**
     * Project-scoped counterpart of getGlobalCustomRoles; the only payload key is projectId.
     */
    override suspend fun getProjectCustomRoles(projectId: String): Array<DTO_Role> {
        val __payload = jsonObjectNode {
            put("projectId", projectId)
        }
        return __service.makeCallNotNull("Permissions", "getProjectCustomRoles", __payload) { __json, __ctx ->
            __json.asArray().map { parse_DTO_Role(it, __ctx) }.toTypedArray()
        }
    }

    override suspend fun getProjectPredefinedRoles(projectId: String): Array<DTO_Role> {
        val __payload = jsonObjectNode {
            put("projectId", projectId)
        }
        return __service.makeCallNotNull("Permissions", "getProjectPredefinedRoles", __payload) { __json, __ctx ->
            __json.asArray().map { parse_DTO_Role(it, __ctx) }.toTypedArray()
        }
    }

    /**
     * Returns the combined DTO_ServiceFullRights for one service. getServiceRequestedRights
     * returns only a DTO_Rights.
     */
    override suspend fun getServiceFullRights(serviceId: String): DTO_ServiceFullRights {
        val __payload = jsonObjectNode {
            put("serviceId", serviceId)
        }
        return __service.makeCallNotNull("Permissions", "getServiceFullRights", __payload) { __json, __ctx ->
            parse_DTO_ServiceFullRights(__json, __ctx)
        }
    }

    override suspend fun getServiceRequestedRights(serviceId: String): DTO_Rights {
        val __payload = jsonObjectNode {
            put("serviceId", serviceId)
        }
        return __service.makeCallNotNull("Permissions", "getServiceRequestedRights", __payload) { __json, __ctx ->
            parse_DTO_Rights(__json, __ctx)
        }
    }

    /**
     * Unlike the role getters, this keeps the mapped list as a List without toTypedArray, matching
     * the declared return type.
     */
    override suspend fun getServicesGlobalRights(): List<DTO_ServiceRights> {
        val __payload = jsonObjectNode { }
        return __service.makeCallNotNull("Permissions", "getServicesGlobalRights", __payload) { __json, __ctx ->
            __json.asArray().map { parse_DTO_ServiceRights(it, __ctx) }
        }
    }

    override suspend fun getServicesProjectRights(projectId: String): List<DTO_ServiceRights> {
        val __payload = jsonObjectNode {
            put("projectId", projectId)
        }
        return __service.makeCallNotNull("Permissions", "getServicesProjectRights", __payload) { __json, __ctx ->
            __json.asArray().map { parse_DTO_ServiceRights(it, __ctx) }
        }
    }

    /**
     * One-shot read with an empty payload; ownPermissionsFlux below delivers the same DTO_Rights
     * type as a stream.
     */
    override suspend fun ownPermissions(): DTO_Rights {
        val __payload = jsonObjectNode { }
        return __service.makeCallNotNull("Permissions", "ownPermissions", __payload) { __json, __ctx ->
            parse_DTO_Rights(__json, __ctx)
        }
    }

    /**
     * Returns a channel that keeps yielding parsed DTO_Rights values instead of a single result.
     * The lifetime argument is handed to the channel, not to the subscribing call.
     */
    override suspend fun ownPermissionsFlux(lifetime: LifetimeSource): ReceiveChannel<DTO_Rights> {
        val __payload = jsonObjectNode { }
        // The id joins the service and method name with the service's next id. If nextId() returns
        // 7, the id is "Permissions::ownPermissionsFlux/7", so repeated subscriptions get separate
        // ids.
        val __id = FluxId<DTO_Rights>("Permissions::ownPermissionsFlux/${__service.nextId()}")
        // The channel is created before the subscribing call below, so it is already bound to this
        // id when the call carrying the same fluxId is sent.
        val __channel = __id.channel<DTO_Rights>(__service, lifetime) {
            // A new CallContext is built for each received payload rather than shared across the
            // whole stream.
            val __ctx = CallContext(__service)
            ParseResult(parse_DTO_Rights(it.payload, __ctx), __ctx)
        }
        // Subscribes the server-side flux; updates arrive through the channel registered above.
        __service.makeCall("flux/Permissions", "ownPermissionsFlux", __payload, PacketMeta(fluxId = __id.fluxId))
        // Returned only after makeCall, so an exception from the subscribing call reaches the
        // caller instead of a channel.
        return __channel
    }

    override suspend fun ownProfilePermissions(): DTO_ProfileRights {
        val __payload = jsonObjectNode { }
        return __service.makeCallNotNull("Permissions", "ownProfilePermissions", __payload) { __json, __ctx ->
            parse_DTO_ProfileRights(__json, __ctx)
        }
    }

    /**
     * Same flux pattern as ownPermissionsFlux, parsing each payload as DTO_ProfileRights.
     */
    override suspend fun ownProfilePermissionsFlux(lifetime: LifetimeSource): ReceiveChannel<DTO_ProfileRights> {
        val __payload = jsonObjectNode { }
        val __id = FluxId<DTO_ProfileRights>("Permissions::ownProfilePermissionsFlux/${__service.nextId()}")
        val __channel = __id.channel<DTO_ProfileRights>(__service, lifetime) {
            val __ctx = CallContext(__service)
            ParseResult(parse_DTO_ProfileRights(it.payload, __ctx), __ctx)
        }
        __service.makeCall("flux/Permissions", "ownProfilePermissionsFlux", __payload, PacketMeta(fluxId = __id.fluxId))
        return __channel
    }

    override suspend fun ownTeamPermissions(): DTO_TeamRights {
        val __payload = jsonObjectNode { }
        return __service.makeCallNotNull("Permissions", "ownTeamPermissions", __payload) { __json, __ctx ->
            parse_DTO_TeamRights(__json, __ctx)
        }
    }

    /**
     * Same flux pattern again, parsing each payload as DTO_TeamRights; its one-shot counterpart is
     * ownTeamPermissions.
     */
    override suspend fun ownTeamPermissionsFlux(lifetime: LifetimeSource): ReceiveChannel<DTO_TeamRights> {
        val __payload = jsonObjectNode { }
        val __id = FluxId<DTO_TeamRights>("Permissions::ownTeamPermissionsFlux/${__service.nextId()}")
        val __channel = __id.channel<DTO_TeamRights>(__service, lifetime) {
            val __ctx = CallContext(__service)
            ParseResult(parse_DTO_TeamRights(it.payload, __ctx), __ctx)
        }
        __service.makeCall("flux/Permissions", "ownTeamPermissionsFlux", __payload, PacketMeta(fluxId = __id.fluxId))
        return __channel
    }

    /**
     * Returns a List, not an Array. Both roleId and scope are sent, so the same roleId under a
     * different scope is a separate query.
     */
    override suspend fun permissionGroupMembers(roleId: String, scope: PermissionRoleScope): List<Ref<TD_MemberProfile>> {
        val __payload = jsonObjectNode {
            put("roleId", roleId)
            put("scope", scope)
        }
        return __service.makeCallNotNull("Permissions", "permissionGroupMembers", __payload) { __json, __ctx ->
            __json.asArray().map { parse_Ref_TD_MemberProfile(it, __ctx) }
        }
    }

    /**
     * Team counterpart of permissionGroupMembers; each element is parsed with parse_Ref_TD_Team
     * instead.
     */
    override suspend fun permissionGroupTeams(roleId: String, scope: PermissionRoleScope): List<Ref<TD_Team>> {
        val __payload = jsonObjectNode {
            put("roleId", roleId)
            put("scope", scope)
        }
        return __service.makeCallNotNull("Permissions", "permissionGroupTeams", __payload) { __json, __ctx ->
            __json.asArray().map { parse_Ref_TD_Team(it, __ctx) }
        }
    }

    /**
     * Reads the rights of the member passed in. ownPermissions sends an empty payload and reads
     * the caller's own rights.
     */
    override suspend fun permissions(member: String): DTO_Rights {
        val __payload = jsonObjectNode {
            put("member", member)
        }
        return __service.makeCallNotNull("Permissions", "permissions", __payload) { __json, __ctx ->
            parse_DTO_Rights(__json, __ctx)
        }
    }

    /**
     * Takes scope before roleId, unlike the add and remove group methods, so callers passing
     * positional arguments must follow this order.
     */
    override suspend fun removeCustomRole(scope: PermissionRoleScope, roleId: String) {
        val __payload = jsonObjectNode {
            put("scope", scope)
            put("roleId", roleId)
        }
        __service.makeCall("Permissions", "removeCustomRole", __payload)
    }

    /**
     * Mirror of addPermissionGroupMember, with the same roleId, scope and member keys.
     */
    override suspend fun removePermissionGroupMember(roleId: String, scope: PermissionRoleScope, member: String) {
        val __payload = jsonObjectNode {
            put("roleId", roleId)
            put("scope", scope)
            put("member", member)
        }
        __service.makeCall("Permissions", "removePermissionGroupMember", __payload)
    }

    /**
     * Mirror of addPermissionGroupTeam, with the same roleId, scope and team keys.
     */
    override suspend fun removePermissionGroupTeam(roleId: String, scope: PermissionRoleScope, team: String) {
        val __payload = jsonObjectNode {
            put("roleId", roleId)
            put("scope", scope)
            put("team", team)
        }
        __service.makeCall("Permissions", "removePermissionGroupTeam", __payload)
    }

    /**
     * Mirror of addTeamAdmin; teamAdmins lists the result.
     */
    override suspend fun removeTeamAdmin(team: String, member: String) {
        val __payload = jsonObjectNode {
            put("team", team)
            put("member", member)
        }
        __service.makeCall("Permissions", "removeTeamAdmin", __payload)
    }

    /**
     * Like removeCustomRole, scope comes before roleId in the signature; the new name is sent as
     * given.
     */
    override suspend fun renameCustomRole(scope: PermissionRoleScope, roleId: String, name: String) {
        val __payload = jsonObjectNode {
            put("scope", scope)
            put("roleId", roleId)
            put("name", name)
        }
        __service.makeCall("Permissions", "renameCustomRole", __payload)
    }

    /**
     * Sends the whole array under one key. The global and project variants send identical payloads
     * and differ only in the method name, so calling the wrong one with a valid roleId is not
     * caught here.
     */
    override suspend fun setRightsToGlobalPermissionRole(roleId: String, newRightsDTOs: Array<DTO_Right>) {
        val __payload = jsonObjectNode {
            put("roleId", roleId)
            put("newRightsDTOs", newRightsDTOs)
        }
        __service.makeCall("Permissions", "setRightsToGlobalPermissionRole", __payload)
    }

    /**
     * Project counterpart of setRightsToGlobalPermissionRole; no projectId is sent, only roleId
     * and the rights array.
     */
    override suspend fun setRightsToProjectPermissionRole(roleId: String, newRightsDTOs: Array<DTO_Right>) {
        val __payload = jsonObjectNode {
            put("roleId", roleId)
            put("newRightsDTOs", newRightsDTOs)
        }
        __service.makeCall("Permissions", "setRightsToProjectPermissionRole", __payload)
    }

    /**
     * Sends a DTO_Rights value that getServiceRequestedRights reads back for the same serviceId.
     */
    override suspend fun setServiceRequestedRights(serviceId: String, rights: DTO_Rights) {
        val __payload = jsonObjectNode {
            put("serviceId", serviceId)
            put("rights", rights)
        }
        __service.makeCall("Permissions", "setServiceRequestedRights", __payload)
    }

    /**
     * Returns member refs as a List; an empty reply array gives an empty list.
     */
    override suspend fun teamAdmins(team: String): List<Ref<TD_MemberProfile>> {
        val __payload = jsonObjectNode {
            put("team", team)
        }
        return __service.makeCallNotNull("Permissions", "teamAdmins", __payload) { __json, __ctx ->
            __json.asArray().map { parse_Ref_TD_MemberProfile(it, __ctx) }
        }
    }

    /**
     * Reads team-based rights for the given member; ownTeamPermissions reads them for the caller
     * with an empty payload.
     */
    override suspend fun teamPermissions(member: String): DTO_TeamRights {
        val __payload = jsonObjectNode {
            put("member", member)
        }
        return __service.makeCallNotNull("Permissions", "teamPermissions", __payload) { __json, __ctx ->
            parse_DTO_TeamRights(__json, __ctx)
        }
    }

    /**
     * Sends only serviceId; it undoes authorizeServiceGlobally, which also sent rights and
     * rejected.
     */
    override suspend fun unauthorizeServiceGlobally(serviceId: String) {
        val __payload = jsonObjectNode {
            put("serviceId", serviceId)
        }
        __service.makeCall("Permissions", "unauthorizeServiceGlobally", __payload)
    }

    /**
     * Undoes authorizeServiceInProject for the same serviceId and projectId pair; no rights are
     * sent.
     */
    override suspend fun unauthorizeServiceInProject(serviceId: String, projectId: String) {
        val __payload = jsonObjectNode {
            put("serviceId", serviceId)
            put("projectId", projectId)
        }
        __service.makeCall("Permissions", "unauthorizeServiceInProject", __payload)
    }

}
