/*
 * Exposes jsonify_M2TextItemContent as a singleton Function3 that takes the value, a JSON builder
 * and a serialization registry.
 */
package circlet.client.api.impl

import circlet.client.api.M2TextItemContent
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object M2TextItemContentJsonifier : Function3<M2TextItemContent, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * The object keeps no state, so one shared instance serves all callers and writes only into
     * builder.
     */
    override fun invoke(value: M2TextItemContent, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
        jsonify_M2TextItemContent(value, builder, registry)
    }
}
