package circlet.client.api.impl

import circlet.client.api.DTO_RightsGroup
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

// Pushes every right of [group] as a separate value of the JSON array.
internal class RightsGroupPusher(private val group: DTO_RightsGroup, private val registry: ExtendableSerializationRegistry) :
    (JsonArrayBuilderContext) -> Unit {
    override fun invoke(arrayContext: JsonArrayBuilderContext) {
        // Each right of the group becomes one array value, in iteration order. An empty group
        // pushes nothing and leaves the array empty.
        group.rights.forEach { right ->
            arrayContext.pushValue { this.value { jsonify_DTO_Right(right, this, registry) } }
        }
    }
}
