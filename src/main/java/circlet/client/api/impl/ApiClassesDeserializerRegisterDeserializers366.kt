/*
 * Packages jsonify_SNotificationFilter as a reusable singleton function object taking a value, a
 * JSON builder context and a serialization registry.
 */
package circlet.client.api.impl

import circlet.client.api.SNotificationFilter
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object ApiClassesDeserializerRegisterDeserializers366 : Function3<SNotificationFilter, JsonBuilderContext, ExtendableSerializationRegistry,  Unit> {

    /**
     * Nothing is checked or converted here, so any handling of the value is left to
     * jsonify_SNotificationFilter.
     */
    override fun invoke(value: SNotificationFilter, builder: JsonBuilderContext, ser: ExtendableSerializationRegistry): Unit {
        jsonify_SNotificationFilter(value, builder, ser)
    }
}
