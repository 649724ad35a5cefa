/*
 * Screen transitions triggered by link taps: profile, team, or any other link text.
 */
package circlet.android.ui.common

interface ScreenNavigation {
    fun openProfile(profileId: String)
    fun openTeam(teamId: String)
    fun openGenericLink(linkText: String)
}
