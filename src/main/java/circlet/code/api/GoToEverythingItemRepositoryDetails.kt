/*
 * Serializable details naming only a project and a repository in it, with no commit or file
 * information.
 */
package circlet.code.api

import circlet.client.api.GoToEverythingItemDetails
import circlet.client.api.ProjectKey
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class GoToEverythingItemRepositoryDetails(
    val projectKey: ProjectKey,
    val repository: String
) : GoToEverythingItemDetails
