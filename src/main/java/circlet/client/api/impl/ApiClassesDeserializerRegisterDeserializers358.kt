/*
 * Exposes jsonify_QRCode as a singleton Function3 object, so it can be passed wherever a function
 * value is expected.
 */
package circlet.client.api.impl

internal object ApiClassesDeserializerRegisterDeserializers358 : Function3<circlet.client.api.QRCode, runtime.json.JsonBuilderContext, circlet.platform.api.serialization.ExtendableSerializationRegistry, Unit> {
    override fun invoke(
        receiver: circlet.client.api.QRCode,
        builder: runtime.json.JsonBuilderContext,
        registry: circlet.platform.api.serialization.ExtendableSerializationRegistry
    ): Unit {
        // The QRCode, builder and registry are forwarded unchanged to jsonify_QRCode.
        return jsonify_QRCode(receiver, builder, registry)
    }
}
