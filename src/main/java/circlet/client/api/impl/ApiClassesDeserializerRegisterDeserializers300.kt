/*
 * Hands an M2ChannelContactThread, a JSON builder and a registry to
 * jsonify_M2ChannelContactThread, as a singleton function value.
 */
package circlet.client.api.impl

import circlet.client.api.M2ChannelContactThread
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object ApiClassesDeserializerRegisterDeserializers300 : (M2ChannelContactThread, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit {
    override operator fun invoke(receiver: M2ChannelContactThread, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
        // Nothing is returned; the output lands in builder, and registry is forwarded as given.
        return receiver.jsonify_M2ChannelContactThread(builder, registry)
    }

}
