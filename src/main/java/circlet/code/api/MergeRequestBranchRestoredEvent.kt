/*
 * Feed event: a merge request branch of the stated type was restored in a repository.
 */
package circlet.code.api

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
public data class MergeRequestBranchRestoredEvent(val repository: String, val branch: String, val branchType: MergeRequestBranchType) : FeedEvent
