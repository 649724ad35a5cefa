/*
 * Builds the fixed list of goto providers for mobile: profiles, public and private channels,
 * recent chats without message previews, and full-text profile search, all sharing one lifetime,
 * client and current user.
 */
package circlet.goto_

import circlet.client.api.TD_MemberProfile
import circlet.common.TopLevelGotoContextDef
import circlet.goto_.providers.GotoProfileSource
import circlet.m2.contacts.M2ContactResolver
import circlet.m2.contacts.goto_.GotoRecentChatsSourceOverArena
import circlet.m2.contacts.sources.M2PrivateChannelSourceOverArena
import circlet.m2.contacts.sources.M2PublicChannelSourceOverArena
import circlet.platform.client.KCircletClient
import libraries.coroutines.extra.Lifetime
import runtime.batchSource.BatchSourceOverProvider
import runtime.batchSource.BatchSourceProvider
import runtime.matchers.ClientMatcher
import runtime.reactive.Property

class GotoMobileSources(
    lifetime: Lifetime,
    client: KCircletClient,
    me: Property<TD_MemberProfile>,
    val preferredLanguage: String?,
    resolvers: List<M2ContactResolver>
) {
    /**
     * Created once per instance; preferredLanguage reaches only the profile source, and this order
     * is the order of the wrapped sources.
     */
    val sources: List<BatchSourceProvider<GotoItem>> = listOf(
        GotoProfileSource(lifetime, client, true, me, preferredLanguage),
        M2PublicChannelSourceOverArena(lifetime, client, me, TopLevelGotoContextDef.Chat, null),
        M2PrivateChannelSourceOverArena(lifetime, client, me, TopLevelGotoContextDef.Chat, null),
        GotoRecentChatsSourceOverArena(me, lifetime, client, resolvers, showMessagePreview = false),
        GotoFTSSource(lifetime, client, me)
    )

    /**
     * Each call makes new wrappers that bind every provider to the given matcher and lifetime.
     */
    fun sources(matcher: ClientMatcher, contextLifetime: Lifetime): List<BatchSourceOverProvider<GotoItem>> = sources.map { BatchSourceOverProvider(it, matcher, contextLifetime) }
}
