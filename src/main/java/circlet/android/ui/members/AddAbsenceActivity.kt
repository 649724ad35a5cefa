/*
 * Builds the add-absence screen by creating the view and a workspace service access restored from
 * saved state. For each user session it creates an add-absence command for that session's user and
 * wraps it in a model whose completion callback closes the activity. It then hands the view and
 * model to the presenter.
 */
package circlet.android.ui.members

import android.content.Context
import android.content.Intent
import android.os.Bundle

import circlet.android.app.workspace.InstancedWorkspacesServiceAccess
import circlet.android.app.workspace.activityInstancedWorkspacesServiceAccess
import circlet.android.app.workspace.forEachUserSession
import circlet.android.runtime.BaseActivity

class AddAbsenceActivity : BaseActivity() {

    private lateinit var screenView: AddAbsenceScreenView
    private lateinit var workspacesServiceAccess: InstancedWorkspacesServiceAccess

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        screenView = AddAbsenceScreenView(this)
        // This must be assigned before initAbsenceAdd, which iterates sessions through it.
        workspacesServiceAccess = activityInstancedWorkspacesServiceAccess(this, this, savedInstanceState)

        initAbsenceAdd()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Lets the service access restore its state when the activity is recreated.
        workspacesServiceAccess.onSaveInstanceState(outState)
    }

    private fun initAbsenceAdd() {
        // The model gets this session lifetime, so every subscription and listener the presenter
        // registers ends with it.
        workspacesServiceAccess.forEachUserSession { userSessionAccessLifetime, userSessionAccess ->
            val userSession = userSessionAccess.userSession
            val identitiesProvider = userSessionAccess.identitiesProvider
            val handle = identitiesProvider.handle("add-absence")
            val absencesSteward = userSession.absencesSteward

            val model = AddAbsenceScreenModel(
                userSessionAccessLifetime,
                absencesSteward,
                absencesSteward.addAbsence(handle).also {
                    // The absence is always filed for the signed-in user.
                    it.argUserId = userSession.userId
                }
            ) {
                finish()
            }
            AddAbsenceScreenPresenter(this, screenView, model)
        }
    }

    companion object {
        fun open(context: Context) {
            context.startActivity(Intent(context, AddAbsenceActivity::class.java))
        }
    }
}
