/*
 * Pulls push notification info and typed payloads out of a string map by key and parses the JSON
 * value. Both extensions share one inline parser that wraps the generated parse function and
 * returns null instead of throwing.
 */
package circlet.client.push

import circlet.client.api.impl.parse_PushNotificationInfo
import circlet.client.api.impl.parse_PushNotificationPayload
import circlet.platform.api.CallContext
import circlet.platform.api.CallContextImpl
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import libraries.klogging.KLoggers
import runtime.json.JsonObject
import runtime.json.jsonObject

private val log = KLoggers.logger { "client/PushNotificationDataEx.kt" }

private val DefaultRegistry = ExtendableSerializationRegistry.global

fun Map<String, String>.tryFindPushDataInfo(): PushNotificationInfo? {
    // A missing key returns null without logging, unlike a failed parse.
    val jsonText = this[PushNotificationData_InfoKey] ?: return null
    return tryParse(jsonText, ::parse_PushNotificationInfo)
}

fun Map<String, String>.tryFindPushDataPayload(): PushNotificationPayload? {
    val jsonText = this[PushNotificationData_TypedPayloadKey] ?: return null
    return tryParse(jsonText, ::parse_PushNotificationPayload)
}

private inline fun <reified T> tryParse(
    jsonText: String,
    parser: (obj: JsonObject, context: CallContext) -> T
) : T? {
    return try {
        val node = jsonObject(jsonText)
        // A new context for each call keeps refs from one parse out of another's check.
        val impl = CallContextImpl(DefaultRegistry, null)

        parser(node, impl).also {
            if (impl.refs.isNotEmpty()) {
                log.warn { "Detected refs while parsing ${T::class.simpleName}." }
            }
        }
    }
    catch (ex: Throwable) {
        // Catching Throwable turns even errors into a logged null result.
        log.error(ex) { "Unexpected exception while trying to parse ${T::class.simpleName}." }
        null
    }
}
