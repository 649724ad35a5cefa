/*
 * Bundles a review reference with its commits, lost commits, participants, tracked branches,
 * unresolved discussion count and whether the project has members.
 */
package circlet.client.api

import circlet.platform.api.Ref

public class CodeReviewDetailedInfo(
    val shortInfo: Ref<CodeReviewRecord>,
    val commits: List<RevisionsInReview>,
    val lostCommits: List<RevisionsInReview>,
    val participants: List<CodeReviewParticipant>,
    @Deprecated("Is about to be replaced by merge requests")
    val branches: List<TrackedBranchesInReview>,
    val unresolvedDiscussions: Int,
    val projectHasMembers: Boolean
)
