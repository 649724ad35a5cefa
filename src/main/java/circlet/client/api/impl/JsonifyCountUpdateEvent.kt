/*
 * Adapts the CountUpdateEvent JSON writer into a singleton implementing Function3, with no state
 * shared between calls.
 */
package circlet.client.api.impl

import circlet.client.api.CountUpdateEvent
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

object JsonifyCountUpdateEvent : Function3<CountUpdateEvent, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Forwards all three arguments unchanged and returns the delegated call's result.
     */
    override fun invoke(receiver: CountUpdateEvent, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) =
        jsonify_CountUpdateEvent(receiver, builder, registry)
}
