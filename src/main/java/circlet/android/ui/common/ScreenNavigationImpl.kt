/*
 * Routes profile, team and generic-link requests to the matching activity launchers or an
 * action-view intent, all started from the one Context given at construction.
 */
package circlet.android.ui.common

import android.content.Context
import circlet.android.runtime.utils.launchActionViewIntent
import circlet.android.ui.members.profile.ProfileActivity
import circlet.android.ui.members.team.TeamActivity

class ScreenNavigationImpl(private val context: Context) : ScreenNavigation {
    override fun openProfile(profileId: String) = ProfileActivity.openProfile(context, profileId)
    override fun openTeam(teamId: String) = TeamActivity.openTeam(context, teamId)
    override fun openGenericLink(linkText: String) = context.launchActionViewIntent(linkText)
}
