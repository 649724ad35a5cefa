/*
 * Fills a JSON array with the fragments of a SideBySideDiff, one element per fragment in iteration
 * order, each written by jsonify_SideBySideDiffFragment using the held registry.
 */
package circlet.client.api.impl

import circlet.client.api.SideBySideDiff
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

class SideBySideDiffFragmentsWriter(private val parent : SideBySideDiff, private val registry : ExtendableSerializationRegistry) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(array : JsonArrayBuilderContext) {
        for (entry in parent.fragments) {
            // Each fragment becomes its own element, so a diff with no fragments pushes nothing.
            array.pushValue {
                value {
                    jsonify_SideBySideDiffFragment(entry, this, registry)
                }
            }

        }
    }
}
