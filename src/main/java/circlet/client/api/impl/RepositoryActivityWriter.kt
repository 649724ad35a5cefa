/*
 * Fills a JSON array from RepositoryActivity.lastActivity, one element per pair in iteration
 * order, each written by jsonify_Pair_KDate_Int using the held registry.
 */
package circlet.client.api.impl

import circlet.client.api.RepositoryActivity
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

class RepositoryActivityWriter(private val activity: RepositoryActivity, private val registry: ExtendableSerializationRegistry) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(array: JsonArrayBuilderContext) {
        for (entry in activity.lastActivity) {
            // Each pair becomes its own element, so an empty lastActivity collection pushes
            // nothing.
            array.pushValue {
                value {
                    jsonify_Pair_KDate_Int(entry, this, registry)
                }
            }

        }
    }
}
