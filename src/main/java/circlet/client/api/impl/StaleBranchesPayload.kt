/*
 * Builds the JSON body for a stale-branch query, writing batchInfo, project, repository and an
 * optional query in that order. batchInfo is non-nullable and is always serialized through
 * jsonify_BatchInfo. Project is always written as a nested object but is filled only when
 * non-null, and query is skipped entirely when null. Each nested serializer receives the proxy's
 * service registry.
 */
package circlet.client.api.impl

import circlet.client.api.ProjectKey
import circlet.platform.api.BatchInfo
import runtime.json.JsonBuilderContext
import runtime.json.JsonValueBuilderContext

// payload builder for CodeViewServiceProxy.getStaleBranches
internal class StaleBranchesPayload(
    val proxy: CodeViewServiceProxy,
    val batchInfo: BatchInfo,
    private val project: ProjectKey?,
    private val repository: String,
    private val query: String?
) : (JsonBuilderContext) -> Unit {
    override fun invoke(builder: JsonBuilderContext) {
        // Because batchInfo cannot be null, jsonify_BatchInfo runs without a check and fills the
        // nested object on every call.
        builder.putValue("batchInfo", object : Function1<JsonValueBuilderContext, Unit> {
            override fun invoke(valueBuilder: JsonValueBuilderContext) {
                valueBuilder.value(object : Function1<JsonBuilderContext, Unit> {
                    override fun invoke(objectBuilder: JsonBuilderContext) {
                        jsonify_BatchInfo(batchInfo, objectBuilder, proxy.__service.registry)
                    }
                })
            }
        })
        builder.putValue("project", object : Function1<JsonValueBuilderContext, Unit> {
            override fun invoke(valueBuilder: JsonValueBuilderContext) {
                valueBuilder.value(object : Function1<JsonBuilderContext, Unit> {
                    override fun invoke(objectBuilder: JsonBuilderContext) {
                        // With a null project the key still appears, but nothing is written into
                        // its nested object.
                        val key = project
                        if (key !== null) {
                            jsonify_ProjectKey(key, objectBuilder, proxy.__service.registry)
                        }
                    }
                })
            }
        })
        builder.put("repository", repository)
        // A null query drops the key, and any non-null query string is written unchanged.
        val queryValue = query
        if (queryValue !== null) {
            builder.put("query", queryValue)
        }
    }
}
