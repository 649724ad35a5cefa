/*
 * Holds the known workspaces and the active one, which is null if none is chosen.
 */
package circlet.android.domain.workspace

data class WorkspacesState(val knownWorkspaces: List<WorkspaceInfo>, val activeWorkspace: WorkspaceInfo?)
