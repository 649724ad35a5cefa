/*
 * Writes a list of GitDiffSize into a JSON array, one pushed value per element in list order, each
 * filled by jsonify_GitDiffSize.
 */
package circlet.client.api.impl

import circlet.client.api.GitDiffSize
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

@Suppress("NestedLambdaShadowedImplicitParameter")
internal class GitDiffSizesWriter(private val list: List<GitDiffSize>, private val registry: ExtendableSerializationRegistry) : (JsonArrayBuilderContext) -> Unit {

    override fun invoke(array: JsonArrayBuilderContext) {
        for (elem in list) {
            array.pushValue {
                this.value {
                    // The same registry is passed on unchanged for every element.
                    jsonify_GitDiffSize(elem, this, registry)
                }
            }
        }
    }
}
