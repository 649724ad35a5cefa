/*
 * Maps each push platform to an OS name: Firebase gives Android, and APNS gives iOS.
 */
@file:JvmName("PushNotificationsPlatformKt")

package circlet.common.settings

fun PushNotificationsPlatform.OS(): String {
    return when(this) {
        PushNotificationsPlatform.Firebase -> "Android"
        PushNotificationsPlatform.APNS -> "iOS"
    }
}
