/*
 * Builds the JSON request body for a file listing when invoked with a builder, writing each
 * constructor argument under its own key. Project and pattern are written as nested objects
 * through jsonify helpers that all take the proxy's service registry. Options becomes an array,
 * and the strings and limit go in as scalar fields. Commit, path, pattern and limit are left out
 * entirely when null, while the project and options keys are written on every call.
 */
package circlet.client.api.impl

import circlet.client.api.ListFilesMatch
import circlet.client.api.ListFilesOptions
import circlet.client.api.ProjectKey
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonBuilderContext
import runtime.json.JsonValueBuilderContext

// payload builder for CodeViewServiceProxy.listFiles
internal class ListFilesPayload(
    private val proxy: CodeViewServiceProxy,
    private val project: ProjectKey?,
    private val repository: String,
    private val commit: String?,
    private val path: String?,
    private val pattern: ListFilesMatch?,
    private val options: List<ListFilesOptions>,
    private val limit: Int?
) : (JsonBuilderContext) -> Unit {
    /**
     * Keys are written in this order: project, repository, commit, path, pattern, options, limit.
     */
    override fun invoke(builder: JsonBuilderContext) {
        // The project key is written even when project is null; in that case the inner object
        // lambda adds no fields to the nested builder.
        builder.putValue("project", object : Function1<JsonValueBuilderContext, Unit> {
            override fun invoke(valueBuilder: JsonValueBuilderContext) {
                valueBuilder.value(object : Function1<JsonBuilderContext, Unit> {
                    override fun invoke(objectBuilder: JsonBuilderContext) {
                        val key = project
                        if (key !== null) {
                            jsonify_ProjectKey(key, objectBuilder, proxy.__service.registry)
                        }
                    }
                })
            }
        })
        builder.put("repository", repository)
        // Each nullable argument is read into a local before the check, and a null commit leaves
        // the key out rather than sending null.
        val commitValue = commit
        if (commitValue !== null) {
            builder.put("commit", commitValue)
        }
        val pathValue = path
        if (pathValue !== null) {
            builder.put("path", pathValue)
        }
        // The outer check decides whether the pattern key exists at all. The inner lambda rereads
        // the same val, so it is also non-null there.
        val match = pattern
        if (match !== null) {
            builder.putValue("pattern", object : Function1<JsonValueBuilderContext, Unit> {
                override fun invoke(valueBuilder: JsonValueBuilderContext) {
                    valueBuilder.value(object : Function1<JsonBuilderContext, Unit> {
                        override fun invoke(objectBuilder: JsonBuilderContext) {
                            val patternValue = pattern
                            if (patternValue !== null) {
                                jsonify_ListFilesMatch(patternValue, objectBuilder, proxy.__service.registry)
                            }
                        }
                    })
                }
            })
        }
        // Options is always written; an empty list pushes no elements.
        builder.putArray("options", object : Function1<JsonArrayBuilderContext, Unit> {
            override fun invoke(arrayBuilder: JsonArrayBuilderContext) {
                // Each option is serialized in list order by its own jsonify call, so a duplicate
                // option produces a duplicate entry.
                options.forEach { value ->
                    arrayBuilder.pushValue { jsonify_ListFilesOptions(value, this, proxy.__service.registry) }
                }
            }
        })
        // A limit of 0 is non-null and is sent as 0; only null drops the key.
        val limitValue = limit
        if (limitValue !== null) {
            builder.put("limit", limitValue)
        }
    }
}
