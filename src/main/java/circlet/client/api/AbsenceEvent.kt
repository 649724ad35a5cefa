/*
 * Pairs one member-with-team profile with a list of absence references.
 */
package circlet.client.api

import circlet.platform.api.Ref

data class AbsenceEvent(
    val profile: TD_MemberWithTeam,
    val events: List<Ref<AbsenceRecord>>
)
