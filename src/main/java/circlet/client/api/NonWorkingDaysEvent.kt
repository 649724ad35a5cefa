/*
 * Pairs a member profile reference with its spans of non-working days.
 */
package circlet.client.api

import circlet.platform.api.Ref

data class NonWorkingDaysEvent(
    val profile: Ref<TD_MemberProfile>,
    val days: List<NonWorkingDays>
)
