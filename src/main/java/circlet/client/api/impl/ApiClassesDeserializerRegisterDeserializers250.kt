/*
 * Wraps jsonify_CalendarEventRef in a stateless Function3 object, so it can be passed around as an
 * ordinary function value.
 */
package circlet.client.api.impl

import circlet.client.api.CalendarEventRef
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object ApiClassesDeserializerRegisterDeserializers250 : Function3<CalendarEventRef, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Returns nothing; whatever is written goes into builder, with registry passed along.
     */
    public override fun invoke(receiver: CalendarEventRef, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry): Unit {
        jsonify_CalendarEventRef(receiver, builder, registry)
    }
}
