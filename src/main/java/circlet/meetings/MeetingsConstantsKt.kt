/*
 * Declares the profile sidebar labels for meetings and calendar.
 */
@file:JvmName("MeetingsConstantsKt")

package circlet.meetings

const val PROFILE_SIDEBAR_MEETINGS = "Meetings"

const val PROFILE_SIDEBAR_CALENDAR = "Calendar"
