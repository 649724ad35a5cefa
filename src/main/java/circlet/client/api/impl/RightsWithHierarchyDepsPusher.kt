package circlet.client.api.impl

import circlet.client.api.DTO_RightsWithHierarchy
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

// Pushes every dependency entry of [hierarchy] as a separate value of the JSON array.
internal class RightsWithHierarchyDepsPusher(private val hierarchy: DTO_RightsWithHierarchy, private val registry: ExtendableSerializationRegistry) :
    (JsonArrayBuilderContext) -> Unit {
    override fun invoke(arrayContext: JsonArrayBuilderContext) {
        // Each dependency entry becomes its own array value, in iteration order. With no entries
        // nothing is pushed, so the array stays empty.
        hierarchy.deps.forEach { deps ->
            arrayContext.pushValue {
                this.value { jsonify_DTO_RightsDeps(deps, this, registry) }
            }
        }
    }
}
