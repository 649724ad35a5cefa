/*
 * Describes a client's view of the workspaces service as three reactive sources: the workspaces
 * registry, the active workspace and the user session. Each value comes paired with its own
 * lifetime, and the extension functions subscribe a handler to one source over the access object's
 * lifetime. They pass each value on together with the lifetime supplied for it.
 */
package circlet.android.app.workspace

import libraries.coroutines.extra.Lifetime
import runtime.reactive.LifetimedValue
import runtime.reactive.Source
import runtime.reactive.viewLifetimedValueView

interface WorkspacesServiceAccess {
    val lifetime: Lifetime
    val workspacesView: Source<LifetimedValue<WorkspacesAccess>>
    val activeWorkspaceView: Source<LifetimedValue<ActiveWorkspaceAccess>>
    val userSessionView: Source<LifetimedValue<UserSessionAccess>>
}

/**
 * Anything the handler ties to its Lifetime argument is scoped to that single workspaces value,
 * not to the whole access lifetime.
 */
fun WorkspacesServiceAccess.forEachWorkspaces(handler: (Lifetime, WorkspacesAccess) -> Unit) {
    viewLifetimedValueView(workspacesView, lifetime) { workspacesViewLifetime, workspaces ->
        handler(workspacesViewLifetime, workspaces)
    }
}

fun WorkspacesServiceAccess.forEachActiveWorkspace(handler: (Lifetime, ActiveWorkspaceAccess) -> Unit) {
    viewLifetimedValueView(activeWorkspaceView, lifetime) { activeWorkspaceViewLifetime, activeWorkspace ->
        handler(activeWorkspaceViewLifetime, activeWorkspace)
    }
}

fun WorkspacesServiceAccess.forEachUserSession(handler: (Lifetime, UserSessionAccess) -> Unit) {
    viewLifetimedValueView(userSessionView, lifetime) { userSessionViewLifetime, userSession ->
        handler(userSessionViewLifetime, userSession)
    }
}
