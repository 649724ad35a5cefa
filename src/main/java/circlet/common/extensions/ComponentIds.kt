/*
 * String ids for component extension points, each prefixed by its area, such as Code, Meetings,
 * Pipelines or Planning. As const vals they are inlined wherever used, so any change to a value
 * affects every use.
 */
package circlet.common.extensions

object ComponentIds {
    const val codeCommitListWithSidebar = "Code.commitListWithSidebar"
    const val codeCreateRepositoryDialog = "Code.createRepositoryDialog"
    const val codeProjectCodeReviews = "Code.projectCodeReviews"
    const val codeProjectListItemRepositories = "Code.projectListItemRepositories"
    const val codeProjectRepositories = "Code.projectRepositories"
    const val commitStatusPerCommitExecutions = "CommitStatus.PerCommitExecutions"
    const val meetingsLocation = "Meetings.Location"
    const val meetingsTeam = "Meetings.Team"
    const val meetingsProfile = "Meetings.Profile"
    const val pipelinesCommitExecutions = "Pipelines.PerCommitExecutions"
    /**
     * The id string is Pipelines.DSLPanel, without the Layout suffix that the name carries.
     */
    const val pipelinesDSLPanelLayout = "Pipelines.DSLPanel"
    const val planningProjectChecklists = "Planning.projectChecklists"
    const val planningProjectIssues = "Planning.projectIssues"
}
