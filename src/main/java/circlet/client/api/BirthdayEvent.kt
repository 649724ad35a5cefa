/*
 * Pairs a member profile with team data and a birthday date.
 */
package circlet.client.api

import circlet.platform.api.KDate

data class BirthdayEvent(val profile: TD_MemberWithTeam, val birthday: KDate)
