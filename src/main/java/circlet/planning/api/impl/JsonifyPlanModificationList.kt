/*
 * Serializes a list of PlanModification into a JSON array. Each modification is pushed as a
 * JsonifyPlanModificationListItem that gets the registry from this object.
 */
package circlet.planning.api.impl

import circlet.planning.PlanModification
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class JsonifyPlanModificationList(private val modifications: List<PlanModification>, internal val registry: ExtendableSerializationRegistry) : (JsonArrayBuilderContext) -> Unit {
    override operator fun invoke(receiver: JsonArrayBuilderContext) {
        // Modifications are written in list order, and an empty list pushes nothing. The output
        // order matches the input order.
        modifications.forEach { modification ->
            receiver.pushValue(JsonifyPlanModificationListItem(modification, this, receiver))
        }
    }
}
