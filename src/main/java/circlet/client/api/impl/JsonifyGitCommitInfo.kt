/*
 * Serializes the branches of a GitCommitInfo into a JSON array. It pushes one
 * JsonifyGitCommitInfoBranch per branch, and each reads the registry back through outer.
 */
package circlet.client.api.impl

import circlet.client.api.GitCommitInfo
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class JsonifyGitCommitInfo(private val info: GitCommitInfo, val registry: ExtendableSerializationRegistry): (JsonArrayBuilderContext)->Unit {
    override fun invoke(jsonArrayBuilderContext: JsonArrayBuilderContext) {
        // Branches are pushed in iteration order.
        for (branch in info.branches) {
            jsonArrayBuilderContext.pushValue(JsonifyGitCommitInfoBranch(branch, this, jsonArrayBuilderContext))
        }
    }
}
