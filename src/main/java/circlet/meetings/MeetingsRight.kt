/*
 * Declares the global Manage meetings right, with a unique code, in MeetingsRightGroup.
 */
package circlet.meetings

import circlet.common.permissions.GlobalRight
import circlet.common.permissions.UniqueRightCode

sealed class MeetingsRight() {
    object Manage : GlobalRight(UniqueRightCode("Meetings.Manage"), "Manage meetings", MeetingsRightGroup)
}
