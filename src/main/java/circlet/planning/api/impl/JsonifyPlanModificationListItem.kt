/*
 * Writes one PlanModification as a single JSON value through jsonify_PlanModification, as one
 * element of the array that JsonifyPlanModificationList builds.
 */
package circlet.planning.api.impl

import circlet.planning.PlanModification
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonValueBuilderContext

internal class JsonifyPlanModificationListItem(private val modification: PlanModification,
                                                    private val outer: JsonifyPlanModificationList,
                                                    private val arrayContext: JsonArrayBuilderContext) : (JsonValueBuilderContext) -> Unit {
    override operator fun invoke(receiver: JsonValueBuilderContext) {
        // outer supplies the registry at write time, so every item pushed by one list serializes
        // with that list's registry.
        receiver.value { modification.jsonify_PlanModification(this, outer.registry) }
    }
}
