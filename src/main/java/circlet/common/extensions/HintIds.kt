/*
 * String ids for hint extension points, prefixed by area. globalProfileMenu and globalAddMenu hold
 * the same strings as the MenuIds constants with those names.
 */
package circlet.common.extensions

object HintIds {
    const val locationPlanLink = "Location.Plan"
    const val meetingsCalendarLink = "Meetings.Calendar"
    const val meetingsMyCalendarLink = "Meetings.MyCalendar"
    const val invitationCreate = "Invitation.Create"
    const val globalProfileMenu = "Global.Profile"
    const val globalAddMenu = "Global.Add"
    const val globalMoreMenu = "Global.More"
    const val blogArticleCreate = "Blog.Create"

    const val profileLocationLink = "Profile.Location"
    const val profileAbsenceCreate = "Profile.Absence"
}
