/*
 * Writes every extension field of the held DTO into the JSON array it is invoked on, one element
 * per field, in list order.
 */
package circlet.client.api.impl

import circlet.platform.api.httpApi.HA_Dto
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class JsonifyHADtoExtensionFields(
    private val dto: HA_Dto,
    private val registry: ExtendableSerializationRegistry
) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(receiver: JsonArrayBuilderContext) {
        // Each element's content comes from jsonify_HA_Field, using the same registry.
        dto.extensionFields.forEach { field ->
            receiver.pushValue { value { jsonify_HA_Field(field, this, registry) } }
        }
    }
}
