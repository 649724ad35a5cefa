/*
 * Wraps jsonify_ProfileLocationsRecord in a singleton Function3 object that holds no state, so one
 * instance serves every call.
 */
package circlet.client.api.impl

internal object ApiClassesDeserializerRegisterDeserializers349 : Function3<circlet.client.api.ProfileLocationsRecord, runtime.json.JsonBuilderContext, circlet.platform.api.serialization.ExtendableSerializationRegistry, Unit> {
    override fun invoke(
        receiver: circlet.client.api.ProfileLocationsRecord,
        builder: runtime.json.JsonBuilderContext,
        registry: circlet.platform.api.serialization.ExtendableSerializationRegistry
    ): Unit {
        // The record, builder and registry pass through unchanged to
        // jsonify_ProfileLocationsRecord.
        return jsonify_ProfileLocationsRecord(receiver, builder, registry)
    }
}
