/*
 * Commit paired with refs to its code reviews and an optional graph layout line; repo is read from
 * commit.repositoryName once, at construction.
 */
package circlet.code.api

import circlet.client.api.CodeReviewRecord
import circlet.client.api.GitCommitInfo
import circlet.client.api.GitGraphLayoutLine
import circlet.platform.api.Ref

class GitCommitWithGraph(
    val commit: GitCommitInfo,
    reviews: List<Ref<CodeReviewRecord>> = listOf(),
    val layout: GitGraphLayoutLine? = null
) {
    val reviews: List<Ref<CodeReviewRecord>> = reviews
    val repo: String = commit.repositoryName
}
