/*
 * Callbacks through which team content asks to open another team or a member's profile.
 */
package circlet.android.ui.members.team

interface TeamContentActions {
    fun openTeam(teamId: String)
    fun openProfile(memberId: String)
}
