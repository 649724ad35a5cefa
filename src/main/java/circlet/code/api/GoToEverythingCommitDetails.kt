/*
 * Serializable record of one commit's project, repository, hash, message, author and date, usable
 * as a GoToEverythingItemDetails value.
 */
package circlet.code.api

import circlet.client.api.GoToEverythingItemDetails
import circlet.client.api.ProjectKey
import circlet.client.api.TD_MemberProfile
import circlet.platform.api.Ref
import circlet.platform.api.serialization.ApiSerializable

/**
 * authorProfile is nullable, so a commit may carry only the plain author string.
 */
@ApiSerializable
data class GoToEverythingCommitDetails(
        val projectKey: ProjectKey, val repository: String,
        val sha: String, val message: String, val author: String, val date: Long, val authorProfile: Ref<TD_MemberProfile>?
) : GoToEverythingItemDetails
