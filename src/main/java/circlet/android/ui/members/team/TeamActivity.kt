/*
 * Opens a screen for one team, whose id comes from the launching intent. On creation it builds the
 * view and sets up workspace access. In the forEachUserSession callback it fetches the team from
 * that session's team directory, makes an image loader bound to the session's endpoint and auth
 * token, and wires a model and presenter. Presenter actions open member profiles or other teams as
 * new activities, and the workspace access state is saved with the activity.
 */
package circlet.android.ui.members.team

import android.content.Context
import android.content.Intent
import android.os.Bundle
import circlet.android.app.GlideAccess
import circlet.android.app.workspace.InstancedWorkspacesServiceAccess
import circlet.android.app.workspace.activityInstancedWorkspacesServiceAccess
import circlet.android.app.workspace.forEachUserSession
import circlet.android.runtime.BaseActivity
import circlet.android.ui.members.profile.ProfileActivity

/**
 * Intent extra key written by openTeam and read by parseTeamId, so both must use it.
 */
private const val ARG_TEAM_ID = "ProfileActivity.teamId"

class TeamActivity : BaseActivity() {
    private lateinit var screenView: TeamScreenView
    private lateinit var workspacesServiceAccess: InstancedWorkspacesServiceAccess
    private lateinit var teamId: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        screenView = TeamScreenView(this)
        // Passing savedInstanceState lets the access restore what onSaveInstanceState stored in an
        // earlier instance.
        workspacesServiceAccess = activityInstancedWorkspacesServiceAccess(this, this, savedInstanceState)
        // Read before forEachUserSession, whose callback uses teamId.
        teamId = parseTeamId()
        workspacesServiceAccess.forEachUserSession { lt, userSessionAccess ->
            val source = userSessionAccess.userSession.teamDirectoryRepository.team(teamId)
            // The loader is tied to lt, the session callback's lifetime, and to that session's
            // endpoint and token source.
            val imageLoader = GlideAccess(
                lt,
                this,
                userSessionAccess.workspace.endpoint,
                userSessionAccess.userSession.authTokenSource
            )
            val model = TeamScreenModel(lt, source, imageLoader)
            configureScreenPresenter(model)
        }
    }

    private fun parseTeamId(): String {
        // Throws NullPointerException if the activity was started without the extra; openTeam
        // always puts it.
        return intent.getStringExtra(ARG_TEAM_ID)!!
    }

    private fun configureScreenPresenter(model: TeamScreenModel) {
        // The presenter is bound to lifecycleLifetime and is not kept in a field. Only its content
        // presenter's actions are set here.
        TeamScreenPresenter(lifecycleLifetime, this, screenView, model).contentPresenter
            .contentActions = object : TeamContentActions {
                override fun openProfile(memberId: String) {
                    ProfileActivity.openProfile(this@TeamActivity, memberId)
                }

                // Starts a new TeamActivity, so a team opened from a team stacks on top instead of
                // replacing this screen.
                override fun openTeam(teamId: String) {
                    TeamActivity.openTeam(this@TeamActivity, teamId)
                }
            }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        workspacesServiceAccess.onSaveInstanceState(outState)
    }

    companion object {
        /**
         * Puts the team id under the key that parseTeamId reads.
         */
        fun openTeam(context: Context, teamId: String) {
            val intent = Intent(context, TeamActivity::class.java)
            intent.putExtra(ARG_TEAM_ID, teamId)
            context.startActivity(intent)
        }
    }
}
