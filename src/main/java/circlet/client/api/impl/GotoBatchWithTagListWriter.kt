/*
 * Writes the GotoBatchWithTag list into a JSON array, pushing one element per entry in list order.
 */
package circlet.client.api.impl

import circlet.client.api.GotoBatchWithTag
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

class GotoBatchWithTagListWriter(val list: List<GotoBatchWithTag>, val registry: ExtendableSerializationRegistry) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(array: JsonArrayBuilderContext) {
        for (item in list) {
            // Each item writer gets this list writer to reach the shared registry; an empty list
            // pushes nothing.
            array.pushValue(GotoBatchWithTagItemWriter(item, this, array))
        }
    }
}
