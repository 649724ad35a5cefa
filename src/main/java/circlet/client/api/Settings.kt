/*
 * Declares the suspending client API for a user's settings: reading the current SettingsValue,
 * subscribing, unsubscribing and listing push-notification devices, deleting a device token,
 * updating notification options and listing time zones.
 */
package circlet.client.api

import circlet.common.settings.PushNotificationsPlatform
import circlet.platform.api.ATimeZoneWithOffset
import circlet.platform.api.KOption

interface Settings {
    suspend fun settings() : SettingsValue
    suspend fun pushNotificationsSubscribe(platform: PushNotificationsPlatform, deviceId: String, appId: String,
                                   osVersion: Int?): Unit
    suspend fun pushNotificationsUnsubscribe(platform: PushNotificationsPlatform, deviceId: String): Unit
    suspend fun pushNotificationDevices(): List<DTO_PushNotificationDevice>
    /**
     * Every flag is nullable and the email comes wrapped in KOption; updateEmailWithNotifications
     * calls this with null for all flags and supplies only the email option.
     */
    suspend fun updateSettings(
            browserNotificationsEnabled: Boolean?,
            ideNotificationsEnabled: Boolean?,
            mobileNotificationsEnabled: Boolean?,
            desktopNotificationsEnabled: Boolean?,
            emailNotificationsEnabled: Boolean?,
            doNotifyOnMessaging: Boolean?,
            doNotifyOnServiceMessages: Boolean?,
            emailWithNotifications: KOption<String?>): SettingsValue
    suspend fun timezones(): Array<ATimeZoneWithOffset>
    suspend fun deleteDeviceToken(platform: PushNotificationsPlatform, deviceId: String): Unit
}
