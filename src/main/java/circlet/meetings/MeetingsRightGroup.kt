/*
 * Declares the Meetings permission group that holds the meetings rights.
 */
package circlet.meetings

import circlet.common.permissions.RightGroup

object MeetingsRightGroup : RightGroup("Meetings", 180)
