/*
 * Adapts jsonify_ReactionsGroup into a singleton Function3 object with no state, usable like any
 * three-argument lambda.
 */
package circlet.client.api.impl

internal object ApiClassesDeserializerRegisterDeserializers360 : Function3<circlet.client.api.ReactionsGroup, runtime.json.JsonBuilderContext, circlet.platform.api.serialization.ExtendableSerializationRegistry, Unit> {
    override fun invoke(
        receiver: circlet.client.api.ReactionsGroup,
        builder: runtime.json.JsonBuilderContext,
        registry: circlet.platform.api.serialization.ExtendableSerializationRegistry
    ): Unit {
        // All arguments pass unchanged to jsonify_ReactionsGroup, whose Unit result is returned.
        return jsonify_ReactionsGroup(receiver, builder, registry)
    }
}
