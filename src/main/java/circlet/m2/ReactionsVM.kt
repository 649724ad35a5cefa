/*
 * Keeps the reaction list for one item, merging the server-side record with optimistic local
 * additions and removals by the current user. The init block subscribes to the arena record and
 * its per-reaction records. Each update replaces the arena list and clears both local sets.
 * toggleReaction first adjusts the local sets, then calls the add or remove API, then rebuilds the
 * map from emoji to reacting member profiles. That map is built lazily and, once loaded, is
 * rebuilt whenever the merged list recomputes.
 */
package circlet.m2

import circlet.client.api.AllReactionsToItemRecord
import circlet.client.api.CPrincipal
import circlet.client.api.CUserPrincipalDetails
import circlet.client.api.CertainReactionToItemRecord
import circlet.client.api.ReactionTypeRecord
import circlet.client.api.ReactionsGroup
import circlet.client.api.TD_MemberProfile
import circlet.client.api.impl.reactions
import circlet.platform.api.Ref
import circlet.platform.client.KCircletClient
import circlet.platform.client.property
import circlet.platform.client.propertyFetch
import circlet.platform.client.resolve
import circlet.platform.client.resolveOrNull
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.Lifetimed
import libraries.coroutines.extra.launch
import runtime.reactive.MutableProperty
import runtime.reactive.Property
import runtime.reactive.property.combineLatest
import runtime.reactive.map
import runtime.reactive.mapInit
import runtime.reactive.mutableProperty
import runtime.reactive.view
import runtime.ui

