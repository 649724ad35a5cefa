/*
 * Lets the user change or delete a saved workspace's server URL in a dialog. newInstance packs the
 * original WorkspaceInfo into the fragment arguments, onCreate reads it back, and onCreateDialog
 * builds an alert whose text field is prefilled with that URL. Save passes the typed text through
 * fixCustomWorkspace and reports an edit only when the result is non-blank; Delete reports the
 * original info. Results reach the caller only through onEditWorkspace and onDeleteWorkspace,
 * which are plain fields, so a recreated fragment starts with them null until they are set again.
 */
package circlet.android.ui

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

import circlet.android.domain.workspace.WorkspaceInfo
import circlet.android.domain.workspace.fromBundle
import circlet.android.domain.workspace.toBundle
import circlet.android.runtime.widgets.DialogEditText

import com.jetbrains.circlet.R

class EditWorkspaceDialogFragment : DialogFragment() {
    private lateinit var originalInfo: WorkspaceInfo

    var onEditWorkspace: ((originalInfo: WorkspaceInfo, editedInfo: WorkspaceInfo) -> Unit)? = null
    var onDeleteWorkspace: ((originalInfo: WorkspaceInfo) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Throws when the fragment was built without newInstance, since the arguments are then
        // missing.
        val args = arguments!!
        val bundle = args.getBundle(ARGS_ORIGINAL_INFO) ?: error("No original info bundle.")

        originalInfo = fromBundle(bundle)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialogEditText = DialogEditText(requireContext())
        dialogEditText.setHint(R.string.workspaces_custom_url_title)
        dialogEditText.text = originalInfo.serverUrl

        // Each button that closes the dialog calls this first, so the soft keyboard does not stay
        // open.
        fun hideInput() {
            (requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .hideSoftInputFromWindow(dialogEditText.rootView.windowToken, 0)
        }

        return AlertDialog.Builder(requireContext()).apply {
            setView(dialogEditText.rootView)

            // Click handling for the positive button is set in the show listener so the dialog stays open on invalid input
            setPositiveButton(R.string.workspaces_custom_url_save, null)

            setNegativeButton(R.string.app_common_cancel) { _, _ ->
                hideInput()
            }

            setNeutralButton(R.string.workspaces_custom_url_delete) { _, _ ->
                hideInput()
                onDeleteWorkspace?.invoke(originalInfo)
            }
        }.create().apply {
            // The positive button exists only once the dialog is shown, so its listener is
            // attached here; the dialog closes only when tryHandleSave returns true.
            setOnShowListener { dialog ->
                val shownAlertDialog = dialog as AlertDialog
                shownAlertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
                    if (tryHandleSave(dialogEditText.text)) {
                        hideInput()
                        shownAlertDialog.dismiss()
                    }
                }
            }
        }
    }

    /**
     * Returns true when the fixed URL is non-blank, even if no onEditWorkspace callback is set;
     * otherwise returns false and the dialog stays open.
     */
    internal fun tryHandleSave(url: String): Boolean {
        val fixedUrl = fixCustomWorkspace(requireContext(), url)

        return if (!fixedUrl.isNullOrBlank()) {
            onEditWorkspace?.invoke(originalInfo, WorkspaceInfo(fixedUrl))
            true
        } else {
            false
        }
    }

    companion object {
        private const val ARGS_ORIGINAL_INFO = "original_info"

        fun newInstance(originalInfo: WorkspaceInfo): EditWorkspaceDialogFragment =
                EditWorkspaceDialogFragment().apply {
                    arguments = Bundle().apply {
                        putBundle(ARGS_ORIGINAL_INFO, originalInfo.toBundle())
                    }
                }
    }
}
