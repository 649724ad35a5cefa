/*
 * Links a member profile reference to that member's participation status in an event.
 */
package circlet.client.api

import circlet.common.meetings.EventParticipationStatus
import circlet.platform.api.Ref

class Participant(
        val user: Ref<TD_MemberProfile>,
        val status: EventParticipationStatus
)
