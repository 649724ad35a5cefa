package circlet.client.api

/**
 * Whether the current user may delete a repository ([RepoAdminFeatures.canDelete]).
 */
enum class CanDeleteRepository {
    Yes,
    No
}
