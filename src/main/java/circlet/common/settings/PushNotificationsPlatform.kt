/*
 * Push notification platforms, each giving the orderNumber that OrderedEnum asks for.
 */
package circlet.common.settings

import platform.common.OrderedEnum

enum class PushNotificationsPlatform(override val orderNumber: Int) : OrderedEnum {
    Firebase(0),
    APNS(1);
}
