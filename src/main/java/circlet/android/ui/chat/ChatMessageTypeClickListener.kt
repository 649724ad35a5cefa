/*
 * Handles taps on chat items according to their content type. Blog items open the blog screen.
 * Absence items may ask the user to approve or remove approval. For absences, a permission view
 * model is built for each record, and a dialog appears only when this user can act on an approval
 * that is still pending. Confirming a dialog launches the matching approval call on the Ui
 * dispatcher, within the given lifetime.
 */
package circlet.android.ui.chat

import android.content.Context

import circlet.android.domain.chats.AbsencePermissionVmFactory
import circlet.android.runtime.utils.confirmationDialog
import circlet.android.ui.blogs.BlogsActivity
import circlet.blogs.api.M2BlogItemContent
import circlet.client.api.AbsenceRecord
import circlet.client.api.M2AbsenceItemContent
import circlet.client.api.M2AbsenceItemDeletedContent
import circlet.client.api.M2AbsenceItemUpdatedContent
import circlet.client.api.M2ItemContentDetails
import circlet.client.api.englishFullName
import circlet.platform.client.resolve

import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.launch

import runtime.Ui

class ChatMessageTypeClickListener(
    private val lifetime: Lifetime,
    private val context: Context,
    private val absencePermissionVmFactory: AbsencePermissionVmFactory
) {
    /**
     * Returns false for null or any unmatched content type so the caller can handle the tap
     * itself. Every matched branch returns true.
     */
    fun onClick(details: M2ItemContentDetails?): Boolean {
        when (details) {
            is M2BlogItemContent -> BlogsActivity.open(context, details.article.id)
            is M2AbsenceItemContent -> tryClickOnAbsenceRecord(details.absence.resolve())
            is M2AbsenceItemUpdatedContent -> tryClickOnAbsenceRecord(details.absence.resolve())
            is M2AbsenceItemDeletedContent -> tryClickOnAbsenceRecord(details.absence.resolve())
            else -> return false
        }
        return true
    }

    private fun tryClickOnAbsenceRecord(record: AbsenceRecord): Boolean {
        val vm = absencePermissionVmFactory.create(record)
        // There is nothing to ask when the user cannot approve, another lead has already approved,
        // or no approval is required. The tap still counts as handled.
        if (!vm.canApprove || vm.approvedByOtherLead || !vm.approvalRequired) {
            return true
        }

        val text =
            "${record.description} for ${record.member.resolve().englishFullName()} since ${record.since.formattedValue} till ${record.till.formattedValue}"
        if (vm.approved) {
            context.confirmationDialog("Remove approval?", text) {
                lifetime.launch(Ui) {
                    absencePermissionVmFactory.deleteAbsenceApprove(record.id)
                }
            }
        } else {
            context.confirmationDialog("Approve?", text) {
                lifetime.launch(Ui) {
                    absencePermissionVmFactory.approveAbsence(record.id)
                }
            }
        }

        return true
    }
}
