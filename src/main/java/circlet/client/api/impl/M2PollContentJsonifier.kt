/*
 * Wraps jsonify_M2PollContent as a stateless singleton function object, so it can be passed as a
 * value-builder-registry callback.
 */
package circlet.client.api.impl

import circlet.client.api.M2PollContent
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object M2PollContentJsonifier : Function3<M2PollContent, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * All three arguments go through unchanged, and the result is only what lands in builder.
     */
    override fun invoke(value: M2PollContent, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
        jsonify_M2PollContent(value, builder, registry)
    }
}
