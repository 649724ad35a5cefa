/*
 * Writes each regular field of the held DTO as one element of the JSON array it receives, keeping
 * list order.
 */
package circlet.client.api.impl

import circlet.platform.api.httpApi.HA_Dto
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class JsonifyHADtoFields(
    private val dto: HA_Dto,
    val registry: ExtendableSerializationRegistry
) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(receiver: JsonArrayBuilderContext) {
        // An empty field list leaves the array empty.
        dto.fields.forEach { field ->
            receiver.pushValue { value { jsonify_HA_Field(field, this, registry) } }
        }
    }
}
