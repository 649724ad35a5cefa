/*
 * Writes one GitBranchFilter as a JSON array element, serialized with the registry of the list
 * lambda that created it.
 */
package circlet.client.api.impl

import circlet.client.api.GitBranchFilter
import kotlin.jvm.internal.Lambda
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonValueBuilderContext

internal class JsonifyListGitBranchFilterItemLambda(private val item: GitBranchFilter, val outer: JsonifyListGitBranchFilterLambda, val arrayContext: JsonArrayBuilderContext) : Lambda<Unit>(1), (JsonValueBuilderContext) -> Unit {
    override fun invoke(valueContext: JsonValueBuilderContext) {
        // The block's receiver, not this class, is handed to jsonify_GitBranchFilter together with
        // the outer registry.
        valueContext.value {jsonify_GitBranchFilter(item, this, outer.registry)}
    }
}
