package circlet.client.api.impl

import circlet.client.api.DTO_RightsWithHierarchy
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

// Pushes every typed right of [hierarchy] as a separate value of the JSON array.
internal class RightsWithHierarchyRightsPusher(private val hierarchy: DTO_RightsWithHierarchy, private val registry: ExtendableSerializationRegistry) :
    (JsonArrayBuilderContext) -> Unit {
    override fun invoke(arrayContext: JsonArrayBuilderContext) {
        // Typed rights use the typed-right serializer rather than jsonify_DTO_Right. Order follows
        // the list, and an empty list pushes nothing.
        hierarchy.rights.forEach { right ->
            arrayContext.pushValue { this.value { jsonify_DTO_RightType_Right(right, this, registry) } }
        }
    }
}
