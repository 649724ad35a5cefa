package circlet.client.api.impl

import circlet.platform.api.httpApi.HA_Type
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

// Writes each field of the object type as an element of a JSON array.
internal class ObjectFieldsLambda(
    private val type: HA_Type.Object,
    private val registry: ExtendableSerializationRegistry
) : Function1<JsonArrayBuilderContext, Unit> {

    /**
     * One element per field, in declaration order of the list; no fields gives an empty array.
     */
    public override fun invoke(receiver: JsonArrayBuilderContext) {
        type.fields.forEach { field ->
            receiver.pushValue { value { field.jsonify_HA_Field(this, registry) } }
        }
    }

}
