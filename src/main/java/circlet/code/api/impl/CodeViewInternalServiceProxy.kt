/*
 * Forwards CodeViewInternalService calls to a remote API through an ApiService. Each method builds
 * a JSON object from its arguments, sends it with the service and method names, and turns the
 * reply into the declared return type with a parse helper. Nested arguments are written by jsonify
 * helpers that use the service registry. Constructing the proxy registers the interface version
 * before any call can be made.
 */
package circlet.code.api.impl

import circlet.client.api.ProjectKey
import circlet.code.api.CodeViewInternalService
import circlet.code.api.GitCommitWithGraph
import circlet.code.api.GitCommitWithReviewNumber
import circlet.platform.api.Batch
import circlet.platform.api.BatchInfo
import circlet.platform.client.ApiService
import runtime.json.jsonObjectNode

private class CodeViewInternalServiceProxy(val __service: ApiService) : CodeViewInternalService {
    init {
        // Runs once per proxy, before any call, so the service has the version string paired with
        // this interface name.
        __service.registerVersion("CodeViewInternalService", "3a85b7bb1ee7b81568cf757ace54041562078eac")
    }

    override suspend fun getCommitWithReviewId(project: ProjectKey, repository: String, commit: String): GitCommitWithReviewNumber? {
        val payload = jsonObjectNode {
            putValue("project", {
                value({
                    if (project != null) {
                        jsonify_ProjectKey(project, this, __service.registry)
                    }
                })
            })
            put("repository", repository)
            put("commit", commit)
        }

        // makeCall allows an absent result, which matches the nullable return type.
        return __service.makeCall("CodeViewInternalService", "getCommitWithReviewId", payload) { j, c -> parse_GitCommitWithReviewNumber(j, c) }
    }

    override suspend fun listCommits(batchInfo: BatchInfo, project: ProjectKey, repository: String, query: String?): Batch<GitCommitWithGraph> {
        val payload = jsonObjectNode {
            putValue("batchInfo", {
                value({
                    if (batchInfo != null) {
                        jsonify_BatchInfo(batchInfo, this, __service.registry)
                    }
                })
            })
            putValue("project", {
                value({
                    if (project != null) {
                        jsonify_ProjectKey(project, this, __service.registry)
                    }
                })
            })
            put("repository", repository)
            // A null query leaves the key out of the payload entirely rather than writing a null
            // value.
            if (query != null) {
                put("query", query)
            }
        }

        // makeCallNotNull is used here because the return type is a non-null Batch, unlike the
        // single-commit lookup above.
        return __service.makeCallNotNull("CodeViewInternalService", "listCommits", payload) { j, c -> parse_Batch_GitCommitWithGraph(j, c) }
    }
}

/**
 * Each call builds a new proxy, so registerVersion runs again every time.
 */
public fun ApiService.codeViewInternalService(): CodeViewInternalService = CodeViewInternalServiceProxy(this)
