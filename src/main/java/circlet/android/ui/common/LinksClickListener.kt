/*
 * Callbacks for taps on profile, team and other links in rendered markdown.
 */
package circlet.android.ui.common

interface LinksClickListener {
    fun onProfileClick(profileId: String)
    fun onTeamClick(teamId: String)
    fun onGenericLinkClick(linkText: String)
}
