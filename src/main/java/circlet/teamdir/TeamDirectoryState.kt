/*
 * Queries an in-memory list of directory records, each pairing a profile ref with a membership ref
 * that is resolved on demand. filter keeps records whose English full name or username contains
 * the query, ignoring case, and ranks them by a bit-flag score from calcScore. Membership checks
 * skip any membership whose till date is before the given day. Extension functions order, filter
 * and abbreviate profile names.
 */
package circlet.teamdir

import circlet.client.api.ProfileMembershipRecord
import circlet.client.api.TD_MemberProfile
import circlet.client.api.TD_Team
import circlet.client.api.englishFullName
import circlet.platform.api.KDate
import circlet.platform.api.Ref
import circlet.platform.api.today
import circlet.platform.client.resolve
import runtime.matchers.ClientMatcher
import circlet.client.api.TD_Membership
import circlet.client.api.TD_ProfileName
import circlet.client.api.print
import circlet.teams.path

class TeamDirectoryState(val records: List<Record>) {

    /**
     * Returns the first matching record if several share a username.
     */
    fun findByUsername(username: String): Record? =
        records.firstOrNull { it.profile.resolve().username == username }

    fun findById(profileId: String): Record? =
        records.firstOrNull { it.profile.id == profileId }

    fun teamMembersWithSubteamsMembers(teamId: String): List<Record> {
        val today = today
        // With subteams set, a record also counts when teamId appears anywhere on its team's path.
        val subteams = true
        return records.filter { it.isMember(teamId, subteams, today) }
    }

    fun filter(
        byQuery: String,
        starredMembers: Array<Ref<TD_MemberProfile>>,
        starredTeams: Array<Ref<TD_Team>>
    ): List<SearchResult<Record>> {
        // Captured once so every record is scored against the same day.
        val today = today
        return records
            .filter { filterTeamMember(it, byQuery) }
            .map { data ->
                SearchResult(
                    key = data.profile.resolve().username!!,
                    result = data,
                    id = data.profile.id,
                    score = calcScore(data, byQuery, starredMembers, starredTeams, today)
                )
            }
            .sortedByDescending { it.score }
    }

    private fun filterTeamMember(
        data: Record,
        byQuery: String
    ): Boolean {
        // Both sides are lowercased, so the match ignores case; an empty query keeps every record.
        val queryL = byQuery.toLowerCase()
        val member = data.profile.resolve()
        return member.englishFullName()!!.toLowerCase().contains(queryL) ||
            member.username!!.toLowerCase().contains(queryL)
    }

    private fun calcScore(
        data: Record,
        byQuery: String,
        starredMembers: Array<Ref<TD_MemberProfile>>,
        starredTeams: Array<Ref<TD_Team>>,
        now: KDate
    ): Int {
        val matcher = ClientMatcher(byQuery.toLowerCase())
        val member = data.profile.resolve()

        // ORs flag in only when value is true and otherwise returns the number unchanged.
        fun Int.set(flag: Int, value: Boolean): Int = if (value) this or flag else this

        // The low part is the best matcher result over each language's "first last" name, or the
        // username result if that is higher. A null name part is rendered as "null". Profile is
        // then always set, Starred is set for a directly starred member or for a current
        // membership in a starred team, and Negative is set for notAMember. For example, a match
        // of 3 for a starred member gives 3|64|256 = 323, and 2371 if notAMember is true.
        return member.languages
            .map { lang -> Pair(matcher.matchResult("${lang.name?.firstName} ${lang.name?.lastName}"), lang.language.id) }
            .maxByOrNull { it.first }
            .let { maxOf(it?.first ?: 0, matcher.matchResult(member.username)) }
            .set(MatchResults.Profile, true)
            .set(
                MatchResults.Starred,
                starredMembers.any { it.resolve().username == member.username } ||
                    starredTeams.any { starredTeam ->
                        data.memberships.resolve().memberships.any {
                            // A starred team counts only through memberships where
                            // outdatedPerf(now) does not hold.
                            !it.outdatedPerf(now) && it.team.id == starredTeam.id
                        }
                    }
            )
            .set(MatchResults.Negative, member.notAMember)
    }

    class Record(
        val profile: Ref<TD_MemberProfile>,
        val memberships: Ref<ProfileMembershipRecord>
    ) {

        /**
         * True if any of the resolved memberships matches.
         */
        fun isMember(teamId: String, subteams: Boolean, day: KDate): Boolean {
            return memberships.resolve().memberships.any { it.isMember(teamId, subteams, day) }
        }
    }
}

/**
 * Compares trimmed last names ignoring case and breaks ties on first names, which are compared
 * untrimmed and ignoring case; "Smith " and "smith" tie and fall through to first names.
 */
fun TD_ProfileName.compare(other: TD_ProfileName): Int {
    val res = lastName.trim().compareTo(other.lastName.trim(), true)
    if (res != 0) {
        return res
    }
    else {
        return firstName.compareTo(other.firstName, true)
    }
}

fun TD_ProfileName.filter(queryOrNull: String?): Boolean {
    // A null or blank query matches every name.
    if (queryOrNull == null || queryOrNull.isBlank()) return true

    if (firstName.contains(queryOrNull, ignoreCase = true) || lastName.contains(queryOrNull, ignoreCase = true) ||
        this.print().contains(queryOrNull, ignoreCase = true)
    ) {
        return true
    }

    return false
}

fun TD_ProfileName.twoLetterPreview(): String {
    // The isNotBlank check guarantees trim leaves a character; first " anna" with a blank last
    // name gives "A?".
    val first = if (firstName.isNotBlank()) firstName.trim()[0] else '?'
    val second = if (lastName.isNotBlank()) lastName.trim()[0] else '?'
    return "$first$second".toUpperCase()
}

fun TD_Membership.isMember(teamId: String, subteams: Boolean, day: KDate = today): Boolean {
    // Outdated memberships never match, whatever the team.
    if (outdatedPerf(day)) {
        return false
    }

    return if (!subteams) {
        team.resolve().id == teamId
    } else {
        team.resolve().path().any { team -> team.id == teamId }
    }
}

// Compares the year, month and day parts of the formatted dates.
private fun TD_Membership.outdatedPerf(day: KDate = today): Boolean {
    // A missing till means the membership has no end.
    if (till == null) {
        return false
    }

    // Assumes at least three dash-separated numeric parts; toInt throws otherwise.
    fun String.toTriple(): List<Int> = split('-').map { it.toInt() }

    val tillArray: List<Int> = till!!.formattedValue.toTriple()
    val current: List<Int> = day.formattedValue.toTriple()
    // Compares parts in order and stops at the first difference: till [4,5,10] against day [4,6,1]
    // differs at the second part, where 5 < 6, so it is outdated.
    for (index in 0..2) {
        if (tillArray[index] < current[index]) {
            return true
        }
        if (tillArray[index] > current[index]) {
            return false
        }
    }

    // Equal dates are not outdated, so a membership still counts on its till day.
    return false
}
