/*
 * Works out, once at construction, what the current member may do with an absence record, using a
 * snapshot of workspace.me and the workspace permission checks.
 */
package circlet.absences

import circlet.common.permissions.ProfileRight
import circlet.client.api.AbsenceRecord
import circlet.platform.client.resolve
import circlet.workspaces.Workspace

class AbsencePermissionVm(workspace : Workspace, absence: AbsenceRecord) {
    private val me = workspace.me.value

    val approvalRequired = absence.reason?.resolve()?.approvalRequired ?: false

    /**
     * Approving needs the ApproveAbsences right over the absent member and is refused when the
     * absence is one's own.
     */
    val canApprove = (workspace.permissions.hasPermission(absence.member.resolve(), ProfileRight.ApproveAbsences, false))
            && absence.member.resolve().id != me.id

    val canViewApprove = (workspace.permissions.hasPermission(absence.member.resolve(), ProfileRight.ViewAbsenceReason, me.id == absence.member.resolve().id))

    val approval = absence.approval

    val approved = approval?.approved ?: false

    val approvedByOtherLead = approval != null && approval.approved && approval.approvedBy.resolve().id != me.id
}
