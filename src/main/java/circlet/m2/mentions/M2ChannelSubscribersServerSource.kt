/*
 * Loads one page of the given chat contact's subscribers from the server as goto items for mention
 * completion. Each returned profile reference is resolved and matched against the query's matcher,
 * and only matching profiles are kept. A user-timing mark named after the query text wraps the
 * server call and the local matching.
 */
package circlet.m2.mentions

import circlet.batchSource.BatchSourceProviderBase
import circlet.client.api.impl.m2
import circlet.goto_.GotoItem
import circlet.goto_.providers.GotoProfile
import circlet.goto_.providers.getProfileMatchResult
import circlet.m2.contacts.M2Contact
import circlet.m2.contacts.type.profileContactKey
import circlet.m2.ui.ChatIcon
import circlet.platform.api.BatchInfo
import circlet.platform.api.UserTiming
import circlet.platform.client.KCircletClient
import circlet.platform.client.resolve
import libraries.coroutines.extra.Lifetime
import runtime.batchSource.BatchQuery

class M2ChannelSubscribersServerSource(
    lifetime: Lifetime, client: KCircletClient, val contact: M2Contact
) : BatchSourceProviderBase<GotoItem>(lifetime, client) {
    override val ignorable: Boolean
        get() = true

    override suspend fun load(loadLt: Lifetime, query: BatchQuery): List<GotoItem> {
        val m = UserTiming.start("M2ChannelSubscribersServerSource.load(${query.matcher.text})")
        // The batch offset is sent as a string, and the contact's target must be non-null or the
        // !! throws.
        val r = client.api.m2().subscribers(BatchInfo(query.offset.toString(), query.batchSize), query.matcher.text, contact.type, contact.target(client)!!)
        return r.data.map { m2MemberProfileRef ->
            val m2MemberProfileMapped = m2MemberProfileRef.resolve()
            val matchResult = getProfileMatchResult(m2MemberProfileMapped, query.matcher)
            // Profiles the matcher rejects become null and are dropped by filterNotNull, so a page
            // can hold fewer items than batchSize; a kept item ORs one fixed bit into the first
            // match value.
            when {
                matchResult != null -> GotoItem(profileContactKey(m2MemberProfileRef), matchResult.first or 0x400000, matchResult.second, GotoProfile(m2MemberProfileMapped, false), ChatIcon.Member(m2MemberProfileRef.resolve()))

                else -> null
            }
        }.filterNotNull()
            .also {
                UserTiming.end(m)
            }
    }
}
