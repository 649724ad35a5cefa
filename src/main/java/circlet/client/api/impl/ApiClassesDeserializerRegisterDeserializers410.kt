/*
 * Singleton function object that hands a CustomField, a JSON builder and a serialization registry
 * to jsonify_CustomField.
 */
package circlet.client.api.impl

import circlet.client.api.fields.CustomField
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object ApiClassesDeserializerRegisterDeserializers410 : (CustomField, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit {
    /**
     * Forwards all three arguments unchanged and adds no output of its own.
     */
    override fun invoke(value: CustomField, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
        jsonify_CustomField(value, builder, registry)
    }
}
