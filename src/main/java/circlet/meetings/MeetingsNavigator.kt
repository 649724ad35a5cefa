package circlet.meetings

/**
 * Holds the route segments for meetings, calendar and settings, and builds the meetings and
 * manage-meetings locations once, on first access.
 */
object MeetingsNavigator {
    const val MEETINGS = "meetings"
    const val CALENDAR = "calendar"
    const val SETTINGS = "meetings-settings"
    const val CALENDAR_VIEW_PARAMETER = "view"

    val meetings: MeetingNavigationLocation by lazy { MeetingNavigationLocation(MEETINGS) }
    val manageMeetings: ConferenceRoomsLocation by lazy { ConferenceRoomsLocation("manage/$MEETINGS") }
}
