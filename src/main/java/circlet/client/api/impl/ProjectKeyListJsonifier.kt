/*
 * Fills a JSON array from a list of ProjectKey values when invoked with the builder, and each key
 * becomes one array element.
 */
package circlet.client.api.impl

import circlet.client.api.ProjectKey
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class ProjectKeyListJsonifier(val list: List<ProjectKey>, val registry: ExtendableSerializationRegistry) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(builder: JsonArrayBuilderContext) {
        list.forEach {
            builder.pushValue {
                value {
                    // The registry given at construction is passed along unchanged for every key,
                    // and elements appear in list order.
                    jsonify_ProjectKey(it, this, registry)
                }
            }
        }
    }
}
