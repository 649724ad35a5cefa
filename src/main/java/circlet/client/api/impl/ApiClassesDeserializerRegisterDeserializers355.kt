/*
 * Wraps jsonify_PublicHoliday in a singleton Function3 object with no state, so one shared
 * instance serves every caller.
 */
package circlet.client.api.impl

internal object ApiClassesDeserializerRegisterDeserializers355 : Function3<circlet.client.api.PublicHoliday, runtime.json.JsonBuilderContext, circlet.platform.api.serialization.ExtendableSerializationRegistry, Unit> {
    override fun invoke(
        receiver: circlet.client.api.PublicHoliday,
        builder: runtime.json.JsonBuilderContext,
        registry: circlet.platform.api.serialization.ExtendableSerializationRegistry
    ): Unit {
        // The holiday, builder and registry are forwarded untouched to jsonify_PublicHoliday.
        return jsonify_PublicHoliday(receiver, builder, registry)
    }
}
