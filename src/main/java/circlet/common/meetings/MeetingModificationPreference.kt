/*
 * Lists who may modify a meeting, each with a fixed order number.
 */
package circlet.common.meetings

import platform.common.OrderedEnum

enum class MeetingModificationPreference(override val orderNumber: Int) : OrderedEnum {
    ORGANIZER(0),
    PARTICIPANTS(1),
    EVERYONE(2),
}
