/*
 * Exposes a workspaces service connection as three reactive views, one nested inside another: the
 * workspaces, the active workspace, and the user session of the active workspace. Each connected
 * binder publishes a workspaces access for that binder's lifetime. It then watches the binder's
 * active workspace, and each workspace value opens a watch on its user session under the
 * workspace's lifetime. A single identities provider is shared across sessions. It is switched to
 * each session's cache, and its state goes through the Android instance-state bundle methods.
 */
package circlet.android.app.workspace

import android.os.Bundle

import circlet.android.domain.workspace.WorkspaceShell
import circlet.android.domain.workspace.WorkspaceUserSession
import circlet.android.domain.workspace.Workspaces
import circlet.android.runtime.InstancedClient
import circlet.android.runtime.LifecycledInstancedIdentitiesProvider

import libraries.coroutines.extra.Lifetime

import runtime.reactive.LifetimedValue
import runtime.reactive.LifetimedValueSource
import runtime.reactive.Source
import runtime.reactive.setValue
import runtime.reactive.viewLifetimedValueView

class InstancedWorkspacesServiceAccess(
        override val lifetime: Lifetime,
        connectionAccess: WorkspacesServiceConnectionAccess,
        client: InstancedClient
) : WorkspacesServiceAccess {
    /**
     * This is one instance for every user session; each session only lends it its identities cache
     * for that session's lifetime.
     */
    private val userSessionIdentitiesProvider: LifecycledInstancedIdentitiesProvider = LifecycledInstancedIdentitiesProvider(client)

    private val _workspacesView: LifetimedValueSource<WorkspacesAccess> =
            LifetimedValueSource(lifetime)

    override val workspacesView: Source<LifetimedValue<WorkspacesAccess>>
        get() = _workspacesView

    private val _activeWorkspaceView: LifetimedValueSource<ActiveWorkspaceAccess> =
            LifetimedValueSource(lifetime)

    override val activeWorkspaceView: Source<LifetimedValue<ActiveWorkspaceAccess>>
        get() = _activeWorkspaceView

    private val _activeWorkspaceUserSessionView: LifetimedValueSource<UserSessionAccess> =
            LifetimedValueSource(lifetime)

    override val userSessionView: Source<LifetimedValue<UserSessionAccess>>
        get() = _activeWorkspaceUserSessionView

    init {
        // onBinder runs once per connected binder, receiving a lifetime scoped to that connection,
        // so everything it publishes is tied to it.
        connectionAccess.connected.viewLifetimedValueView(lifetime, ::onBinder)
    }

    private fun onBinder(binderLifetime: Lifetime, binder: WorkspacesServiceBinder) {
        _workspacesView.setValue(WorkspacesAccess(binder.workspaces), binderLifetime)
        // Active-workspace values are observed under the binder lifetime, so a reconnect starts a
        // fresh chain from the new binder.
        binder.workspaces.activeWorkspace.viewLifetimedValueView(binderLifetime) { activeWorkspaceLifetime, shell ->
            onActiveWorkspace(activeWorkspaceLifetime, binder.workspaces, shell)
        }
    }

    private fun onActiveWorkspace(
            workspaceLifetime: Lifetime,
            workspaces: Workspaces,
            workspace: WorkspaceShell?
    ) {
        // An access is published even when the workspace is null, so observers can tell that there
        // is no active workspace.
        val activeWorkspaceAccess = ActiveWorkspaceAccess(workspaces, workspace)
        _activeWorkspaceView.setValue(activeWorkspaceAccess, workspaceLifetime)

        // With no active workspace, nothing new is published to the user session view for this
        // workspace lifetime.
        val userSession = workspace?.userSession ?: return
        userSession.viewLifetimedValueView(workspaceLifetime) { activeWorkspaceUserSessionLifetime, activeWorkspaceUserSession ->
            onActiveWorkspaceUserSession(activeWorkspaceUserSessionLifetime, workspaces, workspace, activeWorkspaceUserSession)
        }
    }

    private fun onActiveWorkspaceUserSession(
            userSessionLifetime: Lifetime,
            workspaces: Workspaces,
            workspace: WorkspaceShell,
            userSession: WorkspaceUserSession
    ) {
        // The cache is switched before the access is published, so consumers receiving it already
        // see the provider backed by this session's cache.
        userSessionIdentitiesProvider.useCache(userSessionLifetime, userSession.identitiesCache)

        val userSessionAccess = UserSessionAccess(workspaces, workspace, userSession, userSessionIdentitiesProvider)
        _activeWorkspaceUserSessionView.setValue(userSessionAccess, userSessionLifetime)
    }

    /**
     * This is forwarded to the shared provider; the bundle may be null on a first start.
     */
    fun onRestoreInstanceState(savedInstanceState: Bundle?) {
        userSessionIdentitiesProvider.onRestoreInstanceState(savedInstanceState)
    }

    fun onSaveInstanceState(bundle: Bundle) {
        userSessionIdentitiesProvider.onSaveInstanceState(bundle)
    }
}
