/*
 * Lists visibility choices for calendar events, each with a fixed order number.
 */
package circlet.common.meetings

import platform.common.OrderedEnum

enum class GoogleEventVisibility(override val orderNumber: Int): OrderedEnum {
    PRIVATE(0),
    PUBLIC(1),
    INHERIT_FROM_CALENDAR(2),
}
