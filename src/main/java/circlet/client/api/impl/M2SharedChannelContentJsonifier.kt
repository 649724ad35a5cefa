/*
 * Turns jsonify_M2SharedChannelContent into a singleton function object over the value, a JSON
 * builder and a serialization registry.
 */
package circlet.client.api.impl

import circlet.client.api.M2SharedChannelContent
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object M2SharedChannelContentJsonifier : Function3<M2SharedChannelContent, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * The object keeps no state of its own, so its output is only what the delegate adds to
     * builder.
     */
    override fun invoke(value: M2SharedChannelContent, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
        jsonify_M2SharedChannelContent(value, builder, registry)
    }
}
