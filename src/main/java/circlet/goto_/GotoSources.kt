/*
 * Builds the list of searchable sources for the goto popup from one request context. Each
 * registration stores a factory that takes a `GotoSourceContext` and wraps each provider in a
 * `BatchSourceOverProvider` bound to that context's matcher and lifetime. `sources` runs every
 * factory again on each call, so the result reflects the context and current workspace state. The
 * context rules are read through `hasGlobal`, `chatSpecific` and `packagesSpecific`.
 */
package circlet.goto_

import circlet.batchSource.GoToServerOptionsSource
import circlet.batchSource.TopLevelMenuSource
import circlet.common.TopLevelGotoContextDef
import circlet.common.permissions.FeatureFlag
import circlet.goto_.providers.GotoFullTextSearch
import circlet.goto_.providers.GotoLocationSource
import circlet.goto_.providers.GotoPackageRepositorySource
import circlet.goto_.providers.GotoProfileByEmailSource
import circlet.goto_.providers.GotoProfileSource
import circlet.goto_.providers.GotoTeamSource
import circlet.goto_.providers.resolveProfileSecondaryActionText
import circlet.m2.contacts.goto_.GotoRecentChatsServerSource
import circlet.m2.contacts.goto_.GotoRecentChatsSourceOverArena
import circlet.m2.contacts.sources.M2ChannelServerSource
import circlet.m2.contacts.sources.M2PrivateChannelSourceOverArena
import circlet.m2.contacts.sources.M2PublicChannelSourceOverArena
import runtime.async.EmptyAnnotation
import runtime.batchSource.BatchSource
import runtime.batchSource.BatchSourceOverProvider
import runtime.batchSource.BatchSourceProvider

@EmptyAnnotation
object GotoSources {
    /**
     * Factories that return one source or null. A null result means the source does not apply to
     * that context and is dropped.
     */
    private val sources = arrayListOf<(GotoSourceContext) -> BatchSource<GotoItem>?>()

    /**
     * Factories that return zero or more sources, such as one per server tag.
     */
    private val multiSources = arrayListOf<(GotoSourceContext) -> List<BatchSource<GotoItem>>>()

    /**
     * A provider that returns null gives a null source, so `sources` skips it without wrapping
     * anything.
     */
    private fun registerProvider(
        provider: (GotoSourceContext) -> BatchSourceProvider<GotoItem>?
    ) {
        sources.add { context ->
            provider(context)?.let { BatchSourceOverProvider(provider = it, matcher = context.matcher, lifetime = context.lifetime) }
        }
    }

    private fun registerProviders(
        provider: (GotoSourceContext) -> List<BatchSourceProvider<GotoItem>>
    ) {
        multiSources.add { context ->
            provider(context).map { BatchSourceOverProvider(provider = it, matcher = context.matcher, lifetime = context.lifetime) }
        }
    }

    /**
     * Sources from single-source factories come first, in registration order with nulls dropped,
     * and multi-source results follow. For example, the full-text source registered last in `init`
     * still comes before every tag source.
     */
    fun sources(context: GotoSourceContext): List<BatchSource<GotoItem>> {
        return sources.mapNotNull { source ->
            source(context)
        } + multiSources.flatMap { source -> source(context) }
    }

    /**
     * Only an explicit context counts here. An implicit context alone still leaves the global
     * sources on.
     */
    internal fun hasGlobal(context: GotoSourceContext): Boolean {
        return context.explicitContext == null
    }

    /**
     * An explicit context overrides the implicit one. With no explicit context and an implicit
     * Chat context, this and `hasGlobal` are both true, so the global sources and the chat-only
     * sources both apply.
     */
    internal fun chatSpecific(context: GotoSourceContext): Boolean {
        return (context.explicitContext ?: context.implicitContext) == TopLevelGotoContextDef.Chat
    }

    internal fun packagesSpecific(context: GotoSourceContext): Boolean {
        return (context.explicitContext ?: context.implicitContext) == TopLevelGotoContextDef.Packages
    }

    /**
     * Registration runs once, when the object is first used, and the order of these calls sets the
     * order of the single sources.
     */
    init {
        registerProvider { context -> if (hasGlobal(context)) TopLevelMenuSource(context) else null }
        registerProvider { context -> if (hasGlobal(context)) GotoLocationSource(context) else null }
        registerProvider { context -> if (hasGlobal(context)) GotoTeamSource(context.lifetime, context.workspace.client, context.loadFully) else null }
        // In a chat context, `resolveProfileSecondaryActionText` receives true, so the profile
        // entries use the chat variant of their secondary action.
        registerProvider { context ->
            if (hasGlobal(context) || chatSpecific(context)) {
                GotoProfileSource(context.lifetime,
                        context.workspace.client,
                        context.loadFully,
                        context.workspace.me,
                        context.workspace.preferredLanguage,
                        resolveProfileSecondaryActionText(context.workspace, chatSpecific(context))
                )
            }
            else null
        }
        registerProvider { context -> if (hasGlobal(context) || chatSpecific(context)) GotoProfileByEmailSource(context.lifetime, context.workspace.client, context.workspace.me, resolveProfileSecondaryActionText(context.workspace, chatSpecific(context))) else null }
        registerProvider { context -> if (hasGlobal(context) || chatSpecific(context)) M2PublicChannelSourceOverArena(context.lifetime, context.workspace.client, context.workspace.me, context.implicitContext, context.explicitContext) else null }
        registerProvider { context -> if (hasGlobal(context) || chatSpecific(context)) M2PrivateChannelSourceOverArena(context.lifetime, context.workspace.client, context.workspace.me, context.implicitContext, context.explicitContext) else null }
        registerProvider { context -> if (hasGlobal(context) || chatSpecific(context)) M2ChannelServerSource(context.lifetime, context.workspace.client, context.workspace.me, context.implicitContext, context.explicitContext, false, false) else null }
        registerProvider { context -> if (hasGlobal(context) || packagesSpecific(context)) GotoPackageRepositorySource(context.lifetime, context.workspace.client, context.loadFully) else null }
        // Recent chats appear only in a Chat context, explicit or implicit, and never in the plain
        // global search.
        registerProvider { context -> if (chatSpecific(context)) GotoRecentChatsSourceOverArena(context.workspace.me, context.lifetime, context.workspace.client, emptyList()) else null }
        registerProvider { context -> if (chatSpecific(context)) GotoRecentChatsServerSource(context.workspace.me, context.lifetime, context.workspace.client, emptyList(), resolveProfileSecondaryActionText(context.workspace, true)) else null }

        // Reads `allTags.value` each time `sources` is called, creating one server options source
        // per tag present at that moment.
        registerProviders { context ->
            context.workspace.goto.allTags.value.map {
                GoToServerOptionsSource(it.name, context, it.hangingOnStart)
            } }

        // Full-text search is added only while the workspace's current feature flag set contains
        // the FTS flag name.
        registerProvider { context -> if (context.workspace.featureFlags.featureFlags.value.contains(FeatureFlag.FTS.name)) GotoFullTextSearch(context) else null }
    }
}
