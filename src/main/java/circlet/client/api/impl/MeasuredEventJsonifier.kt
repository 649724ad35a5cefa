/*
 * Makes jsonify_MeasuredEvent passable as a value, as a stateless singleton Function3 taking the
 * event, builder and registry.
 */
package circlet.client.api.impl

import circlet.client.api.MeasuredEvent
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object MeasuredEventJsonifier : Function3<MeasuredEvent, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Forwards all three arguments unchanged; output exists only in builder, as nothing is
     * returned.
     */
    override fun invoke(value: MeasuredEvent, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
        jsonify_MeasuredEvent(value, builder, registry)
    }
}
