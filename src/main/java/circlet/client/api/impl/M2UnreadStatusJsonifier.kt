/*
 * Presents jsonify_M2UnreadStatus as a stateless singleton function object taking the status, a
 * JSON builder and a serialization registry.
 */
package circlet.client.api.impl

import circlet.client.api.M2UnreadStatus
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object M2UnreadStatusJsonifier : Function3<M2UnreadStatus, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Arguments pass through untouched; since the return is Unit, the result is only what builder
     * receives.
     */
    override fun invoke(value: M2UnreadStatus, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
        jsonify_M2UnreadStatus(value, builder, registry)
    }
}
