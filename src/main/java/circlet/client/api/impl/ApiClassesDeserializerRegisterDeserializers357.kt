/*
 * Wraps jsonify_PublicHolidayShort as a stateless singleton Function3 taking a PublicHolidayShort,
 * builder and registry.
 */
package circlet.client.api.impl

internal object ApiClassesDeserializerRegisterDeserializers357 : Function3<circlet.client.api.PublicHolidayShort, runtime.json.JsonBuilderContext, circlet.platform.api.serialization.ExtendableSerializationRegistry, Unit> {
    override fun invoke(
        receiver: circlet.client.api.PublicHolidayShort,
        builder: runtime.json.JsonBuilderContext,
        registry: circlet.platform.api.serialization.ExtendableSerializationRegistry
    ): Unit {
        // Every argument reaches jsonify_PublicHolidayShort as received; this wrapper adds no
        // checks of its own.
        return jsonify_PublicHolidayShort(receiver, builder, registry)
    }
}
