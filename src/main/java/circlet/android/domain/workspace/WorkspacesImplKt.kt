/*
 * Builds the starting workspaces state. It copies the release default workspace list, drops
 * entries whose server URLs match, and returns the result with no active workspace.
 */
@file:JvmName("WorkspacesImplKt")

package circlet.android.domain.workspace

import circlet.android.app.endpointEmulatorHost
import circlet.android.app.endpointNightly
import circlet.android.app.endpointProduction
import libraries.collections.unique

fun defaultState(): WorkspacesState {
    val knownWorkspaces = mutableListOf<WorkspaceInfo>().apply {
        addAll(releaseDefaultWorkspaces)
    }
    // Two URLs that differ only in letter case count as duplicates.
    val uniqueWorkspaces = knownWorkspaces.unique { wsA, wsB -> wsA.serverUrl.equals(wsB.serverUrl, ignoreCase = true) }
    return WorkspacesState(uniqueWorkspaces, null)
}

private val releaseDefaultWorkspaces = emptyList<WorkspaceInfo>()

private val debugDefaultWorkspaces = listOf(
    WorkspaceInfo(endpointNightly.serverUrl),
    WorkspaceInfo(endpointEmulatorHost.serverUrl),
    WorkspaceInfo(endpointProduction.serverUrl))
