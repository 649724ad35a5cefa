package circlet.code.api.impl

import circlet.client.api.GitMergeResult
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

/**
 * Writes a GitMergeResult into an object; its file lambdas take the registry from here.
 */
class GitMergeResultLambda(
    private val result: GitMergeResult,
    val registry: ExtendableSerializationRegistry
) : (JsonBuilderContext) -> Unit {
    override fun invoke(builder: JsonBuilderContext) {
        jsonify_GitMergeResult(result, builder, registry)
    }
}
