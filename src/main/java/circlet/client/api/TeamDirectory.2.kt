package circlet.client.api

import circlet.platform.api.ANow
import circlet.platform.api.JodaDateTime
import circlet.platform.api.compareTo
import circlet.platform.api.today

/**
 * Both bounds are inclusive and compared against today; a null bound leaves that side open.
 */
fun TD_WorkingDays.active() : Boolean =
    (dateStart == null || dateStart.compareTo(today) <= 0) &&
        (dateEnd == null || dateEnd.compareTo(today) >= 0)


/**
 * Always inserts the space, so an empty last name gives "Ann " with a trailing space.
 */
fun TD_ProfileName.fullName() : String = "$firstName $lastName"

/**
 * Inclusive on both ends at the given time; archived memberships are never active.
 */
fun TD_Membership.active(time: JodaDateTime = ANow): Boolean =
        !archived
            &&
        (activeSince == null || activeSince <= time)
            &&
        (activeTill == null || activeTill >= time)

/**
 * Strictly after now, so a membership starting exactly now is active, not future.
 */
fun TD_Membership.future(): Boolean =
        !archived
            &&
        activeSince != null
            &&
        activeSince!! > ANow

/**
 * Parsed as (!archived && active()) || future(); future() checks archived itself, so an archived
 * membership never counts.
 */
fun TD_Membership.activeOrFuture(): Boolean =
        !archived && active() || future()


/**
 * Strictly before the given time, so one ending exactly then is still active, not outdated.
 */
fun TD_Membership.outdated(time: JodaDateTime = ANow): Boolean =
    !archived
            &&
        (activeTill != null)
            &&
        activeTill!! < time

fun TD_MemberLocation.active() : Boolean =
        !archived
            &&
        (since == null || since <= today)
            &&
        (till == null || till >= today)

fun TD_Location.canHaveMap(): Boolean = typeValue().canHaveMap()

fun TD_MemberProfile.fullname(preferredLanguage: String?): String =
    getName(preferredLanguage).print()

/**
 * Falls back to the default name when no language entry matches or the matching entry's name is
 * null.
 */
fun TD_MemberProfile.getName(preferredLanguage: String?): TD_ProfileName =
        languages.find { lang -> lang.language.id == preferredLanguage }?.name ?: name

fun TD_MemberProfile.englishFullName() : String =
        name.print()

/**
 * Omits an empty part instead of leaving a stray space; both empty gives "".
 */
fun TD_ProfileName.print() : String =
        if (firstName != "" && lastName != "") {
            "$firstName $lastName"
        } else if (firstName != "") {
            firstName
        } else {
            lastName
        }

fun TD_ProfileName.match(query: String, mode: MatchQueryMode) : Boolean {
    // An empty or all-space query gives no tokens, and all() then matches every name.
    val tokens = query.split(" ").filter { it.isNotBlank() }
    val matchFn: (String, String) -> Boolean = when(mode) {
        MatchQueryMode.Prefix -> { where, what -> where.startsWith(what, true) }
        MatchQueryMode.Substr -> { where, what -> where.contains(what, true) }
    }

    // Every token must hit the first or last name, ignoring case.
    return tokens.all { matchFn(firstName, it) || matchFn(lastName, it) }
}

fun TD_ProfileName.match(query: String) : Boolean {
    return match(query, MatchQueryMode.Prefix) || match(query, MatchQueryMode.Substr)
}

fun TD_MemberProfile.match(query: String, mode: MatchQueryMode) : Boolean {
    if (name.match(query, mode))
        return true

    // Language entries with a null name never match.
    return languages.any { it.name?.match(query, mode) == true }

}

fun TD_MemberProfile.match(query: String) : Boolean {
    return match(query, MatchQueryMode.Prefix) || match(query, MatchQueryMode.Substr)
}

val TD_Location_DefaultWorkdays = arrayOf(1, 2, 3, 4, 5)

const val MergeEventJoined = 0
const val MergeEventLeft = 1
