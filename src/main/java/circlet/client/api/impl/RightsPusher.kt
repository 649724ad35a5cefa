package circlet.client.api.impl

import circlet.client.api.DTO_Rights
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

// Pushes every right of [rights] as a separate value of the JSON array.
internal class RightsPusher(private val rights: DTO_Rights, private val registry: ExtendableSerializationRegistry) :
    (JsonArrayBuilderContext) -> Unit {
    override fun invoke(arrayContext: JsonArrayBuilderContext) {
        // Each right becomes its own array value, in list order. An empty list pushes nothing, so
        // the array stays empty.
        rights.rights.forEach { right ->
            arrayContext.pushValue { this.value { jsonify_DTO_Right(right, this, registry) } }
        }
    }
}
