/*
 * Serializes a list of GitCommitterProfile as a JSON array: the loop pushes one value per profile,
 * and jsonify_GitCommitterProfile fills it using the registry.
 */
package circlet.client.api.impl

import circlet.client.api.GitCommitterProfile
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

@Suppress("NestedLambdaShadowedImplicitParameter")
internal class GitCommitterProfilesWriter(private val list: List<GitCommitterProfile>, private val registry: ExtendableSerializationRegistry) : (JsonArrayBuilderContext) -> Unit {

    override fun invoke(array: JsonArrayBuilderContext) {
        // An empty list leaves the array with no entries.
        for (elem in list) {
            array.pushValue {
                this.value {
                    jsonify_GitCommitterProfile(elem, this, registry)
                }
            }
        }
    }
}
