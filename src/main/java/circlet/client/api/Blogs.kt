/*
 * Declares the suspend client API for the blogs resource: fetching, searching and creating
 * articles, publishing and unpublishing drafts, converting markdown, and reading dates and
 * statistics. Every method carries an HTTP path annotation. Some methods also carry OldRestMethod
 * annotations, which tie them to the ARTICLES constant in BlogsRESTResources. Brace segments in a
 * path, such as {id}, are named after the method parameter of the same name.
 */
package circlet.client.api

import circlet.platform.api.Batch
import circlet.platform.api.BatchInfo
import circlet.platform.api.KDateTime
import circlet.platform.api.Ref
import circlet.platform.api.annotations.Http
import circlet.platform.api.annotations.OldHttpApi
import circlet.platform.api.annotations.OldRestMethod
import circlet.platform.api.annotations.RESTMethodKind
import circlet.platform.api.annotations.Rest
import circlet.platform.api.annotations.RestResource

@OldHttpApi
@RestResource(resource = "blogs")
public interface Blogs {
    @OldRestMethod(
        kind = RESTMethodKind.GET,
        resource = BlogsRESTResources.ARTICLES
    )
    @Rest.Get(path = "articles/{id}")
    public suspend fun article(id: String): Ref<ArticleRecord>

    /**
     * The alias: prefix separates lookups by alias from lookups by id on the same articles path;
     * unlike article, the result is nullable.
     */
    @Rest.Get(path = "articles/alias:{alias}")
    public suspend fun articleByAlias(alias: String): Ref<ArticleRecord>?

    @OldRestMethod(
        kind = RESTMethodKind.QUERY,
        resource = BlogsRESTResources.ARTICLES
    )
    /**
     * Returns one batch as described by batchInfo. term has no default, while every other filter
     * is optional and defaults to null.
     */
    @Rest.Query(path = "articles")
    public suspend fun articles(
        batchInfo: BatchInfo,
        term: String,
        dateFrom: KDateTime? = null,
        dateTo: KDateTime? = null,
        authorId : String? = null,
        teamId : String? = null,
        locationId : String? = null,
        forProfile : String? = null
    ): Batch<Ref<ArticleRecord>>

    @OldRestMethod(
        kind = RESTMethodKind.CREATE,
        resource = BlogsRESTResources.ARTICLES
    )
    /**
     * Only title and content are required; created, team and location default to null.
     */
    @Rest.Create(path = "articles")
    public suspend fun createArticle(
        title: String,
        content: String,
        created: KDateTime? = null,
        team: String? = null,
        location: String? = null
    ): Ref<ArticleRecord>

    @Rest.Get(displayName = "Get Dates", path = "dates")
    public suspend fun dates(): BG_Dates?

    @Rest.Get(path = "articles/drafts/article-id:{articleId}")
    public suspend fun draftByArticle(articleId: String): DR_DraftId

    @Http.Post(displayName = "Convert Markdown to HTML", path = "markdown2html")
    public suspend fun markdown2html(markdown: String): String

    /**
     * Publish is a POST and unpublish a DELETE on sibling draft paths, both keyed by a draft id
     * such as the one draftByArticle returns.
     */
    @Http.Post(displayName = "Publish Article", path = "articles/drafts/{draftId}/publish")
    public suspend fun publishArticle(draftId: String): BG_ArticleId

    /**
     * Takes the same date, author, team and location filters as articles, without batchInfo, term
     * or forProfile.
     */
    @Rest.Get(displayName = "Get Stats", path = "stats")
    public suspend fun stats(
        dateFrom: KDateTime? = null,
        dateTo: KDateTime? = null,
        authorId : String? = null,
        teamId : String? = null,
        locationId : String? = null
    ): BG_Stats

    @Http.Delete(displayName = "Unpublish Article", path = "articles/drafts/{draftId}/unpublish")
    public suspend fun unpublishArticle(draftId: String): Unit
}
