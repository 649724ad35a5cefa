/*
 * Details for a go-to-everything branch item, made of its project, repository, branch name and
 * commit info, with value equality from the data class.
 */
package circlet.code.api

import circlet.client.api.GoToEverythingItemDetails
import circlet.client.api.ProjectKey
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class GoToEverythingBranchDetails(
        val projectKey: ProjectKey,
        val repository: String,
        val name: String,
        val commit: GoToEverythingCommitInfo
) : GoToEverythingItemDetails
