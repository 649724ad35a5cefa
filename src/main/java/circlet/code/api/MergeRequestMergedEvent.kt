/*
 * Feed event: a merge request's source branch was merged into its target branch.
 */
package circlet.code.api

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
public data class MergeRequestMergedEvent(val repository: String, val sourceBranch: String, val targetBranch: String) : FeedEvent
