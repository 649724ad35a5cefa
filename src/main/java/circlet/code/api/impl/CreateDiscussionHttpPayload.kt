/*
 * Builds the JSON request body for creating a code discussion, as a function object that writes
 * into a JsonBuilderContext. Text, repository and revision are always written. diffContext,
 * filename, line and oldLine are written only when non-null. The projectKey entry is opened even
 * when the key is null. Nested types go through jsonify helpers that take the registry reached via
 * the proxy's service.
 */
package circlet.code.api.impl

import circlet.client.api.DiffContext
import circlet.client.api.ProjectKey
import runtime.json.JsonBuilderContext

private class CreateDiscussionHttpPayload(
    private val proxy: CodeReviewServiceProxy,
    private val text: String,
    private val diffContext: DiffContext?,
    private val projectKey: ProjectKey?,
    private val repository: String,
    private val revision: String,
    private val filename: String?,
    private val line: Int?,
    private val oldLine: Int?
) : (JsonBuilderContext) -> Unit {
    override fun invoke(receiver: JsonBuilderContext) {
        with(receiver) {
            put("text", text)
            this@CreateDiscussionHttpPayload.diffContext?.let { context ->
                putValue("diffContext") {
                    value {
                        jsonify_DiffContext(context, this, this@CreateDiscussionHttpPayload.proxy._service.registry)
                    }
                }
            }
            putValue("projectKey") {
                value {
                    // Only the contents of the value depend on projectKey, so a null key skips the
                    // jsonify call but still emits the projectKey entry.
                    this@CreateDiscussionHttpPayload.projectKey?.let { jsonify_ProjectKey(it, this, this@CreateDiscussionHttpPayload.proxy._service.registry) }
                }
            }
            put("repository", repository)
            put("revision", revision)
            this@CreateDiscussionHttpPayload.filename?.let { itArg -> put("filename", itArg) }
            this@CreateDiscussionHttpPayload.line?.let { itArg -> put("line", itArg) }
            this@CreateDiscussionHttpPayload.oldLine?.let { itArg -> put("oldLine", itArg) }
        }
    }
}
