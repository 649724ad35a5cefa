/*
 * Helpers for go-to-everything member results. They score a search pattern against a profile's
 * names in every language and its username, and choose the label to show. They build a status
 * badge from self, membership, archive state and the first active absence, pick the secondary
 * action label, and fold the score and flags into one sort weight.
 */
package circlet.goto_.providers

import circlet.absences.icon
import circlet.absences.timeSpan
import circlet.client.api.AbsenceRecord
import circlet.client.api.GoToEverythingProfileData
import circlet.client.api.ProfileAbsencesRecord
import circlet.client.api.ProfileMembershipRecord
import circlet.client.api.TD_MemberProfile
import circlet.client.api.TD_Membership
import circlet.client.api.active
import circlet.client.api.fullname
import circlet.client.api.print
import circlet.common.goto_.withStar
import circlet.common.permissions.FeatureFlag
import circlet.goto_.StatusBadge
import circlet.goto_.StatusColor
import circlet.platform.api.Ref
import circlet.platform.client.ArenaManager
import circlet.platform.client.resolve
import circlet.platform.client.resolveOrNull
import circlet.platform.client.toExtensionRef
import circlet.platform.client.uiRefResolver
import circlet.workspaces.Workspace
import runtime.matchers.ClientMatcher
import kotlin.math.max

/**
 * Scores both name orders, so "Lee Ann" matches "Ann Lee" just as well, and keeps the higher
 * score. The returned text is always first name then last name.
 */
fun getProfileNameMatch(matcher: ClientMatcher, firstName: String?, lastName: String?): Pair<Int, String> {
    val results = listOf("$firstName $lastName", "$lastName $firstName").map { matcher.matchResult(it) }
    val best = results.maxBy { it }!!
    return best to "$firstName $lastName"
}

/**
 * The primary name is scored alongside every language name that is present. On a tie the name wins
 * because the comparison is strict: scores of 5 and 5 return the name, not the username. Returns
 * null when neither score is above zero.
 */
fun getProfileMatchResult(profile: TD_MemberProfile, matcher: ClientMatcher): Pair<Int, String>? {
    val names = mutableListOf(profile.name)
    names.addAll(profile.languages.mapNotNull { it.name })
    val results = names.map { getProfileNameMatch(matcher, it.firstName, it.lastName) }
    val (firstResult, name) = results.maxBy { it.first }!!
    val usernameResult = matcher.matchResult(profile.username)
    val result = max(firstResult, usernameResult)
    if (result <= 0) return null
    return result to if (usernameResult > firstResult) profile.username else name
}

/**
 * Yields null when the membership extension does not resolve.
 */
fun Ref<TD_MemberProfile>.profileDescription(): String? =
        toExtensionRef(TD_MemberProfile::class, ProfileMembershipRecord::class).resolveOrNull()?.memberships.profileDescription()

/**
 * A null list gives null, while an empty list gives an empty string.
 */
fun List<TD_Membership>?.profileDescription(): String? = this?.joinToString(", ") {
    val role = it.role.resolve()
    val team = it.team.resolve()
    "${role.name} in ${team.name}"
}

/**
 * Builds a profile reference bound to the arena's lifetime to reach the absences extension, and
 * takes the first absence whose resolved record is active.
 */
fun profileBadge(me: String, profile: TD_MemberProfile, arena: ArenaManager): StatusBadge? {
    val currentAbsence = Ref<TD_MemberProfile>(
            profile.id, profile.arenaId, uiRefResolver(arena.lifetime, arena)
    ).toExtensionRef(TD_MemberProfile::class, ProfileAbsencesRecord::class)
            .resolveOrNull()?.absences?.firstOrNull { it.resolve().active }?.resolve()
    return profileBadge(me, profile, currentAbsence)
}

/**
 * Checks run in order: self comes first, and not-a-member or archived status overrides any
 * absence. No case matched means no badge.
 */
fun profileBadge(me: String, prof: TD_MemberProfile, currentAbsence: AbsenceRecord?): StatusBadge? {
    if (prof.id == me) {
        return StatusBadge(null, StatusColor.Blue, "me", null)
    }
    if (prof.notAMember || prof.archived) {
        return StatusBadge(null, StatusColor.Red, "Not an employee", null)
    } else if (currentAbsence != null) {
        return StatusBadge(
            currentAbsence.icon(),
            if (currentAbsence.available) StatusColor.Green else StatusColor.Red,
            currentAbsence.timeSpan(),
            null
        )
    }
    return null
}

fun profileMatchedText(preferredLanguage: String?, profileData: GoToEverythingProfileData): String {
    return when {
        profileData.maxMatchedUsername -> profileData.profile.resolve().fullname(preferredLanguage) + " @" + profileData.profile.resolve().username
        profileData.maxMatchedLanguageName?.language?.id == preferredLanguage -> profileData.profile.resolve().fullname(preferredLanguage)
        profileData.maxMatchedLanguageName?.name != null -> {
            (profileData.profile.resolve().fullname(preferredLanguage)) + " (${profileData.maxMatchedLanguageName!!.name!!.print()})"
        }
        else -> profileData.profile.resolve().fullname(preferredLanguage)
    }
}

fun resolveProfileSecondaryActionText(workspace: Workspace, inChat: Boolean): String =
        if (workspace.getEnabledFeatureNames().contains(FeatureFlag.PROFILE_PRIMARY_NAVIGATION.name) && !inChat) "Open chat" else "Open profile"

/**
 * The flags are OR-ed, not added, so any bits they share with matchResult merge instead of
 * carrying.
 */
fun arenaItemWeight(currentUserId: String, profile: TD_MemberProfile, matchResult: Int, starred: Boolean, pattern: String): Int {
    val isMe = pattern.equals("me", ignoreCase = true)
    // combines the match result with flag bits for starred, inactive and the current user matching "me"
    return matchResult or
            withStar(8192, starred) or
            (if (!active(profile)) 134217728 else 0) or
            (if (isMe && profile.id == currentUserId) 119537666 else 0)
}

private fun active(profile: TD_MemberProfile): Boolean = !profile.notAMember && !profile.archived
