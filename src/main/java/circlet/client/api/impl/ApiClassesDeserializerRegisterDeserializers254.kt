/*
 * Packages jsonify_ChannelPreferences as a stateless Function3 value for code that expects a
 * function object rather than a named top-level function.
 */
package circlet.client.api.impl

import circlet.client.api.ChannelPreferences
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object ApiClassesDeserializerRegisterDeserializers254 : Function3<ChannelPreferences, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * The builder receives whatever is written, with registry forwarded alongside it.
     */
    public override fun invoke(receiver: ChannelPreferences, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry): Unit {
        jsonify_ChannelPreferences(receiver, builder, registry)
    }
}