class ReactionsVM(
    override val lifetime: Lifetime,
    val client: KCircletClient,
    val ref: Ref<AllReactionsToItemRecord>?,
    val group: ReactionsGroup,
) : Lifetimed {
    /**
     * Reaction types the user added locally that are not yet shown as meReacted in the arena list.
     */
    private var localReactions: MutableProperty<Set<ReactionTypeRecord>> = mutableProperty(emptySet())
    /**
     * Reaction types the user removed locally that the arena list still shows as meReacted.
     */
    private var localReactionRemovals: MutableProperty<Set<ReactionTypeRecord>> = mutableProperty(emptySet())
    /**
     * Set by associateReactionsToReactors. While false, recomputing reactions does not trigger the
     * per-reaction principal requests.
     */
    private var reactionsToReactorsLoaded = false

    init {
        launch(lifetime, ui) {
            // With a null ref nothing subscribes, so reactionsFromArenaVm stays at its initial
            // value.
            val arenaReactions = ref?.propertyFetch() ?: return@launch
            arenaReactions.view(lifetime) { lt, arenaRecord: AllReactionsToItemRecord ->
                combineLatest(arenaRecord.reactions.map { it.property() }) {
                    it.toVm()
                }.forEach(lt) {
                    reactionsFromArenaVm.value = it
                    // Each arena update is taken as the whole truth, so pending local adjustments
                    // are dropped rather than applied twice.
                    localReactions.value = emptySet()
                    localReactionRemovals.value = emptySet()
                }
            }
        }
    }

    // initial value from the record already present in the arena, if any
    private val reactionsFromArenaVm = mutableProperty<List<ItemReactionVM>?>(
        ref?.let { it.resolveOrNull()?.reactions?.mapNotNull { reactionRef -> reactionRef.resolveOrNull() }?.toVm() }
    )

    val reactions: Property<List<ItemReactionVM>> = map(
        reactionsFromArenaVm,
        localReactions,
        localReactionRemovals,
    ) { arenaReactions, localReactions, localReactionRemovals ->
        val res = ArrayList<ItemReactionVM>()

        // local reaction adjustments on top of arena reactions
        if (arenaReactions != null) {
            for (item in arenaReactions) {
                // Example: the arena has a count of 2 without me, and the type was added locally,
                // so the entry shows a count of 3 with meReacted true.
                if (item.type in localReactions && !item.meReacted) {
                    res.add(
                        item.copy(
                            count = item.count + 1,
                            meReacted = true,
                        )
                    )
                } else if (item.type in localReactionRemovals && item.meReacted) {
                    val count = item.count - 1
                    // A local removal that drops the count to 0 leaves the entry out. For example,
                    // a count of 1 with only me reacted disappears.
                    if (count > 0) {
                        res.add(
                            item.copy(
                                count = count,
                                meReacted = false,
                            )
                        )
                    }

                } else {
                    res.add(item)
                }
            }
        }

        // newly added reactions by current user
        for (type in localReactions) {
            // Types already present in the arena list were handled above. While the arena list is
            // null, local additions are not shown at all.
            if (arenaReactions == null || arenaReactions.any { it.type == type })
                continue

            // The new entry takes the current maximum order, or 0 when res is empty. For example,
            // with orders 1 and 3 it gets 3, and the stable sort keeps it after the existing 3.
            val order = res.maxByOrNull { it.order }?.order ?: 0L
            res.add(
                ItemReactionVM(
                    type,
                    1,
                    meReacted = true,
                    order = order
                )
            )
        }

        if (reactionsToReactorsLoaded) {
            // The mapping lambda cannot suspend, so the refresh runs in a separate coroutine.
            launch(lifetime, ui) {
                reactionsToReactors.value = associateReactionsToReactors()
            }
        }

        res.sortedBy { it.order }
    }

    private fun List<CertainReactionToItemRecord>.toVm(): List<ItemReactionVM> =
        mapNotNull {
            // Records with a count of zero or less are dropped, and a null order sorts as 0.
            if (it.count <= 0) null
            else ItemReactionVM(it.reaction.resolve(), it.count, it.meReacted, it.order ?: 0L)
        }

    /**
     * The branches are checked in order. Undoing a pending local add sends a removal, undoing a
     * pending removal sends an add, and otherwise the arena meReacted flag decides.
     */
    suspend fun toggleReaction(reactionType: ReactionTypeRecord) {
        var removal = false
        if (reactionType in localReactions.value) {
            removal = true
            localReactions.value = localReactions.value - reactionType
        } else if (reactionType in localReactionRemovals.value) {
            localReactionRemovals.value = localReactionRemovals.value - reactionType
        } else if (reactionsFromArenaVm.value?.any { it.type == reactionType && it.meReacted } == true) {
            removal = true
            localReactionRemovals.value = localReactionRemovals.value + reactionType
        } else {
            localReactions.value = localReactions.value + reactionType
        }

        if (ref != null) {
            if (removal) {
                client.api.reactions().removeReactionFromItem2(ref.id, reactionType.id, group)
            } else {
                client.api.reactions().addReactionToItem2(ref.id, reactionType.id, group)
            }
        }

        // This runs after the API call, so the principals are fetched against the updated server
        // state.
        reactionsToReactors.value = associateReactionsToReactors()
    }

    private suspend fun associateReactionsToReactors(): Map<String, List<TD_MemberProfile>> {
        reactionsToReactorsLoaded = true
        // Makes one getReactedPrincipals2 request per displayed reaction. Reactions that share an
        // emoji keep only the last list.
        return reactions.value.associate { reaction ->
            reaction.type.data.emoji to getReactedPrincipals(reaction.type).mapNotNull {
                (it.details as? CUserPrincipalDetails)?.user?.resolve()
            }
        }
    }

    private suspend fun getReactedPrincipals(reactionType: ReactionTypeRecord): List<CPrincipal> {
        return if (ref != null) {
            client.api.reactions().getReactedPrincipals2(ref.id, reactionType.id, group)
        } else {
            emptyList()
        }
    }

    /**
     * Starts as an empty map and holds the first computed association once it finishes. Reading it
     * is what sets reactionsToReactorsLoaded.
     */
    val reactionsToReactors: MutableProperty<Map<String, List<TD_MemberProfile>>> by lazy {
        mapInit(emptyMap()) { associateReactionsToReactors() }
    }
}
