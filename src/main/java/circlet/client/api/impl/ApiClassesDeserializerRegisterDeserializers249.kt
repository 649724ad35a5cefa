/*
 * Packages jsonify_CalendarEventOccurrence as a singleton Function3, so the occurrence writer can
 * be handed around as an ordinary function value.
 */
package circlet.client.api.impl

import circlet.client.api.CalendarEventOccurrence
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object ApiClassesDeserializerRegisterDeserializers249 : Function3<CalendarEventOccurrence, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * The Unit return type means the builder argument is the only place output can go.
     */
    public override fun invoke(receiver: CalendarEventOccurrence, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry): Unit {
        jsonify_CalendarEventOccurrence(receiver, builder, registry)
    }
}
