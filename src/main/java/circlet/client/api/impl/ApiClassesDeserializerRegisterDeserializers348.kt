/*
 * Wraps jsonify_ProfileLinkPreview as a stateless singleton Function3 value, so it can be passed
 * around like a lambda.
 */
package circlet.client.api.impl

internal object ApiClassesDeserializerRegisterDeserializers348 : Function3<circlet.client.api.ProfileLinkPreview, runtime.json.JsonBuilderContext, circlet.platform.api.serialization.ExtendableSerializationRegistry, Unit> {
    override fun invoke(
        receiver: circlet.client.api.ProfileLinkPreview,
        builder: runtime.json.JsonBuilderContext,
        registry: circlet.platform.api.serialization.ExtendableSerializationRegistry
    ): Unit {
        // Forwards all three arguments unchanged; any output comes from
        // jsonify_ProfileLinkPreview.
        return jsonify_ProfileLinkPreview(receiver, builder, registry)
    }
}
