package circlet.client.api.impl

import circlet.client.api.NonWorkingDaysEvent
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

// Writes each entry of the event's days as an element of a JSON array.
internal class NonWorkingDaysLambda(
    private val event: NonWorkingDaysEvent,
    private val registry: ExtendableSerializationRegistry
) : Function1<JsonArrayBuilderContext, Unit> {

    /**
     * Array order follows the event's days list; no days gives an empty array.
     */
    public override fun invoke(receiver: JsonArrayBuilderContext) {
        // Each entry is written through the shared registry.
        event.days.forEach { days ->
            receiver.pushValue { value { days.jsonify_NonWorkingDays(this, registry) } }
        }
    }

}
