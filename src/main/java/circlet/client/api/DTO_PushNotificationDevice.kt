/*
 * Records one push notification device tied to a member profile by reference; last use time, app
 * id and OS version may be null.
 */
package circlet.client.api

import circlet.common.settings.PushNotificationsPlatform
import circlet.platform.api.KDateTime
import circlet.platform.api.Ref

class DTO_PushNotificationDevice(
    val deviceId: String,
    val platform: PushNotificationsPlatform,
    val user: Ref<TD_MemberProfile>,
    val status: String,
    val usedAt: KDateTime?,
    val appId: String?,
    val osVersion: Int?
)
