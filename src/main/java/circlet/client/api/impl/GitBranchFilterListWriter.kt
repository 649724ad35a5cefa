/*
 * Serializes a list of GitBranchFilter into a JSON array, where each element becomes one pushed
 * entry written by jsonify_GitBranchFilter with the same registry.
 */
package circlet.client.api.impl

import circlet.client.api.GitBranchFilter
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

@Suppress("NestedLambdaShadowedImplicitParameter")
internal class GitBranchFilterListWriter(private val list: List<GitBranchFilter>, private val registry: ExtendableSerializationRegistry) : (JsonArrayBuilderContext) -> Unit {

    override fun invoke(array: JsonArrayBuilderContext) {
        // List order is kept, and an empty list adds no entries.
        for (elem in list) {
            array.pushValue {
                this.value {
                    jsonify_GitBranchFilter(elem, this, registry)
                }
            }
        }
    }
}
