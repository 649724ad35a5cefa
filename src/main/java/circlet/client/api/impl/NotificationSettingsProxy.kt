/*
 * Implements NotificationSettings on the client by turning each method's arguments into a JSON
 * object and sending it through an ApiService, under the service name "NotificationSettings" and
 * the method's own name. Building the proxy registers a version string for that service with the
 * ApiService. Methods that return data pass makeCallNotNull a parser that turns the JSON reply
 * into typed values, while the two alter methods use makeCall and return nothing.
 */
package circlet.client.api.impl

import circlet.client.api.ChannelType
import circlet.client.api.NotificationFilter
import circlet.client.api.NotificationSettings
import circlet.client.api.SerializableDescriptor
import circlet.client.api.Setting
import circlet.platform.client.ApiService
import runtime.json.asValue
import runtime.json.boolValue
import runtime.json.jsonObjectNode

internal class NotificationSettingsProxy(val __service: ApiService) : NotificationSettings {
    init {
        // Registration happens in init, so it runs once per proxy, before any call the proxy
        // makes.
        __service.registerVersion("NotificationSettings", "3a492ee00cef6ce50aac496f934a03159aadce64")
    }

    override suspend fun alterChannelPreferences(channelType: ChannelType, target: String, subscribed: Boolean?, push: Boolean?, email: Boolean?, filter: NotificationFilter?, ignoreSystemEvents: Boolean?) {
        val _payload = jsonObjectNode {
            putValue("channelType") {
                value { channelType?.let { jsonify_ChannelType(it, this, __service.registry) } }
            }
            put("target", target)
            // A null optional flag is left out of the payload rather than sent as JSON null; for
            // example push=null with email=true adds the "email" key but no "push" key.
            if (subscribed != null) put("subscribed", subscribed)
            if (push != null) put("push", push)
            if (email != null) put("email", email)
            // The filter is serialized against the service's registry, the same way channelType
            // is.
            if (filter != null) putValue("filter") { jsonify_NotificationFilter(filter, this, __service.registry) }
            if (ignoreSystemEvents != null) put("ignoreSystemEvents", ignoreSystemEvents)
        }
        return __service.makeCall("NotificationSettings", "alterChannelPreferences", _payload)
    }

    override suspend fun alterSetting(profile: String, update: Setting) {
        val _payload = jsonObjectNode {
            put("profile", profile)
            putValue("update") {
                value { update?.let { jsonify_Setting(it, this, __service.registry) } }
            }
        }
        return __service.makeCall("NotificationSettings", "alterSetting", _payload)
    }

    override suspend fun preferences(profile: String): Array<Setting> {
        val _payload = jsonObjectNode {
            put("profile", profile)
        }
        // The lambda parses the JSON reply into an array of Setting.
        return __service.makeCallNotNull("NotificationSettings", "preferences", _payload) { json, context ->
            parse_Array_Setting(json, context)
        }
    }

    override suspend fun types(): Array<SerializableDescriptor> {
        // types takes no arguments, yet it still sends an empty JSON object as its payload.
        val _payload = jsonObjectNode {
        }
        return __service.makeCallNotNull("NotificationSettings", "types", _payload) { json, context ->
            parse_Array_SerializableDescriptor(json, context)
        }
    }

    override suspend fun virtuallySubscribed(channelType: ChannelType, target: String): Boolean {
        val _payload = jsonObjectNode {
            putValue("channelType") {
                value { channelType?.let { jsonify_ChannelType(it, this, __service.registry) } }
            }
            put("target", target)
        }
        // The reply is read as a single JSON value and converted to a Boolean.
        return __service.makeCallNotNull("NotificationSettings", "virtuallySubscribed", _payload) { json, context ->
            json.asValue().boolValue()
        }
    }

}

/**
 * Each call builds a new proxy, so registerVersion runs again every time.
 */
fun ApiService.notificationSettings(): NotificationSettings = NotificationSettingsProxy(this)
