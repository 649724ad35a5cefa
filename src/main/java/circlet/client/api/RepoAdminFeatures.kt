/*
 * Flags which admin actions a repository supports: hook server, garbage collection and deletion.
 */
package circlet.client.api

class RepoAdminFeatures(
    val hasHookServer: Boolean,
    val canGc: Boolean,
    val canDelete: CanDeleteRepository
)
