/*
 * Describes an absence subscription by optional location, team and reason.
 */
package circlet.client.api

import circlet.platform.api.Ref

data class DTO_AbsenceSubscription(
    val id: String,
    val location: Ref<TD_Location>?,
    val team: Ref<TD_Team>?,
    val reason: Ref<AbsenceReasonRecord>?
)
