/*
 * Suspending internal API that pages through a repository's commits with graph data, optionally
 * filtered by a query, and fetches one commit with its reviews or null.
 */
package circlet.code.api

import circlet.client.api.ProjectKey
import circlet.platform.api.Batch
import circlet.platform.api.BatchInfo

interface CodeViewInternalService {
    suspend fun listCommits(batchInfo: BatchInfo, project: ProjectKey, repository: String, query: String?): Batch<GitCommitWithGraph>
    suspend fun getCommitWithReviewId(
        project: ProjectKey,
        repository: String,
        commit: String
    ): GitCommitWithReviewNumber?
}
