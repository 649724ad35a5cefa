package circlet.client.api

import platform.common.OrderedEnum

/**
 * How channel messages are sent by e-mail: not at all, at once, or gathered and sent later.
 */
enum class M2EmailNotificationType(override val orderNumber: Int) : OrderedEnum {
    NONE(0),
    INSTANT(1),
    DELAYED(2)
}
