/*
 * Packages jsonify_ChannelTypeCodeDiscussion as a stateless Function3 object, so the writer can be
 * passed wherever a function value is expected.
 */
package circlet.client.api.impl

import circlet.client.api.ChannelTypeCodeDiscussion
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object ApiClassesDeserializerRegisterDeserializers258 : Function3<ChannelTypeCodeDiscussion, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * All three arguments pass through unchanged; whatever is written is left in builder.
     */
    public override fun invoke(receiver: ChannelTypeCodeDiscussion, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry): Unit {
        jsonify_ChannelTypeCodeDiscussion(receiver, builder, registry)
    }
}
