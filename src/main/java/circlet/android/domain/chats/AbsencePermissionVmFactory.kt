/*
 * Binds absence permission view models and approval calls to one workspace, whose client and
 * current user back every method.
 */
package circlet.android.domain.chats

import circlet.absences.AbsencePermissionVm
import circlet.client.api.AbsenceRecord
import circlet.client.api.impl.absence
import circlet.workspaces.Workspace

class AbsencePermissionVmFactory(private val workspace: Workspace) {
    fun create(absence: AbsenceRecord): AbsencePermissionVm {
        return AbsencePermissionVm(workspace, absence)
    }

    fun isMe(id: String): Boolean {
        // Reads the current user's id on each call, so it follows changes to workspace.me.
        return id == workspace.me.value.id
    }

    /**
     * Passes true as the approval flag.
     */
    suspend fun approveAbsence(id: String) = workspace.client.api.absence().approveAbsence(id, true)

    suspend fun deleteAbsenceApprove(id: String) = workspace.client.api.absence().deleteAbsenceApprove(id)
}
