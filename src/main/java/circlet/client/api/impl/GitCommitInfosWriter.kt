/*
 * Turns a list of GitCommitInfo into JSON array entries, one per element in list order, with the
 * registry passed through to jsonify_GitCommitInfo.
 */
package circlet.client.api.impl

import circlet.client.api.GitCommitInfo
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

@Suppress("NestedLambdaShadowedImplicitParameter")
internal class GitCommitInfosWriter(private val list: List<GitCommitInfo>, private val registry: ExtendableSerializationRegistry) : (JsonArrayBuilderContext) -> Unit {

    /**
     * Each call pushes the whole list again, so invoking it twice on one array duplicates the
     * entries.
     */
    override fun invoke(array: JsonArrayBuilderContext) {
        for (elem in list) {
            array.pushValue {
                this.value {
                    jsonify_GitCommitInfo(elem, this, registry)
                }
            }
        }
    }
}
