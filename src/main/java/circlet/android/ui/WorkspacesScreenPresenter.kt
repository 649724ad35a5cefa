/*
 * Connects the workspaces screen view to the Workspaces store. Each new list of known workspaces
 * is redrawn on the ui context. Taps switch the active workspace, and long presses and the add
 * action open dialogs whose callbacks call store operations. Dialogs are looked up by class-name
 * tags when the presenter is built, so dialogs the fragment manager restored get their callbacks
 * back. When the lifetime ends, the view callbacks are cleared.
 */
package circlet.android.ui

import android.content.Context
import androidx.fragment.app.FragmentManager
import circlet.android.domain.workspace.WorkspaceInfo
import circlet.android.domain.workspace.Workspaces
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.launch
import libraries.klogging.KLogging
import runtime.ui

internal class WorkspacesScreenPresenter(
    private val fragmentManager: FragmentManager,
    val lifetime: Lifetime,
    private val context: Context,
    private val view: WorkspacesScreenView,
    private val workspaces: Workspaces
) {
    init {
        // The subscription lasts as long as the lifetime, and each emitted list replaces
        // everything drawn before it.
        workspaces.knownWorkspaces.forEach(lifetime) { workspaceList ->
            if (logger.isInfoEnabled) {
                logger.info("knownWorkspaces changed to " + workspaceList.joinToString { it.serverUrl })
            }
            // Redrawing runs on the ui context because it changes view hierarchy state.
            lifetime.launch(ui) {
                redrawKnownWorkspaces(workspaceList)
            }
        }
        view.existingWorkspaceSelected = workspaces::switchActiveWorkspace

        view.existingWorkspaceEdit = ::onWorkspaceStartEdit
        view.customWorkspaceAdd = ::onCustomWorkspaceStartAdd

        // Clearing these when the lifetime ends stops the view from calling into a presenter that
        // is gone.
        lifetime.add {
            view.existingWorkspaceSelected = null
            view.existingWorkspaceEdit = null
            view.customWorkspaceAdd = null
        }

        // Callbacks are plain fields and are not part of restored fragment state, so a dialog left
        // open across recreation must be connected again here.
        tryConnectAddCustomWorkspaceFragment()
        tryConnectEditWorkspaceFragment()
    }

    /**
     * Clears the list and then adds rows in list order, so an empty list leaves the screen empty.
     */
    private fun redrawKnownWorkspaces(workspaceList: List<WorkspaceInfo>) {
        view.clearKnownWorkspaces()

        for (workspace in workspaceList) {
            view.addKnownWorkspace(workspace)
        }
    }

    private fun onCustomWorkspaceStartAdd() {
        val fragment = AddCustomWorkspaceDialogFragment.newInstance()
        connectAddCustomWorkspaceFragment(fragment)
        // The tag used here is the one tryConnectAddCustomWorkspaceFragment searches for, which is
        // what lets it reconnect later.
        fragment.show(fragmentManager, ADD_WORKSPACE_DIALOG_TAG)
    }

    private fun tryConnectAddCustomWorkspaceFragment() {
        val fragment = fragmentManager.findFragmentByTag(ADD_WORKSPACE_DIALOG_TAG)
        if (fragment != null) {
            // This cast throws if some other fragment type was registered under the same tag.
            connectAddCustomWorkspaceFragment(fragment as AddCustomWorkspaceDialogFragment)
        }
    }

    private fun connectAddCustomWorkspaceFragment(fragment: AddCustomWorkspaceDialogFragment) {
        // Adding a custom workspace is handled as switching to it.
        fragment.onAddWorkspace = workspaces::switchActiveWorkspace
    }

    private fun onWorkspaceStartEdit(workspace: WorkspaceInfo) {
        val fragment = EditWorkspaceDialogFragment.newInstance(workspace)
        connectEditWorkspaceFragment(fragment)
        fragment.show(fragmentManager, EDIT_WORKSPACE_DIALOG_TAG)
    }

    private fun tryConnectEditWorkspaceFragment() {
        val fragment = fragmentManager.findFragmentByTag(EDIT_WORKSPACE_DIALOG_TAG)
        if (fragment != null) {
            connectEditWorkspaceFragment(fragment as EditWorkspaceDialogFragment)
        }
    }

    private fun connectEditWorkspaceFragment(fragment: EditWorkspaceDialogFragment) {
        fragment.onEditWorkspace = workspaces::editWorkspace
        fragment.onDeleteWorkspace = workspaces::deleteWorkspace
    }

    companion object : KLogging() {
        /**
         * simpleName is nullable in Kotlin, so !! asserts these named classes have one.
         */
        private val ADD_WORKSPACE_DIALOG_TAG = AddCustomWorkspaceDialogFragment::class.simpleName!!
        private val EDIT_WORKSPACE_DIALOG_TAG = EditWorkspaceDialogFragment::class.simpleName!!
    }
}
