/*
 * Declares the suspend blog API: fetching an article by id or alias, filtered batched listing,
 * creation, stats and dates, markdown-to-HTML rendering, and publishing or unpublishing through
 * drafts. Only article, articles and createArticle carry REST mappings.
 */
package circlet.blogs.api

import circlet.client.api.ArticleRecord
import circlet.client.api.BG_ArticleId
import circlet.client.api.BG_Dates
import circlet.client.api.BG_Stats
import circlet.client.api.DR_DraftId
import circlet.platform.api.Batch
import circlet.platform.api.BatchInfo
import circlet.platform.api.KDateTime
import circlet.platform.api.Ref
import circlet.platform.api.annotations.OldHttpApi
import circlet.platform.api.annotations.OldRestMethod
import circlet.platform.api.annotations.RESTMethodKind

@OldHttpApi
interface Blogs {
    @OldRestMethod(kind = RESTMethodKind.GET, resource = "articles")
    suspend fun article(id: String): Ref<ArticleRecord>

    /**
     * Returns null when no article has this alias, unlike article(id), whose result is not
     * nullable.
     */
    suspend fun articleByAlias(alias: String): Ref<ArticleRecord>?

    @OldRestMethod(kind = RESTMethodKind.QUERY, resource = "articles")
    suspend fun articles(
        batchInfo: BatchInfo,
        dateFrom: KDateTime? = null,
        dateTo: KDateTime? = null,
        authorId: String? = null,
        teamId: String? = null,
        locationId: String? = null,
        forProfile: String? = null
    ): Batch<Ref<ArticleRecord>>

    /**
     * Only title and content are required; created, team and location default to null.
     */
    @OldRestMethod(kind = RESTMethodKind.CREATE, resource = "articles")
    suspend fun createArticle(
        title: String,
        content: String,
        created: KDateTime? = null,
        team: String? = null,
        location: String? = null
    ): Ref<ArticleRecord>

    suspend fun dates(): BG_Dates

    /**
     * Nullable because an article may have no draft; it turns an article id into the draft id that
     * unpublishArticle needs.
     */
    suspend fun draftByArticle(articleId: String): DR_DraftId?

    suspend fun markdown2html(markdown: String): String

    /**
     * Takes a draft id and returns the id of the published article.
     */
    suspend fun publishArticle(draftID: String): BG_ArticleId

    /**
     * Takes the same date, author, team and location filters as articles, without forProfile or
     * batching.
     */
    suspend fun stats(
        dateFrom: KDateTime? = null,
        dateTo: KDateTime? = null,
        authorId: String? = null,
        teamId: String? = null,
        locationId: String? = null
    ): BG_Stats

    suspend fun unpublishArticle(draftId: String)
}
