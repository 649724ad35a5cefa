package circlet.client.api

import platform.common.OrderedEnum

/**
 * Which channel messages notify: every message, or only those that mention the user.
 */
enum class NotificationFilter(override val orderNumber: Int) : OrderedEnum {
    ALL_MESSAGES(0),
    MENTIONS(1)
}
