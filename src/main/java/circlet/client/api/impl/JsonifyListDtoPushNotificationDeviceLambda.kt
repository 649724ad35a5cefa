/*
 * Writes a list of DTO_PushNotificationDevice items into a JSON array builder through a
 * (JsonArrayBuilderContext) -> Unit function object.
 */
package circlet.client.api.impl

import circlet.client.api.DTO_PushNotificationDevice
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

private class JsonifyListDtoPushNotificationDeviceLambda(private val items: List<DTO_PushNotificationDevice>, private val registry: ExtendableSerializationRegistry) :
        (JsonArrayBuilderContext) -> Unit {
    override fun invoke(array: JsonArrayBuilderContext) {
        for (i in items) {
            array.pushValue {
                value {
                    // The registry is passed through unchanged, so every item is serialized
                    // against the same registry.
                    jsonify_DTO_PushNotificationDevice(i, this, registry)
                }
            }
        }
    }
}
