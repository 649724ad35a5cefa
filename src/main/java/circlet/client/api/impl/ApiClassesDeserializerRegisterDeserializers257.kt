/*
 * Presents jsonify_ChannelType as a singleton Function3, the writing counterpart to the Function2
 * object that calls parse_ChannelType.
 */
package circlet.client.api.impl

import circlet.client.api.ChannelType
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object ApiClassesDeserializerRegisterDeserializers257 : Function3<ChannelType, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Returns Unit, so output can only reach the caller through builder.
     */
    public override fun invoke(receiver: ChannelType, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry): Unit {
        jsonify_ChannelType(receiver, builder, registry)
    }
}
