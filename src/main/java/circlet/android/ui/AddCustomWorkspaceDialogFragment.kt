/*
 * Shows an alert dialog with one text field for a custom workspace URL and reports an accepted URL
 * through onAddWorkspace. The positive button's click handler is installed once the dialog is
 * shown, and it closes the dialog only when tryHandleAdd succeeds.
 */
package circlet.android.ui

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import circlet.android.domain.workspace.WorkspaceInfo
import circlet.android.runtime.widgets.DialogEditText
import com.jetbrains.circlet.R

class AddCustomWorkspaceDialogFragment : DialogFragment() {
    companion object {
        fun newInstance() = AddCustomWorkspaceDialogFragment()
    }

    /**
     * The host sets this before the user confirms. If it is null, an accepted URL still closes the
     * dialog but is reported nowhere. This dialog always passes true as the Boolean.
     */
    var onAddWorkspace: ((WorkspaceInfo, Boolean) -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val workspaceView = DialogEditText(requireContext())
        workspaceView.setHint(R.string.workspaces_custom_url_title)

        val dialog = AlertDialog.Builder(requireContext())
            .setView(workspaceView.rootView)
            .setPositiveButton(R.string.workspaces_custom_url_add, null)
            .setNegativeButton(R.string.app_common_cancel, null)
            .create()

        // The positive button is rebound so the dialog stays open when the URL is rejected
        dialog.setOnShowListener { di ->
            val dialogInterface = di as AlertDialog
            val button = dialogInterface.getButton(AlertDialog.BUTTON_POSITIVE)
            button.setOnClickListener {
                if (tryHandleAdd(workspaceView.text)) {
                    dialogInterface.dismiss()
                }
            }
        }
        return dialog
    }

    /**
     * Success means fixCustomWorkspace returned a non-blank string. A null or blank result leaves
     * the callback uncalled and returns false.
     */
    private fun tryHandleAdd(url: String): Boolean {
        val space = fixCustomWorkspace(requireContext(), url)
        if (!space.isNullOrBlank()) {
            onAddWorkspace?.invoke(WorkspaceInfo(space), true)
            return true
        }
        return false
    }
}
