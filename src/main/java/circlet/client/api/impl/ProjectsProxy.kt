/*
 * Turns each Projects call into a remote call on the ApiService it is given. The arguments become
 * a JSON object, which is sent under the service name "Projects" with a method name equal to the
 * Kotlin method's name. The four add* methods build their payload inline in a jsonObjectNode
 * block, and every other method passes jsonObjectNode a payload object. Some of those objects also
 * get the proxy itself; UpdateProjectPayload, for one, uses it to reach `__service`.registry for
 * nested serializers. Methods with no result call makeCall without a parser, fullProjectByKey
 * calls makeCall with a parser for its nullable result, and all the others call makeCallNotNull
 * with the matching parse_* function.
 */
package circlet.client.api.impl

import circlet.client.api.Projects
import circlet.platform.client.ApiService
import circlet.client.api.PR_PrivateProject
import circlet.client.api.PR_Project
import circlet.client.api.PR_ProjectFull
import circlet.client.api.PR_ProjectTags
import circlet.client.api.PR_Tag
import circlet.client.api.ProjectForProfilePage
import circlet.client.api.ProjectKey
import circlet.client.api.TD_MemberProfile
import circlet.platform.api.Batch
import circlet.platform.api.BatchInfo
import circlet.platform.api.KOption
import circlet.platform.api.Ref
import runtime.json.jsonObjectNode

/**
 * Builds a new proxy on every call, so the init block, and with it registerVersion, runs once for
 * each proxy created this way.
 */
fun ApiService.projects(): Projects = ProjectsProxy(this)

/**
 * `__service` is a public val because payload helpers reach it through the proxy, as
 * UpdateProjectIcon does through payload.proxy.`__service`.registry.
 */
class ProjectsProxy(val `__service`: ApiService) : Projects {
    init {
        // Runs when the proxy is constructed, so the version is registered before any method can
        // send a request through this instance.
        `__service`.registerVersion("Projects", "e5b49e84cbe9a00f505e73ac48f124f2b3db7b54")
    }

    override suspend fun addAdministrator(projectId: String, profileId: String): Unit {
        // The keys written here are the parameter names the remote method receives, so renaming a
        // key changes the request even if the Kotlin signature stays the same.
        val payload = jsonObjectNode {
            put("projectId", projectId)
            put("profileId", profileId)
        }
        // No parse lambda is passed, so the call yields the Unit the signature declares and
        // nothing from the response body is read.
        return `__service`.makeCall("Projects", "addAdministrator", payload)
    }

    override suspend fun addAdministratorsTeam(projectId: String, teamId: String): Unit {
        val payload = jsonObjectNode {
            put("projectId", projectId)
            put("teamId", teamId)
        }
        return `__service`.makeCall("Projects", "addAdministratorsTeam", payload)
    }

    override suspend fun addMember(projectId: String, profileId: String): Unit {
        val payload = jsonObjectNode {
            put("projectId", projectId)
            put("profileId", profileId)
        }
        return `__service`.makeCall("Projects", "addMember", payload)
    }

    override suspend fun addTeam(projectId: String, teamId: String): Unit {
        val payload = jsonObjectNode {
            put("projectId", projectId)
            put("teamId", teamId)
        }
        return `__service`.makeCall("Projects", "addTeam", payload)
    }

    // Unlike updateProject, projectId may be null here, and it is handed to AlterProjectPayload
    // unchanged. Together with the proxy and every other argument, that object decides which keys
    // end up in the request.
    override suspend fun alterProject(projectId: String?, key: ProjectKey, name: String, description: String?, isPrivate: Boolean?, tags: List<String>?, icon: KOption<String>): PR_Project {
        val payload = jsonObjectNode(AlterProjectPayload(this, projectId, key, name, description, isPrivate, tags, icon))

        // The parse lambda receives the response JSON and a context and maps it to PR_Project.
        // Every call in this class that returns PR_Project uses the same parse_PR_Project
        // function.
        return `__service`.makeCallNotNull("Projects", "alterProject", payload, parse = { json, ctx -> json.parse_PR_Project(ctx) })
    }

    override suspend fun createProject(key: ProjectKey, name: String, description: String?, isPrivate: Boolean?, tags: List<String>?): PR_Project {
        val payload = jsonObjectNode(CreateProjectPayload(this, key, name, description, isPrivate, tags))

        return `__service`.makeCallNotNull("Projects", "createProject", payload, parse = { json, ctx -> json.parse_PR_Project(ctx) })
    }

    override suspend fun deleteProject(projectId: String): Unit {
        // This payload class receives only the id and not the proxy, unlike the payloads that need
        // the proxy's service.
        val payload = jsonObjectNode(DeleteProjectPayload(projectId))

        return `__service`.makeCall("Projects", "deleteProject", payload)
    }

