/*
 * Builds go-to-everything entries that find member profiles by email address, along two paths:
 * cached contact records in loadFromArena and a paged server query in loadFromServer. Both paths
 * skip a query shorter than three characters or lacking '@', and both produce a GotoItem with
 * badge, key, icon, description, star flag and the optional secondary action text. The local path
 * scores each email itself and drops zero-weight items, while the server path takes the server's
 * match score as weight.
 */
package circlet.goto_.providers

import circlet.batchSource.BatchSourceOverStars
import circlet.client.api.GoToEverythingContactData
import circlet.client.api.PeopleArena
import circlet.client.api.ProfileContactsArena
import circlet.client.api.ProfileContactsRecord
import circlet.client.api.TD_MemberProfile
import circlet.client.api.impl.goToEverything
import circlet.common.star.StarredItemKind
import circlet.goto_.GotoItem
import circlet.m2.contacts.type.profileContactKey
import circlet.m2.loadFully
import circlet.m2.ui.ChatIcon
import circlet.platform.api.BatchInfo
import circlet.platform.api.Ref
import circlet.platform.api.UserTiming
import circlet.platform.client.KCircletClient
import circlet.platform.client.resolve
import libraries.coroutines.extra.Lifetime
import runtime.batchSource.BatchQuery
import runtime.matchers.ClientMatcher
import runtime.matchers.match
import runtime.reactive.Property

internal class GotoProfileByEmailSource(
    lifetime: Lifetime,
    client: KCircletClient,
    private val me: Property<TD_MemberProfile>,
    private val gotoItemSecondaryActionText: String? = null
) : BatchSourceOverStars<GotoItem, ProfileContactsRecord>(lifetime, client, loadFully = client.loadFully()) {

    override val starredKind: StarredItemKind
        get() = StarredItemKind.Profile

    /**
     * Arena whose ProfileContactsRecord entries are handed to loadFromArena.
     */
    override val sourceArenaId = ProfileContactsArena.prefix

    override fun loadFromArena(
        loadLt: Lifetime,
        matcher: ClientMatcher,
        records: List<ProfileContactsRecord>,
        starred: Set<String>
    ): Sequence<GotoItem> {
        val mark = UserTiming.start("GotoContactSource.loadFromArena(${matcher.text})")
        try {
            return when {
                // An ignored query yields nothing at all, even for starred profiles.
                shouldBeIgnored(matcher) -> emptySequence()
                else -> records.asSequence().flatMap { contact ->
                    contact.emails.map { email -> arenaItem(contact.id, email.email, matcher, starred.contains(contact.id)) }.asSequence()
                }.filter { it.weight > 0 }.sortedByDescending { match(it.weight) }
            }
        } finally {
            UserTiming.end(mark)
        }
    }

    /**
     * Unlike loadFromArena there is no try/finally here, so the timing mark is ended by hand on
     * each return path.
     */
    override suspend fun loadFromServer(loadLt: Lifetime, query: BatchQuery): List<GotoItem> {
        val mark = UserTiming.start("GotoContactSource.loadFromServer(${query.matcher.text})")
        if (shouldBeIgnored(query.matcher)) { UserTiming.end(mark); return emptyList() }
        // The batch offset is passed as a string cursor together with the batch size, and the
        // server filters by the raw query text.
        val items = client.api.goToEverything()
            .profileEmails(BatchInfo(query.offset.toString(), query.batchSize), query.matcher.text)
            .data
            .map { option -> serverItem(option) }
        UserTiming.end(mark)
        return items
    }

    /**
     * For example "alice" and "a@" are ignored, while "a@b" passes.
     */
    private fun shouldBeIgnored(matcher: ClientMatcher) =
        matcher.text.length < 3 || matcher.text.indexOf('@') < 0

    /**
     * The email becomes the displayed text and the server's match value becomes the weight.
     */
    private fun serverItem(option: GoToEverythingContactData): GotoItem {
        val contactText = option.email
        val profile = resolve(option.profile)

        return GotoItem(
            status = profileBadge(me.value.id, profile, client.arena),
            key = profileContactKey(option.profile),
            weight = option.match,
            text = contactText,
            details = GotoProfile(profile, option.starred),
            icon = ChatIcon.Member(profile),
            secondaryText = option.profile.profileDescription()?.let { listOf(it) },
            star = option.starred,
            secondaryActionText = gotoItemSecondaryActionText
        )
    }

    private fun arenaItem(profileId: String, contactText: String, clientMatcher: ClientMatcher, starred: Boolean): GotoItem {
        // The profile is found by the contact's id in the people arena, so the contact record id
        // must equal the profile id.
        val profileRef = Ref<TD_MemberProfile>(profileId, PeopleArena.prefix, client.arena)
        val profile = resolve(profileRef)

        // Weight combines the viewer's id, the profile, the matcher's result on this email, the
        // star flag and the query text.
        return GotoItem(
            status = profileBadge(me.value.id, profile, client.arena),
            key = profileContactKey(profile),
            weight = arenaItemWeight(me.value.id, profile, clientMatcher.matchResult(contactText), starred, clientMatcher.text),
            text = contactText,
            details = GotoProfile(profile, starred = starred),
            icon = ChatIcon.Member(profile),
            secondaryText = profileRef.profileDescription()?.let { listOf(it) },
            star = starred,
            secondaryActionText = gotoItemSecondaryActionText
        )
    }
}
