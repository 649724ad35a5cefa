/*
 * Wraps jsonify_M2UserLeftChannel as a singleton Function3 over the value, a JSON builder and a
 * serialization registry.
 */
package circlet.client.api.impl

import circlet.client.api.M2UserLeftChannel
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object M2UserLeftChannelJsonifier : Function3<M2UserLeftChannel, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Holds no state, so repeated or concurrent calls differ only by the builder and registry each
     * caller passes.
     */
    override fun invoke(value: M2UserLeftChannel, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
        jsonify_M2UserLeftChannel(value, builder, registry)
    }
}
