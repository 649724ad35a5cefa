/*
 * Hands an M2ChannelContactQuickInfoDefault, a JSON builder and a registry to
 * jsonify_M2ChannelContactQuickInfoDefault, as a singleton function value.
 */
package circlet.client.api.impl

import circlet.client.api.M2ChannelContactQuickInfoDefault
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object ApiClassesDeserializerRegisterDeserializers299 : (M2ChannelContactQuickInfoDefault, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit {
    override operator fun invoke(receiver: M2ChannelContactQuickInfoDefault, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
        // Yields Unit; the only effect is whatever the jsonify call writes into builder, with
        // registry passed unchanged.
        return receiver.jsonify_M2ChannelContactQuickInfoDefault(builder, registry)
    }

}
