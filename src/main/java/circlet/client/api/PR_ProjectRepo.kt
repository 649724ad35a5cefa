/*
 * Pairs a single project summary with one repository's info.
 */
package circlet.client.api

class PR_ProjectRepo(
    val project: PR_Project,
    val repo: PR_RepositoryInfo
)
