/*
 * Bundles the workspaces registry, one workspace shell, its user session and an identities
 * provider, so a consumer gets a signed-in session in one object.
 */
package circlet.android.app.workspace

import circlet.android.domain.workspace.WorkspaceShell
import circlet.android.domain.workspace.WorkspaceUserSession
import circlet.android.domain.workspace.Workspaces
import circlet.android.runtime.IdentitiesProvider

class UserSessionAccess(
    val workspaces: Workspaces,
    val workspace: WorkspaceShell,
    val userSession: WorkspaceUserSession,
    val identitiesProvider: IdentitiesProvider
)
