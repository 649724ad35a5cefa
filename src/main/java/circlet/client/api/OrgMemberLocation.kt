/*
 * Member page location that derives sub-page locations by appending fixed path segments; each is
 * built lazily on first access and then reused. Most sub-pages get a testId, while logins, git and
 * notifications pass none.
 */
package circlet.client.api

import runtime.routing.Location

class OrgMemberLocation(location: String, testId:String) : Location(location, testId = testId) {
    /**
     * The string values, e.g. "workingdays" for WD, are what append receives.
     */
    companion object {
        const val EDIT = "edit"
        const val ABSENCES = "absences"
        const val WD = "workingdays"
        const val TEAMS = "teams"
        const val LOCATIONS = "locations"
        const val CONTACTS = "contacts"
        const val LANGUAGES = "languages"
        const val AUTHENTICATION_SESSIONS = "sessions"
        const val LOGINS = "logins"
        const val GIT = "git"
        const val AUTHORIZED_OAUTH_SERVICES = "authorized-oauth-services"
        const val PERMISSIONS = "permissions"
        const val NOTIFICATIONS = "notifications"
    }

    /**
     * edit, editContacts and editLanguages all append the same edit segment; the latter two differ
     * only by testId and tab parameter.
     */
    val edit by lazy { OrgMemberEditLocation(append(EDIT),"edit-PROFILE")}
    val editContacts by lazy { OrgMemberEditLocation(append(EDIT),"edit-contacts").tab(EditProfileTab.Contacts)}
    val editLanguages by lazy { OrgMemberEditLocation(append(EDIT),"edit-languages").tab(EditProfileTab.Languages)}
    val absences by lazy { Location(append(ABSENCES), testId = ABSENCES) }
    /**
     * The testId here is edit-workingdays, not the bare segment used by most siblings.
     */
    val workingDays by lazy { Location(append(WD), testId = "edit-"+WD) }
    val teams by lazy { Location(append(TEAMS), testId = TEAMS) }
    val locations by lazy { Location(append(LOCATIONS), testId = LOCATIONS) }
    val authenticationSessions by lazy { Location(append(AUTHENTICATION_SESSIONS), testId = AUTHENTICATION_SESSIONS) }
    /**
     * No testId is passed, so Location's default applies.
     */
    val logins by lazy { Location(append(LOGINS)) }
    val git by lazy { Location(append(GIT)) }
    val authorizedOAuthServices by lazy { Location(append(AUTHORIZED_OAUTH_SERVICES), testId = AUTHORIZED_OAUTH_SERVICES) }
    val permissions by lazy { Location(append(PERMISSIONS), testId = PERMISSIONS) }
    val notifications by lazy { Location(append(NOTIFICATIONS)) }
}
