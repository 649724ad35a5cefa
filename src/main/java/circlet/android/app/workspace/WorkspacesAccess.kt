/*
 * Wraps only the workspaces registry, for consumers needing no particular workspace or session.
 */
package circlet.android.app.workspace

import circlet.android.domain.workspace.Workspaces

class WorkspacesAccess(
    val workspaces: Workspaces
)
