/*
 * Describes why someone is busy: every variant holds the clashing meeting reference, and the
 * person variant also names the member.
 */
package circlet.meetings

import circlet.client.api.TD_MemberProfile
import circlet.client.api.TD_Team
import circlet.platform.api.Ref

sealed class ConflictingMeeting(val meeting: Ref<DTO_Meeting>) {
    class PersonMeeting(val person: Ref<TD_MemberProfile>, meeting: Ref<DTO_Meeting>) : ConflictingMeeting(meeting)

    /**
     * All team variants carry the team; the member and subteam cases also record which member or
     * subteam holds the meeting.
     */
    sealed class Team(val team: Ref<TD_Team>, meeting: Ref<DTO_Meeting>) : ConflictingMeeting(meeting) {
        class TeamMemberMeeting(team: Ref<TD_Team>, val person: Ref<TD_MemberProfile>, meeting: Ref<DTO_Meeting>) : Team(team, meeting)
        class TeamMeeting(team: Ref<TD_Team>, meeting: Ref<DTO_Meeting>) : Team(team, meeting)
        class SubTeamMeeting(team: Ref<TD_Team>, val subteam: Ref<TD_Team>, meeting: Ref<DTO_Meeting>) : Team(team, meeting)
    }
}