    override suspend fun fullProjectById(id: String): PR_ProjectFull {
        val payload = jsonObjectNode(FullProjectByIdPayload(id))

        return `__service`.makeCallNotNull("Projects", "fullProjectById", payload, parse = { json, ctx -> json.parse_PR_ProjectFull(ctx) })
    }

    // This is the only method in the class with a nullable return type.
    override suspend fun fullProjectByKey(projectKey: ProjectKey): PR_ProjectFull? {
        val payload = jsonObjectNode(FullProjectByKeyPayload(this, projectKey))

        // Uses makeCall with a parse lambda, not makeCallNotNull, so the declared result type can
        // be PR_ProjectFull?.
        return `__service`.makeCall("Projects", "fullProjectByKey", payload, parse = { json, ctx -> json.parse_PR_ProjectFull(ctx) })
    }

    override suspend fun fullProjectsByMember(member: String): Array<PR_ProjectFull> {
        val payload = jsonObjectNode(FullProjectsByMemberPayload(member))

        return `__service`.makeCallNotNull("Projects", "fullProjectsByMember", payload, parse = { json, ctx -> json.parse_Array_PR_ProjectFull(ctx) })
    }

    override suspend fun fullProjectsByTeam(teamId: String): Array<PR_ProjectFull> {
        val payload = jsonObjectNode(FullProjectsByTeamPayload(teamId))

        return `__service`.makeCallNotNull("Projects", "fullProjectsByTeam", payload, parse = { json, ctx -> json.parse_Array_PR_ProjectFull(ctx) })
    }

    // batchInfo carries the paging window, and term is sent along with it. The result is a Batch
    // of member references, not full profiles.
    override suspend fun getMembersWhoCanViewProject(batchInfo: BatchInfo, projectId: String, term: String): Batch<Ref<TD_MemberProfile>> {
        val payload = jsonObjectNode(GetMembersWhoCanViewProjectPayload(this, batchInfo, projectId, term))

        return `__service`.makeCallNotNull("Projects", "getMembersWhoCanViewProject", payload, parse = { json, ctx -> json.parse_Batch_Ref_TD_MemberProfile(ctx) })
    }

    // Unlike projectMembers, this method takes a plain Int limit in place of a BatchInfo and
    // returns a List rather than a Batch.
    override suspend fun getProjectMembers(key: ProjectKey, query: String, limit: Int): List<Ref<TD_MemberProfile>> {
        val payload = jsonObjectNode(GetProjectMembersPayload(this, key, query, limit))

        return `__service`.makeCallNotNull("Projects", "getProjectMembers", payload, parse = { json, ctx -> json.parse_List_Ref_TD_MemberProfile(ctx) })
    }

    override suspend fun listPrivateProjects(): Array<PR_PrivateProject> {
        // ListPrivateProjectsPayload is passed as a value, not constructed, because this method
        // has no arguments to put into it.
        val payload = jsonObjectNode(ListPrivateProjectsPayload)

        return `__service`.makeCallNotNull("Projects", "listPrivateProjects", payload, parse = { json, ctx -> json.parse_Array_PR_PrivateProject(ctx) })
    }

    override suspend fun listTags(): List<PR_Tag> {
        // Uses the same argument-free pattern as listPrivateProjects: the payload is a value, not
        // a new instance.
        val payload = jsonObjectNode(ListTagsPayload)

        return `__service`.makeCallNotNull("Projects", "listTags", payload, parse = { json, ctx -> json.parse_List_PR_Tag(ctx) })
    }

    override suspend fun listTagsByProject(): List<PR_ProjectTags> {
        val payload = jsonObjectNode(ListTagsByProjectPayload)

        return `__service`.makeCallNotNull("Projects", "listTagsByProject", payload, parse = { json, ctx -> json.parse_List_PR_ProjectTags(ctx) })
    }

    override suspend fun projectByKey(projectKey: ProjectKey): PR_Project {
        val payload = jsonObjectNode(ProjectByKeyPayload(this, projectKey))

        return `__service`.makeCallNotNull("Projects", "projectByKey", payload, parse = { json, ctx -> json.parse_PR_Project(ctx) })
    }

    override suspend fun projectMembers(projectKey: ProjectKey, batchInfo: BatchInfo, query: String): Batch<Ref<TD_MemberProfile>> {
        // Like getMembersWhoCanViewProject, this parses a Batch of member references, but it
        // selects the project by key instead of by id.
        val payload = jsonObjectNode(ProjectMembersPayload(this, projectKey, batchInfo, query))

        return `__service`.makeCallNotNull("Projects", "projectMembers", payload, parse = { json, ctx -> json.parse_Batch_Ref_TD_MemberProfile(ctx) })
    }

