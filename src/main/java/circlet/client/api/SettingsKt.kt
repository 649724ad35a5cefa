/*
 * Adds an extension that calls updateSettings with null for all seven notification flags and the
 * given email wrapped by kOption, returning the resulting SettingsValue; JvmName keeps the class
 * name SettingsKt.
 */
@file:JvmName("SettingsKt")

package circlet.client.api

import circlet.platform.api.kOption

suspend fun Settings.updateEmailWithNotifications(
        emailWithNotifications: String?
) : SettingsValue = updateSettings(
        null,  // browserNotificationsEnabled
        null,  // ideNotificationsEnabled
        null,  // mobileNotificationsEnabled
        null,  // desktopNotificationsEnabled
        null,  // emailNotificationsEnabled
        null,  // doNotifyOnMessaging
        null,  // doNotifyOnServiceMessages
        kOption(emailWithNotifications)
)
