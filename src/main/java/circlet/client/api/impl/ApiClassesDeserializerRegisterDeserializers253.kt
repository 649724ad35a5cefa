/*
 * Holds jsonify_ChannelItemSnapshot as a singleton Function3, so the snapshot writer can be handed
 * over as a plain function object.
 */
package circlet.client.api.impl

import circlet.client.api.ChannelItemSnapshot
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object ApiClassesDeserializerRegisterDeserializers253 : Function3<ChannelItemSnapshot, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Arguments go through untouched; since nothing is returned, output can only land in builder.
     */
    public override fun invoke(receiver: ChannelItemSnapshot, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry): Unit {
        jsonify_ChannelItemSnapshot(receiver, builder, registry)
    }
}
