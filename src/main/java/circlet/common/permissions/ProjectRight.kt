/*
 * Defines the project rights as singleton ProjectRight objects that share ProjectRightType, each
 * with a unique code, a title, an optional description and a RightGroup. Unlike profile rights,
 * these can pass a description and mark themselves internal. Apart from the two internal rights,
 * every right here reaches ViewProject, either directly or through another right that it grants.
 */
package circlet.common.permissions

/**
 * Description comes before group and has a default, so callers use named arguments to skip it
 * without supplying an empty string by position.
 */
open class ProjectRight(uniqueCode: UniqueRightCode, title: String, description: String = "", group: RightGroup, internal: Boolean = false, grantedRights: List<Right> = emptyList()) :
    Right(
        ProjectRightType,
        uniqueCode,
        title,
        description,
        group,
        internal,
        grantedRights
    )
{
    object ProjectRightType : RightType("Project rights")
    /**
     * Both base rights set internal to true and grant nothing, while the other rights build on
     * ViewProject.
     */
    object ViewProject : ProjectRight(uniqueCode = UniqueRightCode("Project.View"), title = "View project data", group = RightGroup.Project, internal = true)
    object AdminProject : ProjectRight(uniqueCode = UniqueRightCode("Project.Admin"), title = "Change permissions for the project", group = RightGroup.Project, internal = true)
    /**
     * The VCS codes begin with VcsRepository rather than Project, but the equality key still comes
     * from ProjectRightType and the object name, not from this code.
     */
    object VcsRead : ProjectRight(uniqueCode = UniqueRightCode("VcsRepository.Read"), title = "Read", group = RightGroup.VcsRepositories, grantedRights = listOf(ViewProject))
    object VcsWrite : ProjectRight(uniqueCode = UniqueRightCode("VcsRepository.Write"), title = "Write", group = RightGroup.VcsRepositories, grantedRights = listOf(VcsRead))
    /**
     * VcsAdmin lists VcsWrite, which lists VcsRead, which lists ViewProject, so this is a
     * three-step chain.
     */
    object VcsAdmin : ProjectRight(uniqueCode = UniqueRightCode("VcsRepository.Admin"), title = "Admin", group = RightGroup.VcsRepositories, grantedRights = listOf(VcsWrite))
    object ViewResponsibilities : ProjectRight(uniqueCode = UniqueRightCode("Project.Responsibilities.View"), title = "View responsibilities", group = RightGroup.ProjectResponsibilities, grantedRights = listOf(ViewProject))
    object ManageResponsibilities : ProjectRight(uniqueCode = UniqueRightCode("Project.Responsibilities.Manage"), title = "Edit responsibilities", group = RightGroup.ProjectResponsibilities, grantedRights = listOf(ViewResponsibilities))
    object ManagePlanning : ProjectRight(uniqueCode = UniqueRightCode("Project.Planning.Manage"), title = "Manage checklists", description = "Add, edit or remove checklists, as well as manage planning tags", group = RightGroup.ProjectChecklists, grantedRights = listOf(ViewProject))
    object EditIssues : ProjectRight(uniqueCode = UniqueRightCode("Project.Issues.Edit"), title = "Edit issues", description = "Edit issues created by other users", group = RightGroup.ProjectIssues, grantedRights = listOf(ViewProject))
}
