/*
 * Singleton function object that hands a DateCFConstraint, a JSON builder and a serialization
 * registry to jsonify_DateCFConstraint.
 */
package circlet.client.api.impl

import circlet.client.api.fields.type.DateCFConstraint
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object ApiClassesDeserializerRegisterDeserializers414 : (DateCFConstraint, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit {
    /**
     * Forwards all three arguments unchanged and adds no output of its own.
     */
    override fun invoke(value: DateCFConstraint, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
        jsonify_DateCFConstraint(value, builder, registry)
    }
}
