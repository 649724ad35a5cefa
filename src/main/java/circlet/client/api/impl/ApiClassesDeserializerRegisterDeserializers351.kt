/*
 * Wraps jsonify_ProfileMembershipHistoryRecord as a stateless singleton Function3, letting it be
 * stored and invoked like any function value.
 */
package circlet.client.api.impl

internal object ApiClassesDeserializerRegisterDeserializers351 : Function3<circlet.client.api.ProfileMembershipHistoryRecord, runtime.json.JsonBuilderContext, circlet.platform.api.serialization.ExtendableSerializationRegistry, Unit> {
    override fun invoke(
        receiver: circlet.client.api.ProfileMembershipHistoryRecord,
        builder: runtime.json.JsonBuilderContext,
        registry: circlet.platform.api.serialization.ExtendableSerializationRegistry
    ): Unit {
        // All three arguments reach jsonify_ProfileMembershipHistoryRecord unchanged, and its Unit
        // result is returned.
        return jsonify_ProfileMembershipHistoryRecord(receiver, builder, registry)
    }
}
