/*
 * Value type pairing a commit with refs to its code reviews, which default to empty.
 */
package circlet.code.api

import circlet.client.api.CodeReviewRecord
import circlet.client.api.GitCommitInfo
import circlet.platform.api.Ref

data class GitCommitWithReviewNumber(val commit: GitCommitInfo, val reviews: List<Ref<CodeReviewRecord>> = listOf())
