/*
 * Exposes jsonify_ProfileSetting as a stateless singleton Function3, callable like a lambda taking
 * a ProfileSetting, builder and registry.
 */
package circlet.client.api.impl

internal object ApiClassesDeserializerRegisterDeserializers354 : Function3<circlet.client.api.ProfileSetting, runtime.json.JsonBuilderContext, circlet.platform.api.serialization.ExtendableSerializationRegistry, Unit> {
    override fun invoke(
        receiver: circlet.client.api.ProfileSetting,
        builder: runtime.json.JsonBuilderContext,
        registry: circlet.platform.api.serialization.ExtendableSerializationRegistry
    ): Unit {
        // Whatever jsonify_ProfileSetting does with the builder is the only effect of this call.
        return jsonify_ProfileSetting(receiver, builder, registry)
    }
}
