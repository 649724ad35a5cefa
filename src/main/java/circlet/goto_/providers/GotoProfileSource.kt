/*
 * Builds go-to search results for member profiles from two paths: locally cached arena records,
 * which are matched, weighted and sorted here, and batches fetched from the server's
 * go-to-everything profiles call. Both paths turn a profile into a GotoItem with a contact key,
 * member icon, membership description, absence badge and optional secondary action text. The base
 * class is given the membership and absences arena prefixes, and sourceArenaId and starredKind
 * tell it which records and stars apply. Both loads return nothing for a blank query unless
 * ignoreEmptyQuery is false, and each is wrapped in a user timing mark.
 */
package circlet.goto_.providers

import circlet.batchSource.BatchSourceOverStars
import circlet.client.api.GoToEverythingProfileData
import circlet.client.api.PeopleArena
import circlet.client.api.ProfileAbsencesArena
import circlet.client.api.ProfileMembershipArena
import circlet.client.api.TD_MemberProfile
import circlet.client.api.fullname
import circlet.client.api.impl.goToEverything
import circlet.common.star.StarredItemKind
import circlet.goto_.GotoItem
import circlet.m2.contacts.type.profileContactKey
import circlet.m2.ui.ChatIcon
import circlet.platform.api.BatchInfo
import circlet.platform.api.Ref
import circlet.platform.api.UserTiming
import circlet.platform.client.KCircletClient
import circlet.platform.client.resolve
import circlet.platform.client.uiRefResolver
import circlet.workspaces.Workspace

import libraries.coroutines.extra.Lifetime

import runtime.batchSource.BatchQuery
import runtime.matchers.ClientMatcher
import runtime.matchers.match
import runtime.reactive.Property

