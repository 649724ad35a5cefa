/*
 * Adapts jsonify_PublicHolidayCalendarRecord into a singleton Function3 value that can be stored
 * and invoked like a lambda.
 */
package circlet.client.api.impl

internal object ApiClassesDeserializerRegisterDeserializers356 : Function3<circlet.client.api.PublicHolidayCalendarRecord, runtime.json.JsonBuilderContext, circlet.platform.api.serialization.ExtendableSerializationRegistry, Unit> {
    override fun invoke(
        receiver: circlet.client.api.PublicHolidayCalendarRecord,
        builder: runtime.json.JsonBuilderContext,
        registry: circlet.platform.api.serialization.ExtendableSerializationRegistry
    ): Unit {
        // Straight delegation: all three arguments go to jsonify_PublicHolidayCalendarRecord
        // unchanged, and any exception it throws propagates.
        return jsonify_PublicHolidayCalendarRecord(receiver, builder, registry)
    }
}
