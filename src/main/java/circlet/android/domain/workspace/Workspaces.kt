/*
 * Declares workspace management: observable active workspace and known workspace list, with
 * switching, editing, deleting and per-server additional-info saving.
 */
package circlet.android.domain.workspace

import runtime.reactive.LifetimedValue
import runtime.reactive.Source

interface Workspaces {

    val activeWorkspace: Source<LifetimedValue<WorkspaceShell?>>
    val knownWorkspaces: Source<List<WorkspaceInfo>>

    fun saveAdditionalInfo(server: String, additionalInfo: WorkspaceAdditionalInfo)

    fun switchActiveWorkspace(info: WorkspaceInfo?, andLogin: Boolean = false)

    fun editWorkspace(originalInfo: WorkspaceInfo, newInfo: WorkspaceInfo)

    fun deleteWorkspace(info: WorkspaceInfo)
}