public class GotoProfileSource(
    lifetime: Lifetime,
    client: KCircletClient,
    loadFully: Boolean,
    val me: Property<TD_MemberProfile>,
    val preferredLanguage: String?,
    private val gotoItemSecondaryActionText: String? = null,
    private val ignoreEmptyQuery : Boolean = true
) : BatchSourceOverStars<GotoItem, TD_MemberProfile>(lifetime, client, loadFully, listOf(ProfileMembershipArena.prefix, ProfileAbsencesArena.prefix)) {
    /**
     * Takes the client, current user and preferred language from the workspace; unlike the primary
     * constructor, ignoreEmptyQuery has no default here, so callers must pass it.
     */
    public constructor(
        lifetime: Lifetime,
        workspace: Workspace,
        loadFully: Boolean,
        gotoItemSecondaryActionText: String? = null,
        ignoreEmptyQuery: Boolean
    ) : this(
        lifetime,
        workspace.client,
        loadFully,
        workspace.me,
        workspace.preferredLanguage,
        gotoItemSecondaryActionText,
        ignoreEmptyQuery
    )

    override val sourceArenaId: String
        get() = PeopleArena.prefix

    override val starredKind: StarredItemKind
        get() = StarredItemKind.Profile

    /**
     * Holds a profile's match text and computed weight so the weight is worked out once and reused
     * for sorting and for the final item.
     */
    class IntermediateProfile(
        val profile: TD_MemberProfile,
        val matchedText: String,
        val weight: Int
    )



    /**
     * Filters the cached records through getProfileMatchResult, weights each hit with
     * arenaItemWeight (starred ids raise nothing here directly, they are only passed on), sorts by
     * weight and maps to GotoItems. The sequence is lazy, so matching and sorting run when the
     * caller iterates it.
     */
    override fun loadFromArena(
        loadLt: Lifetime,
        matcher: ClientMatcher,
        records: List<TD_MemberProfile>,
        starred: Set<String>
    ): Sequence<GotoItem> {
        /**
         * Started before the early return so the finally block always has a mark to end.
         */
        val mark = UserTiming.start("GotoProfileSource.loadFromArena(${matcher.text})")
        try {
            // A query of only whitespace counts as blank; with ignoreEmptyQuery false, every
            // record goes on to matching.
            if (matcher.text.isBlank() && ignoreEmptyQuery) return emptySequence()

            // the query "me" puts the current user first and drops it from the other results
            val isMe = matcher.text.compareTo("me", ignoreCase = true) == 0
            // Read once so the filter, the weights and the prepended item all use the same
            // profile.
            val myProfile = me.value

            return when (isMe) {
                // Compares by id, so only the current user's record is dropped.
                true -> records.filter { p -> p.id != myProfile.id }
                false -> records
            }
                .asSequence()
                .mapNotNull { profile ->
                    getProfileMatchResult(profile, matcher)?.let { (weight, text) ->
                        IntermediateProfile(
                            profile,
                            text,
                            arenaItemWeight(
                                currentUserId = myProfile.id,
                                profile = profile,
                                matchResult = weight,
                                starred = starred.contains(profile.id),
                                pattern = matcher.text
                            )
                        )
                    }
                }
                .sortedByDescending { match(it.weight) }
                .map {
                    arenaItem(
                        it.profile,
                        it.matchedText,
                        it.weight,
                        starred.contains(it.profile.id)
                    )
                }.let { sequence ->
                    when (isMe) {
                        // The current user's item uses a fixed match value, is never starred, and
                        // carries no secondary text or status, unlike arenaItem.
                        true -> sequenceOf(
                            GotoItem(
                                key = profileContactKey(myProfile),
                                weight = arenaItemWeight(myProfile.id, myProfile, 117440514, false, matcher.text),
                                text = myProfile.fullname(preferredLanguage),
                                details = GotoProfile(myProfile, true),
                                icon = ChatIcon.Member(myProfile),
                                star = false
                            )
                        ) + sequence
                        false -> sequence
                    }
                }
        } finally {
            UserTiming.end(mark)
        }
    }

    /**
     * Asks the server for one batch of profile matches; the server's own match value becomes the
     * item weight, with no local re-weighting or sorting.
     */
    override suspend fun loadFromServer(loadLt: Lifetime, query: BatchQuery): List<GotoItem> {
        val mark = UserTiming.start("GotoProfileSource.loadFromServer(${query.matcher.text}, ignoreEmptyQuery=${ignoreEmptyQuery})")
        try {
        if (query.matcher.text.isBlank() && ignoreEmptyQuery) {
            return emptyList()
        }

        // The numeric offset is sent as a string batch start, with batchSize as the batch count.
        val results = client.api.goToEverything()
            .profiles(BatchInfo(query.offset.toString(), query.batchSize), query.matcher.text)

        val items = results.data.map { o -> serverItem(o) }
        return items
        } finally {
            UserTiming.end(mark)
        }
    }

    /**
     * Resolves the profile, membership and optional current absence references before building the
     * item; a missing absence passes null to profileBadge.
     */
    private fun serverItem(option: GoToEverythingProfileData): GotoItem =
        GotoItem(
            key = profileContactKey(option.profile),
            weight = option.match,
            text = profileMatchedText(preferredLanguage, option),
            details = GotoProfile(option.profile.resolve(), option.starred),
            icon = ChatIcon.Member(option.profile.resolve()),
            secondaryText = option.membership.resolve().memberships.profileDescription()?.let { listOf(it) },
            star = option.starred,
            status = profileBadge(me.value.id, option.profile.resolve(), option.currentAbsence?.resolve()),
            secondaryActionText = gotoItemSecondaryActionText
        )

    /**
     * Builds a reference to the profile against the client arena so profileDescription can look up
     * memberships locally, and computes the badge from the same arena instead of a server-supplied
     * absence.
     */
    private fun arenaItem(
        profile: TD_MemberProfile,
        matchedText: String,
        weight: Int,
        starred: Boolean
    ): GotoItem {
        val arena = client.arena
        return GotoItem(
            key = profileContactKey(profile),
            weight = weight,
            text = matchedText,
            details = GotoProfile(profile, starred),
            icon = ChatIcon.Member(profile),
            secondaryText = Ref<TD_MemberProfile>(profile.id, profile.arenaId, uiRefResolver(arena.lifetime, arena))
                .profileDescription()?.let { listOf(it) },
            star = starred,
            status = profileBadge(me.value.id, profile, client.arena),
            secondaryActionText = gotoItemSecondaryActionText
        )
    }

}
