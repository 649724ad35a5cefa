/*
 * Wraps jsonify_ProfileSensitiveDataRecord as a singleton Function3 object, so it can be handed
 * around as a plain function value.
 */
package circlet.client.api.impl

internal object ApiClassesDeserializerRegisterDeserializers353 : Function3<circlet.client.api.ProfileSensitiveDataRecord, runtime.json.JsonBuilderContext, circlet.platform.api.serialization.ExtendableSerializationRegistry, Unit> {
    override fun invoke(
        receiver: circlet.client.api.ProfileSensitiveDataRecord,
        builder: runtime.json.JsonBuilderContext,
        registry: circlet.platform.api.serialization.ExtendableSerializationRegistry
    ): Unit {
        // Nothing is filtered or altered here; every argument reaches
        // jsonify_ProfileSensitiveDataRecord exactly as passed.
        return jsonify_ProfileSensitiveDataRecord(receiver, builder, registry)
    }
}
