/*
 * Records one approval decision on an absence: the outcome, the approving member profile and the
 * time it was made.
 */
package circlet.client.api

import circlet.platform.api.KDateTime
import circlet.platform.api.Ref

class AbsenceApproval(
    val approved: Boolean,
    val approvedBy: Ref<TD_MemberProfile>,
    val approvedAt: KDateTime
) {
    override fun toString(): String = "[approved $approved by $approvedBy at $approvedAt]"
}
