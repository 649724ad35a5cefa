/*
 * Singleton function object that hands a CustomFieldsRecord, a JSON builder and a serialization
 * registry to jsonify_CustomFieldsRecord.
 */
package circlet.client.api.impl

import circlet.client.api.fields.CustomFieldsRecord
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object ApiClassesDeserializerRegisterDeserializers411 : (CustomFieldsRecord, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit {
    /**
     * Forwards all three arguments unchanged and adds no output of its own.
     */
    override fun invoke(value: CustomFieldsRecord, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
        jsonify_CustomFieldsRecord(value, builder, registry)
    }
}
