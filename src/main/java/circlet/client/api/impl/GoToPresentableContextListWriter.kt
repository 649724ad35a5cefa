/*
 * Writes the GoToPresentableContext list into a JSON array, pushing one element per context in
 * list order.
 */
package circlet.client.api.impl

import circlet.common.GoToPresentableContext
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

class GoToPresentableContextListWriter(val list: List<GoToPresentableContext>, val registry: ExtendableSerializationRegistry) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(array: JsonArrayBuilderContext) {
        for (item in list) {
            // This list writer is passed so each item writer can reach the shared registry; an
            // empty list pushes nothing.
            array.pushValue(GoToPresentableContextItemWriter(item, this, array))
        }
    }
}
