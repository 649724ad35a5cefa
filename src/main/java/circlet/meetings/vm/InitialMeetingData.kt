/*
 * Carries optional starting values for a meeting: participant profiles, a team, a date and a time.
 */
package circlet.meetings.vm

import circlet.client.api.TD_MemberProfile
import circlet.client.api.TD_Team
import circlet.platform.api.JodaDate
import circlet.platform.api.JodaDateTime
import circlet.platform.api.Ref

/**
 * Profiles default to an empty list but may still be null, so readers must handle both cases.
 */
data class InitialMeetingData(
    val profiles: List<Ref<TD_MemberProfile>>? = emptyList(),
    val team: Ref<TD_Team>? = null,
    val date: JodaDate? = null,
    val time: JodaDateTime? = null
)
