/*
 * Wraps a member profile or team reference with a starred flag and a match score. Equality and
 * hashing depend only on the reference, so sets and maps keep one entry per profile or team,
 * whatever its score or star.
 */
package circlet.meetings

import circlet.client.api.TD_MemberProfile
import circlet.client.api.TD_Team
import circlet.platform.api.Ref

sealed class ScoredMeetingParticipant {

        data class Profile(val starred: Boolean = false, val profile: Ref<TD_MemberProfile>, val match: Int) : ScoredMeetingParticipant() {
            /**
             * A copy() with a different match or starred value still equals the original.
             */
            override fun equals(other: Any?): Boolean {
                if (other == null || other !is Profile) {
                    return false
                }
                return profile == other.profile
            }

            override fun hashCode(): Int {
                return profile.hashCode()
            }
        }
        data class Team(val starred: Boolean = false, val team: Ref<TD_Team>, val match: Int) : ScoredMeetingParticipant() {
            override fun equals(other: Any?): Boolean {
                if (other == null || other !is Team) {
                    return false
                }
                return team == other.team
            }

            override fun hashCode(): Int {
                return team.hashCode()
            }
        }
    }
