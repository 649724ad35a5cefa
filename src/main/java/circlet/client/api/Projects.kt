/*
 * Declares the client contract for project operations, bound to the "projects" REST resource
 * through each suspend method's annotations. Reads come as plain arrays, as pages driven by
 * BatchInfo, or as full project records, and are looked up by id, key, member or team. Writes
 * cover project create, update and delete, paired add and remove calls for members, administrators
 * and teams, and tag listing with tag access tracking. createProject and updateProject are default
 * methods that both funnel into the deprecated alterProject, so an implementation supplies only
 * that one method for both.
 */
package circlet.client.api

import circlet.platform.api.Batch
import circlet.platform.api.BatchInfo
import circlet.platform.api.KOption
import circlet.platform.api.Ref
import circlet.platform.api.annotations.Http
import circlet.platform.api.annotations.OldHttpApi
import circlet.platform.api.annotations.OldRestMethod
import circlet.platform.api.annotations.RESTMethodKind
import circlet.platform.api.annotations.Rest
import circlet.platform.api.annotations.RestResource

@OldHttpApi
@RestResource(resource = "projects")
interface Projects {

    /**
     * Paged search in which BatchInfo selects the page, tag narrows the results when given, and
     * exceptStarred defaults to false.
     */
    @Rest.Query
    suspend fun projectsBatch(
        batchInfo: BatchInfo,
        term: String,
        tag: String? = null,
        exceptStarred: Boolean = false
    ): Batch<PR_Project>

    /**
     * Unpaged counterpart of projectsBatch that returns every match as one array.
     */
    @OldRestMethod(kind = RESTMethodKind.QUERY, resource = "projects")
    suspend fun projects(term: String, tag: String? = null): Array<PR_Project>

    @Rest.Query(path = "private-projects")
    suspend fun listPrivateProjects(): Array<PR_PrivateProject>

    /**
     * Declares a non-null result, unlike fullProjectByKey below, whose result is nullable.
     */
    @Rest.Get(path = "key:{projectKey}")
    suspend fun projectByKey(projectKey: ProjectKey): PR_Project

    @Rest.Get(path = "full-projects/{id}")
    @OldRestMethod(kind = RESTMethodKind.GET, resource = "projects")
    suspend fun fullProjectById(id: String): PR_ProjectFull

    /**
     * The result is nullable, so callers must handle a key that matches no project.
     */
    @Rest.Get(path = "full-projects/key:{projectKey}")
    suspend fun fullProjectByKey(projectKey: ProjectKey): PR_ProjectFull?

    @Rest.Query(path = "full-projects/member:{member}")
    suspend fun fullProjectsByMember(member: String): Array<PR_ProjectFull>

    @Rest.Query(path = "full-projects/team:{teamId}")
    suspend fun fullProjectsByTeam(teamId: String): Array<PR_ProjectFull>

    /**
     * Delegates to alterProject with a null projectId and passes no icon, so alterProject's
     * default of KOption.none() applies.
     */
    @Rest.Create
    suspend fun createProject(
        key: ProjectKey,
        name: String,
        description: String?,
        isPrivate: Boolean?,
        tags: List<String>? = null
    ): PR_Project = alterProject(null, key, name, description, isPrivate, tags)


    /**
     * Delegates to alterProject with the given projectId and forwards icon unchanged; icon
     * defaults to KOption.none() rather than null.
     */
    @Rest.Update(path = "{projectId}")
    suspend fun updateProject(
        projectId: String,
        key: ProjectKey,
        name: String,
        description: String?,
        isPrivate: Boolean?,
        tags: List<String>? = null,
        icon: KOption<String> = KOption.none()
    ): PR_Project = alterProject(projectId, key, name, description, isPrivate, tags, icon)

    /**
     * Shared body behind createProject and updateProject: a null projectId arrives from
     * createProject and a non-null one from updateProject.
     */
    @Deprecated("Use `createProject` or `updateProject`")
    suspend fun alterProject(
        projectId: String?,
        key: ProjectKey,
        name: String,
        description: String?,
        isPrivate: Boolean?,
        tags: List<String>? = null,
        icon: KOption<String> = KOption.none()
    ): PR_Project

