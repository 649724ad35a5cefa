/*
 * Builds a meeting's routing location from the shared meetings location and its id.
 */
@file:JvmName("MeetingsNavigatorKt")

package circlet.meetings

import runtime.routing.Location

fun DTO_Meeting.location(): Location = MeetingsNavigator.meetings.meetingLocation(id)
