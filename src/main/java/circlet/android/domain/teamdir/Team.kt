/*
 * Pairs a team with view models of its members.
 */
package circlet.android.domain.teamdir

import circlet.client.api.TD_Team

class Team(val team: TD_Team, val members: List<MemberProfileViewModel>)
