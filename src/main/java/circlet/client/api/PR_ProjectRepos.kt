/*
 * Pairs a project summary with a list of repository info entries.
 */
package circlet.client.api

class PR_ProjectRepos(
    val project: PR_Project,
    val repos: List<PR_RepositoryInfo>
)
