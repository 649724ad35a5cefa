/*
 * Groups the main screen's dependencies and builds two helpers from them at construction, bound to
 * the screen's lifetime.
 */
package circlet.android.ui.main

import android.content.Context
import circlet.android.app.GlideAccess
import circlet.android.app.workspace.InstancedWorkspacesServiceAccess
import circlet.android.app.workspace.UserSessionAccess
import circlet.android.domain.chats.GoToVm
import circlet.android.ui.members.widgets.ProfilePicturesLoader
import circlet.workspaces.Workspace
import libraries.coroutines.extra.Lifetime

class MainActivityVm(
    val lifetime: Lifetime,
    val context: Context,
    val glideAccess: GlideAccess,
    val workspace: Workspace,
    val userSessionAccess: UserSessionAccess,
    val workspacesServiceAccess: InstancedWorkspacesServiceAccess,
    val searchToolbarVm: SearchToolbarVm
) {
    val profilePicturesLoader = ProfilePicturesLoader(lifetime, context, glideAccess)
    /**
     * The search toolbar's text is handed to GoToVm, so text typed in the toolbar feeds its
     * searches within this workspace.
     */
    val gotoVm = GoToVm(lifetime, workspace, searchToolbarVm.text)
}
