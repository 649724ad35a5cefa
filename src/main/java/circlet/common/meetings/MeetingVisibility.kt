/*
 * Lists who can see a meeting, each with a fixed order number.
 */
package circlet.common.meetings

import platform.common.OrderedEnum

enum class MeetingVisibility(override val orderNumber: Int) : OrderedEnum {
    PARTICIPANTS(0),
    EVERYONE(1),
}
