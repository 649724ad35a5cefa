/*
 * Writes a GitBranchList's branches into a JSON array, one pushed value per branch. Each value is
 * serialized by jsonify_BranchInfo through the shared registry.
 */
package circlet.client.api.impl

import circlet.client.api.GitBranchList
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class JsonifyGitBranchListBranches(
    private val list: GitBranchList,
    private val registry: ExtendableSerializationRegistry
) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(arrayBuilder: JsonArrayBuilderContext) {
        // Array order follows list.branches, so branches [a, b] yield two values with a first.
        for (branch in list.branches) {
            arrayBuilder.pushValue {
                value {
                    jsonify_BranchInfo(branch, this, registry)
                }
            }
        }
    }
}
