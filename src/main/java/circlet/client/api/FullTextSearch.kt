package circlet.client.api

import circlet.platform.api.Batch
import circlet.platform.api.BatchInfo
import circlet.platform.api.annotations.OldHttpApi
import circlet.platform.api.annotations.Rest
import circlet.platform.api.annotations.RestResource

@OldHttpApi
@RestResource(resource = "full-text-search")
interface FullTextSearch {
    /**
     * Each search returns one Batch page, chosen by batchInfo, of matches for query.
     */
    @Rest.Query(path = "blogs")
    suspend fun searchBlogs(batchInfo: BatchInfo, query: String): Batch<FTS_Blog>

    @Rest.Query(path = "profiles")
    suspend fun searchProfiles(batchInfo: BatchInfo, query: String): Batch<FTS_Profile>

    @Rest.Query(path = "drafts")
    suspend fun searchDrafts(batchInfo: BatchInfo, query: String): Batch<FTS_Draft>

    @Rest.Query(path = "teams")
    suspend fun searchTeams(batchInfo: BatchInfo, query: String): Batch<FTS_Team>
}

/**
 * Only an empty title gets "Untitled"; a whitespace-only title is returned unchanged.
 */
fun FTS_Article.notEmptyTitle() = title.takeIf { it.isNotEmpty() } ?: "Untitled"
