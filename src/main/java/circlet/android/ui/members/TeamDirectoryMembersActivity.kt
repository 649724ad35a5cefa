/*
 * Shows the team directory member list and opens a member's profile when one is clicked. onCreate
 * builds the workspace access, then the UI and presenter, then registers a callback for each user
 * session. Each session callback builds an image loader and a members cursor and gives them to the
 * presenter as a new model, which rebinds the list; the presenter's view is set only once, in
 * initUI. Both save-state overrides pass the bundle on to the workspace access.
 */
package circlet.android.ui.members

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.PersistableBundle

import androidx.recyclerview.widget.RecyclerView

import circlet.android.app.GlideAccess
import circlet.android.app.workspace.InstancedWorkspacesServiceAccess
import circlet.android.app.workspace.UserSessionAccess
import circlet.android.app.workspace.activityInstancedWorkspacesServiceAccess
import circlet.android.app.workspace.forEachUserSession
import circlet.android.runtime.BaseActivity
import circlet.android.ui.members.profile.ProfileActivity

import com.jetbrains.circlet.R

import libraries.coroutines.extra.Lifetime

class TeamDirectoryMembersActivity : BaseActivity() {

    companion object {
        fun open(context: Context) {
            context.startActivity(Intent(context, TeamDirectoryMembersActivity::class.java))
        }
    }

    private lateinit var recycler: RecyclerView
    private lateinit var presenter: TDMembersScreenPresenter
    private lateinit var workspacesServiceAccess: InstancedWorkspacesServiceAccess

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Receives savedInstanceState so the workspace access can restore what its
        // onSaveInstanceState wrote.
        workspacesServiceAccess = activityInstancedWorkspacesServiceAccess(this, this, savedInstanceState)
        // initUI must run before sessions are handled, because onUserSession writes to presenter,
        // a lateinit property that throws if it is read before it is assigned.
        initUI()
        workspacesServiceAccess.forEachUserSession { lifetime, userSessionAccess ->
            onUserSession(lifetime, userSessionAccess)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        workspacesServiceAccess.onSaveInstanceState(outState)
    }

    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle?) {
        super.onSaveInstanceState(outState, outPersistentState)
        workspacesServiceAccess.onSaveInstanceState(outState)
    }

    private fun onUserSession(lf: Lifetime, session: UserSessionAccess) {
        val glide =
            GlideAccess(lf, this, session.workspace.endpoint, session.userSession.authTokenSource)

        // A fixed key, so every session asks its identities provider for a handle with the same
        // name.
        val guid: String = "main-teamdir-members-loader"
        val owner = session.identitiesProvider.handle(guid)
        val cursor = session.userSession.teamDirectoryRepository.allMembers(owner)
        presenter.model = TDMembersScreenModel(lf, cursor.loader, glide)
    }

    private fun initUI() {
        setContentView(R.layout.members_team_directory_screen)
        recycler = findViewById(R.id.members_team_directory_screen_recycler)

        presenter = TDMembersScreenPresenter(lifecycleLifetime) { memberId ->
            ProfileActivity.openProfile(this, memberId)
        }

        presenter.view = TDMembersScreenView(recyclerView = recycler)
    }
}
