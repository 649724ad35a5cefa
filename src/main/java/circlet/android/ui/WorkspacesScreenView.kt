/*
 * Draws the known workspaces as rows in a container and reports user actions through nullable
 * callback fields that the presenter sets and later clears. When a callback is null, its action
 * does nothing. The add-new button opens AddWorkspaceActivity directly and does not use
 * customWorkspaceAdd.
 */
package circlet.android.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import circlet.android.domain.workspace.WorkspaceInfo
import com.bumptech.glide.request.RequestOptions
import com.jetbrains.circlet.R

internal class WorkspacesScreenView(
    private val rootView: ViewGroup
) {
    /**
     * !! makes construction fail early if the root layout lacks this container.
     */
    private val workspacesListLL = rootView.findViewById<ViewGroup>(R.id.workspaces_list_ll)!!

    /**
     * Glide options that show the bad-image drawable when a load fails.
     */
    private val logoOptions = RequestOptions().apply {
        error(R.drawable.chat_message_attachment_image_bad_image)
    }

    /**
     * The row click always passes true as the Boolean argument.
     */
    var existingWorkspaceSelected: ((WorkspaceInfo, Boolean) -> Unit)? = null
    var existingWorkspaceEdit: ((WorkspaceInfo) -> Unit)? = null
    var customWorkspaceAdd: (() -> Unit)? = null

    init {
        rootView.findViewById<Button>(R.id.workspaces_add_new).setOnClickListener {
            AddWorkspaceActivity.open(rootView.context)
        }
    }

    fun clearKnownWorkspaces() {
        workspacesListLL.removeAllViews()
    }

    fun addKnownWorkspace(info: WorkspaceInfo) {
        // The row is inflated without a parent, so its root layout params are dropped and set
        // explicitly below.
        val layout = LayoutInflater.from(rootView.context).inflate(R.layout.bootstrap_workspaces_item_button, null)

        val nameView =
            layout.findViewById<TextView>(R.id.workspace_item_name)
        val urlView = layout.findViewById<TextView>(R.id.workspace_item_url)

        renderText(
            info.additionalInfo?.name,
            info.serverUrl,
            nameView,
            urlView
        )
        layout.setOnClickListener {
            existingWorkspaceSelected?.invoke(info, true)
        }
        layout.setOnLongClickListener {
            existingWorkspaceEdit?.invoke(info)
            // Returning true consumes the long press.
            true
        }

        // getDimension gives pixels as a float and toInt truncates, so 56.7 becomes 56.
        val height = layout.resources.getDimension(R.dimen.workspace_item_height).toInt()
        val lp = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            height
        )

        workspacesListLL.addView(layout, lp)
    }

    private fun renderText(
        workspaceName: String?,
        serverUrl: String?,
        nameView: TextView,
        urlView: TextView
    ) {
        // If the name is null or blank, for example "  ", the server URL goes into the name view
        // and the URL view is hidden. Each row is freshly inflated, so the hidden state never
        // carries over to another row.
        if (workspaceName.isNullOrBlank()) {
            urlView.visibility = View.GONE
            nameView.text = serverUrl
        } else {
            urlView.text = serverUrl
            nameView.text = workspaceName
        }
    }
}
