/*
 * Repository plus source and target branches of a merge request; the deprecated string fields
 * point to the nullable MergeRequestBranch fields, which default to null.
 */
package circlet.client.api

data class MergeRequestBranchPair(
        val repository: String,
        @Deprecated("Use [sourceBranchInfo]")
        val sourceBranch: String,
        @Deprecated("Use [targetBranchInfo]")
        val targetBranch: String,
        @Deprecated("Use [sourceBranchInfo]")
        val sourceBranchRef: String,
        val sourceBranchInfo: MergeRequestBranch? = null,
        val targetBranchInfo: MergeRequestBranch? = null
)
