/*
 * Wraps jsonify_ChannelSpecificDefaults in a singleton Function3 object, so it can be kept or
 * passed around as an ordinary function value.
 */
package circlet.client.api.impl

import circlet.client.api.ChannelSpecificDefaults
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object ApiClassesDeserializerRegisterDeserializers255 : Function3<ChannelSpecificDefaults, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Nothing is returned; the caller reads the result from the builder it supplied.
     */
    public override fun invoke(receiver: ChannelSpecificDefaults, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry): Unit {
        jsonify_ChannelSpecificDefaults(receiver, builder, registry)
    }
}
