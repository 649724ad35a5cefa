/*
 * Feed event: a merge request branch of the stated type was deleted from a repository.
 */
package circlet.code.api

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
public data class MergeRequestBranchDeletedEvent(val repository: String, val branch: String, val branchType: MergeRequestBranchType) : FeedEvent
