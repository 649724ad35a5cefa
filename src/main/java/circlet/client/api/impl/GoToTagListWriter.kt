/*
 * Fills a JSON array from the GoToTag list, one element per tag in list order, each written by a
 * GoToTagItemWriter.
 */
package circlet.client.api.impl

import circlet.client.api.GoToTag
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

class GoToTagListWriter(val list: List<GoToTag>, val registry: ExtendableSerializationRegistry) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(array: JsonArrayBuilderContext) {
        for (item in list) {
            // Passing this lets each item reach the shared registry; an empty list pushes nothing.
            array.pushValue(GoToTagItemWriter(item, this, array))
        }
    }
}
