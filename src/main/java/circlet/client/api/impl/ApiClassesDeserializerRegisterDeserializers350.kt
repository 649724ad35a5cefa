/*
 * Exposes jsonify_ProfileManagersRecord as a singleton Function3 object, usable anywhere a
 * three-argument function returning Unit is expected.
 */
package circlet.client.api.impl

internal object ApiClassesDeserializerRegisterDeserializers350 : Function3<circlet.client.api.ProfileManagersRecord, runtime.json.JsonBuilderContext, circlet.platform.api.serialization.ExtendableSerializationRegistry, Unit> {
    override fun invoke(
        receiver: circlet.client.api.ProfileManagersRecord,
        builder: runtime.json.JsonBuilderContext,
        registry: circlet.platform.api.serialization.ExtendableSerializationRegistry
    ): Unit {
        // No checks here; the arguments go to jsonify_ProfileManagersRecord exactly as received.
        return jsonify_ProfileManagersRecord(receiver, builder, registry)
    }
}
