/*
 * Turns jsonify_ChannelItemRecord into a stateless Function3 object that can be stored or passed
 * like any other function value.
 */
package circlet.client.api.impl

import circlet.client.api.ChannelItemRecord
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object ApiClassesDeserializerRegisterDeserializers252 : Function3<ChannelItemRecord, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Returns Unit, so the caller reads the outcome from builder, not from a return value.
     */
    public override fun invoke(receiver: ChannelItemRecord, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry): Unit {
        jsonify_ChannelItemRecord(receiver, builder, registry)
    }
}
