package circlet.client.api

import circlet.platform.api.annotations.OldHttpApi

/**
 * Git repositories related operations
 */
@OldHttpApi
interface RepositoryService {

    /**
     * Creates remote repository
     *
     * @param project unique key of the project in which new repository will be created
     * @param repository unique name of the repository to be created
     * @param description meaningful description of the new repository
     * @param parametersJson JSON with parameters of the new repository
     */
    suspend fun createRepository(
        project: ProjectKey,
        repository: String,
        description: String?,
        parametersJson: String?,
    ): PR_RepositoryInfo

    /**
     * Deletes existing repository
     *
     * Deletes repository with given [repository] name
     * which belongs to the project with given [project] key
     *
     */
    suspend fun deleteRepository(project: ProjectKey, repository: String)

    /**
     * Test connection to some remote host and specific repository from this host.
     */
    suspend fun testRemoteConnection(project: ProjectKey, settingsJson: String): TestConnectionResult

    /**
     * Attach Proxy repository
     *
     * Attaches (generally, a proxied) repository to given project
     */
    suspend fun attachRepository(project: ProjectKey, repository: String): PR_RepositoryInfo

    /**
     * Detach repository
     *
     * Detaches repository from project.
     */
    suspend fun detachRepository(project: ProjectKey, repository: String)

    /**
     * Schedules async proxy fetch/sync operation
     */
    suspend fun fetchProxyRepository(project: ProjectKey, repository: String)

    /**
     * Finds repositories
     *
     * @param query is a search string
     * @return repositories that correspond to specified [query]
     */
    suspend fun findRepositories(query: String): List<PR_ProjectRepo>?

    /**
     * Checks if repository can be created
     *
     * Checks if repository with given [repository] name
     * can be created in project with given [project] key
     */
    suspend fun canCreateRepository(project: ProjectKey, repository: String): Boolean

    /**
     * The result is nullable, so callers must handle null as well as an empty list.
     */
    suspend fun getRepositories(projectKeys: List<ProjectKey>): List<PR_ProjectRepos>?

    suspend fun getRepositoriesToAttach(project: ProjectKey): List<String>?

    suspend fun setRepositoryDefaultBranch(
        project: ProjectKey,
        repository: String,
        branch: String,
    )

    /**
     * A null description is accepted by this signature.
     */
    suspend fun setRepositoryDescription(project: ProjectKey, repository: String, description: String?)

    /**
     * This always returns a String, while setRepositorySettings also accepts null.
     */
    suspend fun getRepositorySettings(project: ProjectKey, repository: String): String

    suspend fun setRepositorySettings(project: ProjectKey, repository: String, settings: String?)

    /**
     * The same call sets or clears the read-only flag, depending on readOnly.
     */
    suspend fun setRepositoryReadonly(project: ProjectKey, repository: String, readOnly: Boolean)

    /**
     * perform repository gc operation
     */
    suspend fun repositoryGc(project: ProjectKey, repository: String)

    suspend fun repositoryGcStats(project: ProjectKey, repository: String): PR_RepositoryGcStats

    /**
     * The second element holds the project keys matched for the given url.
     */
    suspend fun findByRepositoryUrl(url: String): Pair<String, List<ProjectKey>>?

    /**
     * URLs of one repository; either field of RepositoryUrls may be null.
     */
    suspend fun repositoryUrl(project: ProjectKey, repository: String): RepositoryUrls

    /**
     * Same type as repositoryUrl returns, but not tied to any project or repository.
     */
    suspend fun getRepoUrlPatterns(): RepositoryUrls

    /**
     * project is nullable here, unlike in the create and delete calls above.
     */
    suspend fun repositoryDetails(project: ProjectKey?, repo: String): RepoDetails

    /**
     * project is nullable here as well, like repositoryDetails.
     */
    suspend fun repositoryAdminFeatures(project: ProjectKey?, repo: String): RepoAdminFeatures

    /**
     * Fetch status of the repository
     */
    suspend fun fetchRepositoryStatus(project: ProjectKey?, repository: String, skip: Int, limit: Int?): RepositoryFetchStatus?

    suspend fun repositoryInfo(project: ProjectKey?, repository: String): PR_RepositoryInfoFull
}
