/*
 * Implements the Blogs API by turning each method into a remote call on ApiService. Every method
 * builds a JSON object of its arguments and leaves out optional ones that are null. Dates and
 * batch info are written as nested values by jsonify helpers that use the service registry.
 * Required results go through makeCallNotNull, while nullable or empty results go through
 * makeCall. In both cases a matching parse_ function turns the reply JSON into the result type.
 */
package circlet.client.api.impl

import circlet.client.api.Blogs
import circlet.platform.client.ApiService
import circlet.client.api.ArticleRecord
import circlet.client.api.BG_ArticleId
import circlet.client.api.BG_Dates
import circlet.client.api.BG_Stats
import circlet.client.api.DR_DraftId
import circlet.platform.api.Batch
import circlet.platform.api.BatchInfo
import circlet.platform.api.KDateTime
import circlet.platform.api.Ref
import runtime.json.asValue
import runtime.json.jsonObjectNode
import runtime.json.stringValue

/**
 * Creates a new proxy on every call, and each new proxy registers the version again.
 */
fun ApiService.blogs(): Blogs = BlogsProxy(this)

/**
 * The class is private, so it can only be obtained through the blogs() extension.
 */
private class BlogsProxy(val __service: ApiService) : Blogs {

    init {
        __service.registerVersion("Blogs", "6e558453f0bfcdbfc50f703228f9d3a6849f7849")
    }

    override suspend fun article(id: String): Ref<ArticleRecord> {
        val parameter = jsonObjectNode {
            put("id", id)
        }

        // The result is non-null, so makeCallNotNull is used with the Ref parser.
        return __service.makeCallNotNull("Blogs", "article", parameter) { json, rctx ->
            parse_Ref_ArticleRecord(json, rctx)
        }
    }

    override suspend fun articleByAlias(alias: String): Ref<ArticleRecord>? {
        val parameter = jsonObjectNode {
            put("alias", alias)
        }

        // The nullable result uses makeCall and the nullable Ref parser, so a missing article
        // comes back as null.
        return __service.makeCall("Blogs", "articleByAlias", parameter) { json, rctx ->
            parse_RefNullable_ArticleRecord(json, rctx)
        }
    }

    // batchInfo is always sent, while each null filter is left out of the object rather than sent
    // as a JSON null.
    override suspend fun articles(batchInfo: BatchInfo, term: String, dateFrom: KDateTime?, dateTo: KDateTime?, authorId: String?, teamId: String?, locationId: String?, forProfile: String?): Batch<Ref<ArticleRecord>> {
        val parameter = jsonObjectNode {
            // putValue writes a nested JSON value, which jsonify_BatchInfo fills in using the
            // registry.
            putValue("batchInfo") {
                value {
                    if (batchInfo != null) jsonify_BatchInfo(batchInfo!!, this, __service.registry)
                }
            }

            if (term != null) put("term", term)

            // For example, calling with dateFrom = null and dateTo set gives an object with
            // batchInfo, term and dateTo but no dateFrom key.
            if (dateFrom != null) putValue("dateFrom") {
                value {
                    if (dateFrom != null) jsonify_KDateTime(dateFrom!!, this, __service.registry)
                }
            }

            if (dateTo != null) putValue("dateTo") {
                value {
                    if (dateTo != null) jsonify_KDateTime(dateTo!!, this, __service.registry)
                }
            }

            if (authorId != null) put("authorId", authorId)

            if (teamId != null) put("teamId", teamId)

            if (locationId != null) put("locationId", locationId)

            if (forProfile != null) put("forProfile", forProfile)
        }

        return __service.makeCallNotNull("Blogs", "articles", parameter) { json, rctx ->
            parse_Batch_Ref_ArticleRecord(json, rctx)
        }
    }

    // title and content are always sent. created, team and location are only added when they are
    // non-null.
    override suspend fun createArticle(title: String, content: String, created: KDateTime?, team: String?, location: String?): Ref<ArticleRecord> {
        val parameter = jsonObjectNode {
            put("title", title)

            put("content", content)

            if (created != null) putValue("created") {
                value {
                    if (created != null) jsonify_KDateTime(created!!, this, __service.registry)
                }
            }

            if (team != null) put("team", team)

            if (location != null) put("location", location)
        }

        return __service.makeCallNotNull("Blogs", "createArticle", parameter) { json, rctx ->
            parse_Ref_ArticleRecord(json, rctx)
        }
    }

    // Takes no arguments and returns a nullable result, so this uses makeCall, not
    // makeCallNotNull.
    override suspend fun dates(): BG_Dates? {
        val parameter = jsonObjectNode {}

        return __service.makeCall("Blogs", "dates", parameter) { json, rctx ->
            parse_BG_Dates(json, rctx)
        }
    }

    override suspend fun draftByArticle(articleId: String): DR_DraftId {
        val parameter = jsonObjectNode {
            put("articleId", articleId)
        }

        return __service.makeCallNotNull("Blogs", "draftByArticle", parameter) { json, rctx ->
            parse_DR_DraftId(json, rctx)
        }
    }

    override suspend fun markdown2html(markdown: String): String {
        val parameter = jsonObjectNode {
            put("markdown", markdown)
        }

        // The HTML comes back as a bare JSON string, which is read directly without a parse_
        // function.
        return __service.makeCallNotNull("Blogs", "markdown2html", parameter) { json, rctx ->
            json.asValue().stringValue()
        }
    }

    // Takes a draft id and returns the id of the published article.
    override suspend fun publishArticle(draftId: String): BG_ArticleId {
        val parameter = jsonObjectNode {
            put("draftId", draftId)
        }

        return __service.makeCallNotNull("Blogs", "publishArticle", parameter) { json, rctx ->
            parse_BG_ArticleId(json, rctx)
        }
    }

    // Uses the same date, author, team and location filters as articles, but without batchInfo,
    // term or forProfile.
    override suspend fun stats(dateFrom: KDateTime?, dateTo: KDateTime?, authorId: String?, teamId: String?, locationId: String?): BG_Stats {
        val parameter = jsonObjectNode {
            if (dateFrom != null) putValue("dateFrom") {
                value {
                    if (dateFrom != null) jsonify_KDateTime(dateFrom!!, this, __service.registry)
                }
            }

            if (dateTo != null) putValue("dateTo") {
                value {
                    if (dateTo != null) jsonify_KDateTime(dateTo!!, this, __service.registry)
                }
            }

            if (authorId != null) put("authorId", authorId)

            if (teamId != null) put("teamId", teamId)

            if (locationId != null) put("locationId", locationId)
        }

        return __service.makeCallNotNull("Blogs", "stats", parameter) { json, rctx ->
            parse_BG_Stats(json, rctx)
        }
    }

    override suspend fun unpublishArticle(draftId: String) {
        val parameter = jsonObjectNode {
            put("draftId", draftId)
        }

        // Like publishArticle, this takes a draft id, but the reply is discarded, so it returns
        // Unit.
        return __service.makeCall("Blogs", "unpublishArticle", parameter)
    }

}
