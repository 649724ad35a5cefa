/*
 * Writes the fields of an object type as elements of the JSON array it receives, one per field, in
 * list order.
 */
package circlet.client.api.impl

import circlet.platform.api.httpApi.HA_Type
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class JsonifyHATypeFields(
    private val type: HA_Type,
    private val registry: ExtendableSerializationRegistry
) : (JsonArrayBuilderContext) -> Unit {
    /**
     * The type must be HA_Type.Object; any other subtype makes the cast throw ClassCastException.
     */
    override fun invoke(receiver: JsonArrayBuilderContext) {
        (type as HA_Type.Object).fields.forEach { field ->
            receiver.pushValue { value { jsonify_HA_Field(field, this, registry) } }
        }
    }
}
