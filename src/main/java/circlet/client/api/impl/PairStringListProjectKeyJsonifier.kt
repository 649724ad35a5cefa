/*
 * Writes only the key list of a string-and-key-list pair into a JSON array, one element per key,
 * each encoded by jsonify_ProjectKey with the shared registry.
 */
package circlet.client.api.impl

import circlet.client.api.ProjectKey
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonValueBuilderContext

private class PairStringListProjectKeyJsonifier(
    private val pair: Pair<String, List<ProjectKey>>,
    private val registry: ExtendableSerializationRegistry
) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(arrayContext: JsonArrayBuilderContext) {
        val list: List<ProjectKey> = pair.second
        for (item in list) {
            // Each key gets its own writer capturing that item; an empty list pushes nothing,
            // leaving the array without elements.
            val writer = { valueContext: JsonValueBuilderContext ->
                valueContext.value {
                    jsonify_ProjectKey(item, this, registry)
                }
            }
            arrayContext.pushValue(writer)
        }
    }
}
