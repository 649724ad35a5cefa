package circlet.client.api

/**
 * Whether a repository is still being set up ([PR_RepositoryInfo.initProgress] tells how far) or ready.
 */
enum class RepositoryState {
    Initializing,
    Ready
}