    override suspend fun projects(term: String, tag: String?): Array<PR_Project> {
        val payload = jsonObjectNode(ProjectsPayload(term, tag))

        return `__service`.makeCallNotNull("Projects", "projects", payload, parse = { json, ctx -> json.parse_Array_PR_Project(ctx) })
    }

    override suspend fun projectsBatch(batchInfo: BatchInfo, term: String, tag: String?, exceptStarred: Boolean): Batch<PR_Project> {
        // The payload class is named BatchPayload, not after the method. exceptStarred is a plain
        // Boolean, so unlike tag it cannot be null.
        val payload = jsonObjectNode(BatchPayload(this, batchInfo, term, tag, exceptStarred))

        return `__service`.makeCallNotNull("Projects", "projectsBatch", payload, parse = { json, ctx -> json.parse_Batch_PR_Project(ctx) })
    }

    override suspend fun projectsByMember(member: String): Array<PR_Project> {
        val payload = jsonObjectNode(ProjectsByMemberPayload(member))

        return `__service`.makeCallNotNull("Projects", "projectsByMember", payload, parse = { json, ctx -> json.parse_Array_PR_Project(ctx) })
    }

    override suspend fun projectsByTeam(team: String): Array<PR_Project> {
        val payload = jsonObjectNode(ProjectsByTeamPayload(team))

        return `__service`.makeCallNotNull("Projects", "projectsByTeam", payload, parse = { json, ctx -> json.parse_Array_PR_Project(ctx) })
    }

    override suspend fun projectsWithDetailsByMember(member: String): Array<ProjectForProfilePage> {
        val payload = jsonObjectNode(ProjectsWithDetailsByMemberPayload(member))

        return `__service`.makeCallNotNull("Projects", "projectsWithDetailsByMember", payload, parse = { json, ctx -> json.parse_Array_ProjectForProfilePage(ctx) })
    }

    // All three strings are non-null and are handed to ProjectsWithRightPayload as they are.
    override suspend fun projectsWithRight(rightCode: String, term: String, path: String): Array<PR_Project> {
        val payload = jsonObjectNode(ProjectsWithRightPayload(rightCode, term, path))

        return `__service`.makeCallNotNull("Projects", "projectsWithRight", payload, parse = { json, ctx -> json.parse_Array_PR_Project(ctx) })
    }

    override suspend fun removeAdministrator(projectId: String, profileId: String): Unit {
        // From here on, the remove* methods mirror the add* methods but go through payload classes
        // instead of inline builders.
        val payload = jsonObjectNode(RemoveAdministratorPayload(projectId, profileId))

        return `__service`.makeCall("Projects", "removeAdministrator", payload)
    }

    override suspend fun removeAdministratorsTeam(projectId: String, teamId: String): Unit {
        val payload = jsonObjectNode(RemoveAdministratorsTeamPayload(projectId, teamId))

        return `__service`.makeCall("Projects", "removeAdministratorsTeam", payload)
    }

    override suspend fun removeMember(projectId: String, profileId: String): Unit {
        val payload = jsonObjectNode(RemoveMemberPayload(projectId, profileId))

        return `__service`.makeCall("Projects", "removeMember", payload)
    }

    override suspend fun removeTeam(projectId: String, teamId: String): Unit {
        val payload = jsonObjectNode(RemoveTeamPayload(projectId, teamId))

        return `__service`.makeCall("Projects", "removeTeam", payload)
    }

    override suspend fun requestAccessToProject(projectKey: ProjectKey): Unit {
        // Passes the proxy into the payload as well as the key, as the other ProjectKey-based
        // calls do.
        val payload = jsonObjectNode(RequestAccessToProjectPayload(this, projectKey))

        return `__service`.makeCall("Projects", "requestAccessToProject", payload)
    }


    override suspend fun trackTagAccess(tag: String): Unit {
        // Returns Unit like the membership calls, so nothing from the response is read.
        val payload = jsonObjectNode(TrackTagAccessPayload(tag))

        return `__service`.makeCall("Projects", "trackTagAccess", payload)
    }


    // projectId is non-null here, and icon is a KOption that UpdateProjectPayload always writes
    // under "icon".
    override suspend fun updateProject(projectId: String, key: ProjectKey, name: String, description: String?, isPrivate: Boolean?, tags: List<String>?, icon: KOption<String>): PR_Project {
        val payload = jsonObjectNode(UpdateProjectPayload(this, projectId, key, name, description, isPrivate, tags, icon))

        return `__service`.makeCallNotNull("Projects", "updateProject", payload, parse = { json, ctx -> json.parse_PR_Project(ctx) })
    }

}
