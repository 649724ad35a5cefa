/*
 * Holds one set of user settings: on/off flags for each notification channel and message kind, the
 * first weekday, an optional theme name and a notification email.
 */
package circlet.client.api

import circlet.platform.api.Weekday

data class SettingsValue(
    val browserNotificationsEnabled: Boolean,
    val ideNotificationsEnabled: Boolean,
    val mobileNotificationsEnabled: Boolean,
    val desktopNotificationsEnabled: Boolean,
    val emailNotificationsEnabled: Boolean,
    val doNotifyOnMessaging: Boolean,
    val doNotifyOnServiceMessages: Boolean,
    val firstDayOfWeek: Weekday,
    val themeName : String?,
    val emailWithNotifications: TD_ProfileEmail?
)
