/*
 * Builds the app graph: one lifetime, a lifeline that decides when to end it, the workspace
 * daemon, the workspaces built on that daemon, and a push dispatcher over both. The daemon's
 * running flag is fed into the lifeline, so the app stays up while the daemon runs or bindings
 * exist. The daemon, workspaces and dispatcher accessors throw once the lifetime has terminated.
 */
package circlet.android.app.workspace

import android.content.Context
import circlet.android.domain.workspace.Workspaces
import circlet.android.domain.workspace.WorkspacesDaemon
import circlet.android.domain.workspace.WorkspacesDaemonImpl
import circlet.android.domain.workspace.WorkspacesImpl
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.LifetimeSource

internal class App(context: Context) {
    private val _lifetime = LifetimeSource()
    private val lifeline = AppLifeline(_lifetime)
    private val _daemon: WorkspacesDaemonImpl
    private val _workspaces: WorkspacesImpl
    private val _pushDispatcher: PushDispatcher

    init {
        _daemon = WorkspacesDaemonImpl(_lifetime)
        _daemon.running.forEach(_lifetime) { lifeline.daemonRunning = it }

        // The daemon must be created before the workspaces and the dispatcher, because both take
        // it as input.
        _workspaces = WorkspacesImpl(_lifetime, context, _daemon)
        _pushDispatcher = PushDispatcher(_daemon, _workspaces)
    }

    val lifetime: Lifetime
        get() = _lifetime

    var haveBindings: Boolean
        get() = lifeline.haveBindings
        set(value) {
            lifeline.haveBindings = value
        }

    val daemon: WorkspacesDaemon
        get() {
            lifeline.assertAlive()
            return _daemon
        }

    val workspaces: Workspaces
        get() {
            lifeline.assertAlive()
            return _workspaces
        }

    val pushDispatcher: PushDispatcher
        get() {
            lifeline.assertAlive()
            return _pushDispatcher
        }
}
