package circlet.client.api.impl

import circlet.client.api.DTO_RightType_Right
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

// Pushes every right of [right] as a separate value of the JSON array.
internal class RightTypeRightPusher(private val right: DTO_RightType_Right, private val registry: ExtendableSerializationRegistry) :
    (JsonArrayBuilderContext) -> Unit {
    override fun invoke(arrayContext: JsonArrayBuilderContext) {
        // Only the nested entries are written, each as its own array value in list order. An empty
        // list pushes nothing.
        right.rights.forEach { fullRight ->
            arrayContext.pushValue { this.value { jsonify_DTO_FullRightWithoutType(fullRight, this, registry) } }
        }
    }
}
