/*
 * Builds the JSON body for a merge preview. It writes the same keys as MergeBranchPayload except
 * commitMessage. Project always appears as a nested object serialized with the proxy's registry.
 * Repository and sourceBranch are required strings, and targetBranch is added only when non-null.
 */
package circlet.client.api.impl

import circlet.client.api.ProjectKey
import runtime.json.JsonBuilderContext
import runtime.json.JsonValueBuilderContext

// payload builder for CodeViewServiceProxy.mergeBranchPreview
internal class MergeBranchPreviewPayload(
    private val proxy: CodeViewServiceProxy,
    private val project: ProjectKey?,
    private val repository: String,
    private val sourceBranch: String,
    private val targetBranch: String?
) : (JsonBuilderContext) -> Unit {
    override fun invoke(builder: JsonBuilderContext) {
        // A null project still produces the project key, only without any fields from
        // jsonify_ProjectKey.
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
        builder.put("sourceBranch", sourceBranch)
        // When targetBranch is null, the request carries no key for it rather than a null value.
        val target = targetBranch
        if (target !== null) {
            builder.put("targetBranch", target)
        }
    }
}
