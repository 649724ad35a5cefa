/*
 * Describes the surface a profile renderer draws into. Each list-like section is filled through a
 * matching add and clear pair, while absences and contacts are reached through their own
 * sub-views.
 */
package circlet.android.ui.members.profile

import android.content.Context
import android.widget.ImageView

import libraries.coroutines.extra.Lifetime

interface ProfileContentView {
    val absencesView: ProfileAbsencesView

    val context: Context
    val lifetime: Lifetime

    val profilePicture: ImageView

    fun setProfileName(name: String)

    /**
     * Returns a contacts view for the caller to fill, rather than taking contact records directly.
     */
    fun showContacts(): ProfileContactsView
    fun hideContacts()

    fun addAboutItem(record: CustomProfileContentRecord)
    fun clearAboutItems()

    fun addTeamRole(record: TeamRoleProfileContentRecord)
    fun clearTeamRoles()

    fun addManager(record: ManagerProfileContentRecord)
    fun clearManagers()

    fun addLocation(record: LocationProfileContentRecord)
    fun clearLocations()
}
