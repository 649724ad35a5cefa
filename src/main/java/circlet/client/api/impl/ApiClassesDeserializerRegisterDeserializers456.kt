/*
 * Wraps jsonify_PushNotificationPayload as a stateless Function3 object, so this JSON writer can
 * be passed around and stored as a value.
 */
package circlet.client.api.impl

import circlet.client.push.PushNotificationPayload
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object ApiClassesDeserializerRegisterDeserializers456 : Function3<PushNotificationPayload, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Returns Unit, so the output lands in builder; the registry goes through to the writer
     * unchanged.
     */
    override operator fun invoke(content: PushNotificationPayload, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
        return jsonify_PushNotificationPayload(content, builder, registry)
    }
}
