/*
 * Declares the common channel notification settings as typed fields of one settings descriptor
 * called Channels.
 */
package circlet.client.api

import circlet.common.settings.SettingsDescriptor

/**
 * Each field call pairs a key with a default and a label; defaults here are all messages, no email
 * and no push.
 */
object AnyChannelNotifications : SettingsDescriptor("Channels", null, "Common channel settings") {
    val TRIGGER = field<NotificationFilter>("NotificationFilter", NotificationFilter.ALL_MESSAGES, "Notifications trigger")
    val EMAIL = field<M2EmailNotificationType>("Email", M2EmailNotificationType.NONE, "Enable email notifications")
    val PUSH = field<Boolean>("Push", false, "Enable push notifications")
}
