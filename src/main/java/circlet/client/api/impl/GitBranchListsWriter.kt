/*
 * Fills a JSON array from a list of GitBranchList, pushing one value per element and delegating
 * each element's content to jsonify_GitBranchList.
 */
package circlet.client.api.impl

import circlet.client.api.GitBranchList
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

@Suppress("NestedLambdaShadowedImplicitParameter")
internal class GitBranchListsWriter(private val list: List<GitBranchList>, private val registry: ExtendableSerializationRegistry) : (JsonArrayBuilderContext) -> Unit {

    override fun invoke(array: JsonArrayBuilderContext) {
        for (elem in list) {
            array.pushValue {
                this.value {
                    // Here this is the receiver of the value block, which jsonify_GitBranchList
                    // writes into.
                    jsonify_GitBranchList(elem, this, registry)
                }
            }
        }
    }
}
