/*
 * Binder that hands the workspaces registry and push dispatcher directly to clients in the same
 * process.
 */
package circlet.android.app.workspace

import android.os.Binder
import circlet.android.domain.workspace.Workspaces

class WorkspacesServiceBinder(val workspaces: Workspaces, val pushDispatcher: PushDispatcher) : Binder()
