/*
 * Batch source of mention candidates drawn from a channel's message arena, listing the channel's
 * recent authors that match the typed text.
 */
package circlet.m2.mentions

import circlet.batchSource.BatchSourceOverArena
import circlet.client.api.ChannelItemRecord
import circlet.goto_.GotoItem
import circlet.goto_.providers.GotoProfile
import circlet.goto_.providers.getProfileMatchResult
import circlet.m2.contacts.type.profileContactKey
import circlet.m2.ui.ChatIcon
import circlet.platform.api.UserTiming
import circlet.platform.client.KCircletClient
import circlet.principals.asUser
import libraries.coroutines.extra.Lifetime
import runtime.matchers.ClientMatcher

class M2ChannelRecentAuthorsArenaSource(
    lifetime: Lifetime,
    client: KCircletClient,
    val channelId: String) : BatchSourceOverArena<GotoItem, ChannelItemRecord>(lifetime, client, "m2-items_${channelId}", false, false) {

    override val ignorable: Boolean
        get() = false

    override suspend fun loadFromArena(
        lifetime: Lifetime,
        matcher: ClientMatcher,
        records: List<ChannelItemRecord>
    ): Sequence<GotoItem> {
        // Times the load in UserTiming, keyed by the typed text.
        val mark = UserTiming.start("M2ChannelRecentAuthorsArenaSource.load(${matcher.text})")

        // Newest records come first and distinct keeps each author's first occurrence, so authors
        // are ordered by their latest message; records whose author is not a user are dropped.
        val result = records
            .asSequence()
            .sortedByDescending { it.time }
            .mapNotNull { it.author.asUser }
            .distinct()
            .mapNotNull {
                // Authors that getProfileMatchResult rejects are dropped. With res.first = 5 the
                // item gets 0x800000 or 5 = 0x800005, and res.second is passed through unchanged.
                val res = getProfileMatchResult(it, matcher)
                // the match weight is combined with the 0x800000 flag
                if (res != null) GotoItem(
                    profileContactKey(it),
                    0x800000 or res.first,
                    res.second,
                    GotoProfile(it, false),
                    ChatIcon.Member(it)
                ) else null
            }

        UserTiming.end(mark)

        return result
    }
}
