/*
 * Implements the Blogs interface as a client-side proxy that sends each suspend call to the
 * supplied ApiService under the service name "Blogs". Each method builds a JSON object from its
 * arguments and leaves out optional ones that are null. It then passes that object and the method
 * name to makeCallNotNull or makeCall, together with a parser that turns the reply JSON into the
 * return type using the registry. The init block registers a version string for "Blogs" on the
 * same service when the proxy is constructed.
 */
package circlet.blogs.api.impl

import circlet.blogs.api.Blogs
import runtime.json.asValue
import runtime.json.stringValue

/**
 * __service is the proxy's only state: every method sends its call through it, and date and batch
 * arguments are serialised against its registry.
 */
internal class BlogsProxy(
    val __service: circlet.platform.client.ApiService
) : Blogs {

    init {
        // Runs once per instance at construction, so this registration comes before any method
        // call made through the proxy.
        __service.registerVersion("Blogs", "5558be911a80fd2492a079bff8ee7d4bd8643170")
    }

    suspend override fun article(id: String): circlet.platform.api.Ref<circlet.client.api.ArticleRecord> {
        val arguments = runtime.json.jsonObjectNode {
            this.put("id", id)
        }
        // The return type is non-null, so the call goes through makeCallNotNull, and
        // parse_Ref_ArticleRecord reads the reply with the registry the service hands to the
        // lambda.
        return __service.makeCallNotNull("Blogs", "article", arguments) { jsonObject, registry ->
            parse_Ref_ArticleRecord(jsonObject, registry)
        }
    }

    suspend override fun articleByAlias(alias: String): circlet.platform.api.Ref<circlet.client.api.ArticleRecord>? {
        val arguments = runtime.json.jsonObjectNode {
            this.put("alias", alias)
        }
        // The return type is nullable, so this uses makeCall with the nullable parser instead of
        // makeCallNotNull.
        return __service.makeCall("Blogs", "articleByAlias", arguments) { jsonObject, registry ->
            parse_RefNullable_ArticleRecord(jsonObject, registry)
        }
    }

    suspend override fun articles(batchInfo: circlet.platform.api.BatchInfo, dateFrom: circlet.platform.api.KDateTime?, dateTo: circlet.platform.api.KDateTime?, authorId: String?, teamId: String?, locationId: String?, forProfile: String?): circlet.platform.api.Batch<circlet.platform.api.Ref<circlet.client.api.ArticleRecord>> {
        val arguments = runtime.json.jsonObjectNode {
            // batchInfo is a non-null parameter, so it is always written, unlike every other
            // argument here; it is serialised by jsonify_BatchInfo against __service.registry.
            this.putValue("batchInfo") {
                value {
                    batchInfo?.let { jsonObject -> jsonify_BatchInfo(jsonObject, this, __service.registry) }
                }
            }
            // Optional filters are written only when non-null, so a missing key stands for null.
            // For example, passing only authorId = "a1" sends an object with just batchInfo and
            // authorId.
            if (dateFrom != null) {
                this.putValue("dateFrom") {
                    value {
                        dateFrom?.let { jsonObject -> jsonify_KDateTime(jsonObject, this, __service.registry) }
                    }
                }
            }
            if (dateTo != null) {
                this.putValue("dateTo") {
                    value {
                        dateTo?.let { jsonObject -> jsonify_KDateTime(jsonObject, this, __service.registry) }
                    }
                }
            }
            if (authorId != null) {
                this.put("authorId", authorId)
            }
            if (teamId != null) {
                this.put("teamId", teamId)
            }
            if (locationId != null) {
                this.put("locationId", locationId)
            }
            if (forProfile != null) {
                this.put("forProfile", forProfile)
            }
        }
        return __service.makeCallNotNull("Blogs", "articles", arguments) { jsonObject, registry ->
            parse_Batch_Ref_ArticleRecord(jsonObject, registry)
        }
    }

    /**
     * title and content are always sent; created, team and location are added only when non-null,
     * with created serialised through jsonify_KDateTime.
     */
    suspend override fun createArticle(title: String, content: String, created: circlet.platform.api.KDateTime?, team: String?, location: String?): circlet.platform.api.Ref<circlet.client.api.ArticleRecord> {
        val arguments = runtime.json.jsonObjectNode {
            this.put("title", title)
            this.put("content", content)
            if (created != null) {
                this.putValue("created") {
                    value {
                        created?.let { jsonObject -> jsonify_KDateTime(jsonObject, this, __service.registry) }
                    }
                }
            }
            if (team != null) {
                this.put("team", team)
            }
            if (location != null) {
                this.put("location", location)
            }
        }
        return __service.makeCallNotNull("Blogs", "createArticle", arguments) { jsonObject, registry ->
            parse_Ref_ArticleRecord(jsonObject, registry)
        }
    }

    suspend override fun dates(): circlet.client.api.BG_Dates {
        // dates takes no parameters, so an empty JSON object is sent as its arguments.
        val arguments = runtime.json.jsonObjectNode {
        }
        return __service.makeCallNotNull("Blogs", "dates", arguments) { jsonObject, registry ->
            parse_BG_Dates(jsonObject, registry)
        }
    }

    suspend override fun draftByArticle(articleId: String): circlet.client.api.DR_DraftId {
        val arguments = runtime.json.jsonObjectNode {
            this.put("articleId", articleId)
        }
        return __service.makeCallNotNull("Blogs", "draftByArticle", arguments) { jsonObject, registry ->
            parse_DR_DraftId(jsonObject, registry)
        }
    }

    suspend override fun markdown2html(markdown: String): String {
        val arguments = runtime.json.jsonObjectNode {
            this.put("markdown", markdown)
        }
        // The reply is read as a single JSON value and returned as its string form; the registry
        // argument is not used.
        return __service.makeCallNotNull("Blogs", "markdown2html", arguments) { jsonObject, registry ->
            jsonObject.asValue().stringValue()
        }
    }

    suspend override fun publishArticle(draftID: String): circlet.client.api.BG_ArticleId {
        val arguments = runtime.json.jsonObjectNode {
            this.put("draftID", draftID)
        }
        return __service.makeCallNotNull("Blogs", "publishArticle", arguments) { jsonObject, registry ->
            parse_BG_ArticleId(jsonObject, registry)
        }
    }

    /**
     * Builds the same optional filter keys as articles, minus batchInfo and forProfile, and
     * applies the same rule that null filters are left out.
     */
    suspend override fun stats(dateFrom: circlet.platform.api.KDateTime?, dateTo: circlet.platform.api.KDateTime?, authorId: String?, teamId: String?, locationId: String?): circlet.client.api.BG_Stats {
        val arguments = runtime.json.jsonObjectNode {
            if (dateFrom != null) {
                this.putValue("dateFrom") {
                    value {
                        dateFrom?.let { jsonObject -> jsonify_KDateTime(jsonObject, this, __service.registry) }
                    }
                }
            }
            if (dateTo != null) {
                this.putValue("dateTo") {
                    value {
                        dateTo?.let { jsonObject -> jsonify_KDateTime(jsonObject, this, __service.registry) }
                    }
                }
            }
            if (authorId != null) {
                this.put("authorId", authorId)
            }
            if (teamId != null) {
                this.put("teamId", teamId)
            }
            if (locationId != null) {
                this.put("locationId", locationId)
            }
        }
        return __service.makeCallNotNull("Blogs", "stats", arguments) { jsonObject, registry ->
            parse_BG_Stats(jsonObject, registry)
        }
    }

    suspend override fun unpublishArticle(draftId: String) {
        val arguments = runtime.json.jsonObjectNode {
            this.put("draftId", draftId)
        }
        // No reply parser is passed, which matches this method's Unit return type.
        return __service.makeCall("Blogs", "unpublishArticle", arguments)
    }
}
