/*
 * Wraps jsonify_ChannelTypeLocation in a singleton Function3 object, so it can be passed around as
 * an ordinary function value.
 */
package circlet.client.api.impl

import circlet.client.api.ChannelTypeLocation
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object ApiClassesDeserializerRegisterDeserializers260 : Function3<ChannelTypeLocation, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Returns Unit; output goes into builder, with registry forwarded alongside it.
     */
    public override fun invoke(receiver: ChannelTypeLocation, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry): Unit {
        jsonify_ChannelTypeLocation(receiver, builder, registry)
    }
}
