/*
 * Implements Star by forwarding each method to the shared ApiService as a remote call on the
 * "Star" service, named after the method. Each method builds a JSON object payload with
 * jsonObjectNode. It passes that payload to makeCall when there is no result, or to
 * makeCallNotNull with a parse_ function that turns the reply into a list. The constructor
 * registers a version for "Star" first, so that step comes before every call from an instance.
 */
package circlet.client.api.impl

import circlet.client.api.PR_Project
import circlet.client.api.Star
import circlet.client.api.TD_Location
import circlet.client.api.TD_MemberProfile
import circlet.client.api.TD_Team
import circlet.client.api.packages.PackageRepository
import circlet.common.star.StarredItemKind
import circlet.platform.api.Ref
import circlet.platform.client.ApiService
import runtime.json.jsonObjectNode

internal class StarProxy(val __service : ApiService) : Star {
    init {
        // Runs once per proxy instance and ties a fixed version string to the "Star" service name
        // on this ApiService.
        __service.registerVersion("Star", "464c7aee3750f2149bef924bc29e8b94188c892e")
    }

    override suspend fun addStar(tid : String, kind : StarredItemKind) {
        val payload = jsonObjectNode {
            put("tid", tid)
            // The kind value is serialised through jsonify_StarredItemKind, which writes into this
            // nested value builder using the service registry.
            putValue("kind"){
            if (kind != null) run {
                jsonify_StarredItemKind(kind, this, __service.registry)
            }
            }
        }
        // No parser is passed here, and the call's result is not used.
        __service.makeCall("Star", "addStar", payload)
    }

    /**
     * Builds the same payload shape as addStar; only the remote method name differs.
     */
    override suspend fun addUnstar(tid : String, kind : StarredItemKind) {
        val payload = jsonObjectNode {
            put("tid", tid)
            putValue("kind"){
            if (kind != null) run {
                jsonify_StarredItemKind(kind, this, __service.registry)
            }
            }
        }
        __service.makeCall("Star", "addUnstar", payload)
    }

    override suspend fun membersOfStarredTeams() : kotlin.collections.List<Ref<TD_MemberProfile>> {
        val payload = jsonObjectNode {	 }
        // Queries send an empty object; the lambda receives the reply JSON and a context and
        // parses them into a list of references.
        return __service.makeCallNotNull("Star", "membersOfStarredTeams", payload) { json, context -> parse_List_Ref_TD_MemberProfile(json, context)}
    }

    override suspend fun starredLocations() : kotlin.collections.List<Ref<TD_Location>> {
        val payload = jsonObjectNode {	 }
        return __service.makeCallNotNull("Star", "starredLocations", payload) { json, context -> parse_List_Ref_TD_Location(json, context)}
    }

    override suspend fun starredMembers() : kotlin.collections.List<Ref<TD_MemberProfile>> {
        val payload = jsonObjectNode {	 }
        return __service.makeCallNotNull("Star", "starredMembers", payload) { json, context -> parse_List_Ref_TD_MemberProfile(json, context)}
    }

    override suspend fun starredPackageRepositories() : kotlin.collections.List<Ref<PackageRepository>> {
        val payload = jsonObjectNode {	 }
        return __service.makeCallNotNull("Star", "starredPackageRepositories", payload) { json, context -> parse_List_Ref_PackageRepository(json, context)}
    }

    /**
     * Unlike the other queries, this one parses full PR_Project objects rather than Ref values.
     */
    override suspend fun starredProjects() : kotlin.collections.List<PR_Project> {
        val payload = jsonObjectNode {	 }
        return __service.makeCallNotNull("Star", "starredProjects", payload) { json, context -> parse_List_PR_Project(json, context)}
    }

    override suspend fun starredTeams() : kotlin.collections.List<Ref<TD_Team>> {
        val payload = jsonObjectNode {	 }
        return __service.makeCallNotNull("Star", "starredTeams", payload) { json, context -> parse_List_Ref_TD_Team(json, context)}
    }

}
