package circlet.teamdir

import circlet.client.api.TD_Membership
import circlet.client.api.TD_ProfileName
import circlet.client.api.print
import circlet.platform.api.KDate
import circlet.platform.api.today
import circlet.platform.client.resolve
import circlet.teams.path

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
    if (queryOrNull == null || queryOrNull.isBlank()) return true

    if (firstName.contains(queryOrNull, ignoreCase = true) || lastName.contains(queryOrNull, ignoreCase = true) ||
        print(this).contains(queryOrNull, ignoreCase = true)
    ) {
        return true
    }

    return false
}

fun TD_ProfileName.twoLetterPreview(): String {
    val first = if (firstName.isNotBlank()) firstName.trim()[0] else '?'
    val second = if (lastName.isNotBlank()) lastName.trim()[0] else '?'
    return "$first$second".toUpperCase()
}

fun TD_Membership.isMember(teamId: String, subteams: Boolean, day: KDate = today): Boolean {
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
    if (till == null) {
        return false
    }

    fun String.toTriple(): List<Int> = split('-').map { it.toInt() }

    val tillArray: List<Int> = till!!.formattedValue.toTriple()
    val current: List<Int> = day.formattedValue.toTriple()
    for (index in 0..2) {
        if (tillArray[index] < current[index]) {
            return true
        }
        if (tillArray[index] > current[index]) {
            return false
        }
    }

    return false
}