    @Rest.Delete(path = "{projectId}")
    suspend fun deleteProject(projectId: String)

    /**
     * Lists the members of a project addressed by key, paged by BatchInfo and filtered by query.
     */
    @Rest.Query(path = "key:{projectKey}/members")
    suspend fun projectMembers(projectKey: ProjectKey, batchInfo: BatchInfo, query: String): Batch<Ref<TD_MemberProfile>>

    /**
     * Unpaged variant that caps the result with limit instead of taking a BatchInfo.
     */
    @Deprecated("Use batched version of projectMembers")
    suspend fun getProjectMembers(key: ProjectKey, query: String, limit: Int): List<Ref<TD_MemberProfile>>

    /**
     * Unlike projectMembers, this addresses the project by id and takes its filter as term.
     */
    @Rest.Query(path = "{projectId}/members-who-can-view")
    suspend fun getMembersWhoCanViewProject(batchInfo: BatchInfo, projectId: String, term: String): Batch<Ref<TD_MemberProfile>>


    @Rest.Query(path = "member:{member}")
    suspend fun projectsByMember(member: String): Array<PR_Project>

    @Rest.Query(path = "projects-with-details/member:{member}")
    suspend fun projectsWithDetailsByMember(member: String): Array<ProjectForProfilePage>

    @Http.Post(displayName = "Request Access to Project", path = "key:{projectKey}/request-access")
    suspend fun requestAccessToProject(projectKey: ProjectKey)

    @Rest.Query(path = "team:{team}")
    suspend fun projectsByTeam(team: String): Array<PR_Project>

    /**
     * rightCode is bound from the path, while term and path are passed as separate parameters.
     */
    @Rest.Query(displayName = "Get All Projects with Right", path = "right-code:{rightCode}")
    suspend fun projectsWithRight(rightCode: String, term: String, path: String): Array<PR_Project>

    /**
     * Add and remove calls come in pairs: adds post to a collection path under the project id, and
     * removes also put the profile or team id in the path.
     */
    @Rest.Create(displayName = "Add Member", path = "{projectId}/members")
    suspend fun addMember(projectId: String, profileId: String)

    @Rest.Delete(displayName = "Remove Member", path = "{projectId}/members/{profileId}")
    suspend fun removeMember(projectId: String, profileId: String)

    @Rest.Create(displayName = "Add Administrator", path = "{projectId}/administrators/members")
    suspend fun addAdministrator(projectId: String, profileId: String)

    @Rest.Delete(displayName = "Remove Administrator", path = "{projectId}/administrators/members/{profileId}")
    suspend fun removeAdministrator(projectId: String, profileId: String)

    @Rest.Create(displayName = "Add Team", path = "{projectId}/teams")
    suspend fun addTeam(projectId: String, teamId: String)

    @Rest.Delete(displayName = "Remove Team", path = "{projectId}/teams/{teamId}")
    suspend fun removeTeam(projectId: String, teamId: String)

    @Rest.Create(displayName = "Add Administrators Team", path = "{projectId}/administrators/teams")
    suspend fun addAdministratorsTeam(projectId: String, teamId: String)

    @Rest.Delete(displayName = "Remove Administrators Team", path = "{projectId}/administrators/teams/{teamId}")
    suspend fun removeAdministratorsTeam(projectId: String, teamId: String)

    @Rest.Query(path = "tags")
    suspend fun listTags(): List<PR_Tag>

    /**
     * Returns PR_ProjectTags entries, whereas listTags returns bare PR_Tag values.
     */
    @Rest.Query(path = "tags/tags-by-project")
    suspend fun listTagsByProject(): List<PR_ProjectTags>

    @Http.Post(displayName = "Track Tag Access", path = "tags/track-access")
    suspend fun trackTagAccess(tag: String)
}
