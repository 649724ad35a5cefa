/*
 * Serializable details locating one file in a project's repository, paired with a
 * GoToEverythingCommitInfo giving that commit's hash, author and date.
 */
package circlet.code.api

import circlet.client.api.GitFile
import circlet.client.api.GoToEverythingItemDetails
import circlet.client.api.ProjectKey
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class GoToEverythingSourceFileDetails(
        val projectKey: ProjectKey, val repository: String, val commit: GoToEverythingCommitInfo, val file: GitFile
) : GoToEverythingItemDetails
