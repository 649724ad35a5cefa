/*
 * Groups commits carrying graph data under one repository string.
 */
package circlet.client.api

import circlet.code.api.GitCommitWithGraph

data class RevisionsInReview(val repository: String, val commits: List<GitCommitWithGraph>)
