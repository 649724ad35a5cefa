/*
 * Adapts jsonify_ProfileMembershipRecord into a singleton Function3 value that keeps no state
 * between calls.
 */
package circlet.client.api.impl

internal object ApiClassesDeserializerRegisterDeserializers352 : Function3<circlet.client.api.ProfileMembershipRecord, runtime.json.JsonBuilderContext, circlet.platform.api.serialization.ExtendableSerializationRegistry, Unit> {
    override fun invoke(
        receiver: circlet.client.api.ProfileMembershipRecord,
        builder: runtime.json.JsonBuilderContext,
        registry: circlet.platform.api.serialization.ExtendableSerializationRegistry
    ): Unit {
        // Pure delegation: the record, builder and registry go to jsonify_ProfileMembershipRecord
        // untouched, and any exception it throws propagates.
        return jsonify_ProfileMembershipRecord(receiver, builder, registry)
    }
}
