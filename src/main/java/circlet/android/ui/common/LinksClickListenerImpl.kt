/*
 * Routes each link tap straight to the matching ScreenNavigation method, passing the identifier or
 * link text through unchanged.
 */
package circlet.android.ui.common

class LinksClickListenerImpl(private val navigator: ScreenNavigation): LinksClickListener {
    override fun onProfileClick(profileId: String) {
        navigator.openProfile(profileId)
    }

    override fun onTeamClick(teamId: String) {
        navigator.openTeam(teamId)
    }

    override fun onGenericLinkClick(linkText: String) {
        navigator.openGenericLink(linkText)
    }
}
