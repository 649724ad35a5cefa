/*
 * Forwards user settings and push-notification device registration to ApiService under the name
 * "Settings". Every method first builds a JSON object of its arguments. It then sends that object
 * with makeCall when nothing comes back, or with makeCallNotNull plus a parser that turns the
 * reply JSON into the declared return type. The version is registered in the constructor, before
 * any call can be made.
 */
package circlet.client.api.impl

import circlet.client.api.Settings
import circlet.platform.client.ApiService
import circlet.client.api.DTO_PushNotificationDevice
import circlet.client.api.SettingsValue
import circlet.common.settings.PushNotificationsPlatform
import circlet.platform.api.ATimeZoneWithOffset
import circlet.platform.api.KOption
import runtime.json.jsonObjectNode

/**
 * Each call constructs a fresh proxy, which repeats the version registration in its init block.
 */
fun ApiService.settings() : Settings = SettingsProxy(this)

internal class SettingsProxy(val __service: ApiService) : Settings {
    init {
        __service.registerVersion("Settings", "5655436b301fe6866df84b1a4002ee6e91268678")
    }

    override suspend fun deleteDeviceToken(platform: PushNotificationsPlatform, deviceId: String): Unit {
        val __serialized = jsonObjectNode {
            // The platform is written through its own jsonify function with the service's registry
            // rather than a plain put, so its encoding is decided there.
            putValue("platform") {
                if (platform != null) {
                    platform.jsonify_PushNotificationsPlatform(this, __service.registry)
                }
            }

            put("deviceId", deviceId)
        }
        return __service.makeCall("Settings", "deleteDeviceToken", __serialized)
    }

    override suspend fun pushNotificationDevices(): List<DTO_PushNotificationDevice> {
        val __serialized = jsonObjectNode {

        }
        // Methods that take no arguments still send an empty JSON object, and the lambda decodes
        // the reply into a list of devices.
        return __service.makeCallNotNull("Settings", "pushNotificationDevices", __serialized) { json,
            context ->
            json.parse_List_DTO_PushNotificationDevice(context)
        }
    }

    override suspend fun pushNotificationsSubscribe(
        platform: PushNotificationsPlatform,
        deviceId: String,
        appId: String,
        osVersion: Int?
    ): Unit {
        val __serialized = jsonObjectNode {
            putValue("platform") {
                if (platform != null) {
                    platform.jsonify_PushNotificationsPlatform(this, __service.registry)
                }
            }
            put("deviceId", deviceId)
            // Optional fields are left out when null, so with osVersion null the object holds only
            // platform, deviceId and appId.
            if (appId != null) put("appId", appId)
            if (osVersion != null) put("osVersion", osVersion)
        }
        return __service.makeCall("Settings", "pushNotificationsSubscribe", __serialized)
    }

    override suspend fun pushNotificationsUnsubscribe(
        platform: PushNotificationsPlatform,
        deviceId: String
    ): Unit {
        val __serialized = jsonObjectNode {
            putValue("platform") {
                if (platform != null) {
                    platform.jsonify_PushNotificationsPlatform(this, __service.registry)
                }
            }
            put("deviceId", deviceId)
        }
        return __service.makeCall("Settings", "pushNotificationsUnsubscribe", __serialized)
    }

    override suspend fun settings(): SettingsValue {
        val __serialized = jsonObjectNode {

        }
        return __service.makeCallNotNull("Settings", "settings", __serialized) { json, context ->
            json.parse_SettingsValue(context)
        }
    }

    override suspend fun timezones(): Array<ATimeZoneWithOffset> {
        val __serialized = jsonObjectNode {

        }
        // The reply is parsed into an array rather than a list, matching the declared return type.
        return __service.makeCallNotNull("Settings", "timezones", __serialized) { json, context ->
            json.parse_Array_ATimeZoneWithOffset(context)
        }
    }

    override suspend fun updateSettings(
        browserNotificationsEnabled: Boolean?,
        ideNotificationsEnabled: Boolean?,
        mobileNotificationsEnabled: Boolean?,
        desktopNotificationsEnabled: Boolean?,
        emailNotificationsEnabled: Boolean?,
        doNotifyOnMessaging: Boolean?,
        doNotifyOnServiceMessages: Boolean?,
        emailWithNotifications: KOption<String?>
    ): SettingsValue {
        // Each Boolean is sent only when non-null, so a null keeps that setting out of the request
        // entirely. For example, passing only doNotifyOnMessaging = true yields an object with
        // just the keys doNotifyOnMessaging and emailWithNotifications.
        val __serialized = jsonObjectNode {
            if (browserNotificationsEnabled != null) put("browserNotificationsEnabled", browserNotificationsEnabled)

            if (ideNotificationsEnabled != null) put("ideNotificationsEnabled", ideNotificationsEnabled)

            if (mobileNotificationsEnabled != null) put("mobileNotificationsEnabled", mobileNotificationsEnabled)

            if (desktopNotificationsEnabled != null) put("desktopNotificationsEnabled", desktopNotificationsEnabled)

            if (emailNotificationsEnabled != null) put("emailNotificationsEnabled", emailNotificationsEnabled)

            if (doNotifyOnMessaging != null) put("doNotifyOnMessaging", doNotifyOnMessaging)

            if (doNotifyOnServiceMessages != null) put("doNotifyOnServiceMessages", doNotifyOnServiceMessages)

            // Unlike the Booleans, the emailWithNotifications key is always written, and its
            // content comes from the KOption encoder inside a value block using the service
            // registry.
            putValue("emailWithNotifications") {
                value {
                    if (emailWithNotifications != null) {
                        emailWithNotifications.jsonify_KOption_StringNullable(this, __service.registry)
                    }
                }
            }
        }
        // The call returns the updated settings, parsed the same way as in settings().
        return __service.makeCallNotNull("Settings", "updateSettings", __serialized) { json, context ->
            json.parse_SettingsValue(context)
        }
    }
}
