/*
 * Serializes the arguments of a branch merge request into a JSON object when invoked with a
 * builder. Project is always emitted as a nested object through jsonify_ProjectKey with the
 * proxy's registry. Repository and sourceBranch are always written as strings, and targetBranch
 * and commitMessage appear only when non-null.
 */
package circlet.client.api.impl

import circlet.client.api.ProjectKey
import runtime.json.JsonBuilderContext
import runtime.json.JsonValueBuilderContext

// payload builder for CodeViewServiceProxy.mergeBranch
internal class MergeBranchPayload(
    private val proxy: CodeViewServiceProxy,
    private val project: ProjectKey?,
    private val repository: String,
    private val sourceBranch: String,
    private val targetBranch: String?,
    private val commitMessage: String?
) : (JsonBuilderContext) -> Unit {
    override fun invoke(builder: JsonBuilderContext) {
        // The project key is written even when project is null, but then the nested object lambda
        // adds nothing to it.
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
        // A null targetBranch omits the key instead of sending a null value.
        val target = targetBranch
        if (target !== null) {
            builder.put("targetBranch", target)
        }
        // commitMessage follows the same rule: it is written only when non-null, after all the
        // other keys.
        val message = commitMessage
        if (message !== null) {
            builder.put("commitMessage", message)
        }
    }
}
