/*
 * Pairs the workspace collection with the currently active workspace shell, which is null when no
 * workspace is active.
 */
package circlet.android.app.workspace

import circlet.android.domain.workspace.WorkspaceShell
import circlet.android.domain.workspace.Workspaces

class ActiveWorkspaceAccess(
        val workspaces: Workspaces,
        val activeWorkspace: WorkspaceShell?
)
