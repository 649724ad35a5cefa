/*
 * Wraps jsonify_ReactionTypeRecord in a stateless singleton Function3, letting it be handed around
 * and invoked as a function value.
 */
package circlet.client.api.impl

internal object ApiClassesDeserializerRegisterDeserializers359 : Function3<circlet.client.api.ReactionTypeRecord, runtime.json.JsonBuilderContext, circlet.platform.api.serialization.ExtendableSerializationRegistry, Unit> {
    override fun invoke(
        receiver: circlet.client.api.ReactionTypeRecord,
        builder: runtime.json.JsonBuilderContext,
        registry: circlet.platform.api.serialization.ExtendableSerializationRegistry
    ): Unit {
        // No conversion happens here; jsonify_ReactionTypeRecord receives the arguments exactly as
        // passed.
        return jsonify_ReactionTypeRecord(receiver, builder, registry)
    }
}
