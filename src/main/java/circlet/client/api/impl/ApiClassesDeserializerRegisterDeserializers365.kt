/*
 * Turns the top-level function jsonify_SM2NotificationType into a singleton Function3 value,
 * adding no behaviour beyond the call itself.
 */
package circlet.client.api.impl

import circlet.client.api.SM2NotificationType
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object ApiClassesDeserializerRegisterDeserializers365 : Function3<SM2NotificationType, JsonBuilderContext, ExtendableSerializationRegistry,  Unit> {

    /**
     * The value, builder and registry reach jsonify_SM2NotificationType unchanged, and nothing is
     * returned besides Unit.
     */
    override fun invoke(value: SM2NotificationType, builder: JsonBuilderContext, ser: ExtendableSerializationRegistry): Unit {
        jsonify_SM2NotificationType(value, builder, ser)
    }
}
