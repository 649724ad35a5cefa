/*
 * Handles a poll's user actions: voting, unvoting, adding variants, exporting CSV and listing
 * voters. Each read goes through property.live, so every call sees the current PollRecord, and
 * itemPoll rebuilds the per-user view from it with item(me). Each mutating method first applies an
 * edited copy of the record to the arena found by arenaId as an optimistic update, then calls the
 * polls API.
 */
package circlet.m2

import circlet.client.api.PollRecord
import circlet.client.api.TD_MemberProfile
import circlet.client.api.VoteGroup
import circlet.client.api.impl.polls
import circlet.platform.api.Ref
import circlet.platform.client.KCircletClient
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.Lifetimed
import libraries.coroutines.extra.launch
import runtime.reactive.Property
import runtime.reactive.live
import runtime.ui

class PollVM(override val lifetime: Lifetime,
             val client: KCircletClient,
             val property: Property<PollRecord>,
             val me: Ref<TD_MemberProfile>) : Lifetimed {
    private val id get() = property.live.id
    private val arenaId get() = record.arenaId
    val record get() = property.live

    val itemPoll get() = record.item(me)

    /**
     * Counts the variants the current user voted for; two groups with meVote true give 2, which
     * unVote uses to decide whether the user stays a participant.
     */
    private fun getMeVotesCounter(vm: ItemPollVM) = vm.votes.fold(0) { acc, group -> acc + if (group.meVote) 1 else 0 }

    suspend fun newVariant(name: String) {
        val arena = client.arena.lookupArena(arenaId)
        arena.applyOptimisticUpdate(record.copy(votes = record.votes + VoteGroup(name, owner = me)))

        client.api.polls().newVariant(id, name)
    }

    /**
     * Runs on the ui dispatcher and reads itemPoll at click time, so a variant already voted by
     * the user is unvoted and any other is voted.
     */
    fun toClick(variant: Int) {
        launch(ui) {
            if (itemPoll.votes[variant].meVote) {
                unVote(variant)
            } else {
                vote(variant)
            }
        }
    }

    private suspend fun vote(variant: Int) {
        val vm = itemPoll
        // Returns silently when no more votes are allowed, so no optimistic change or request
        // happens.
        if (!vm.canVoteMore) return

        val arena = client.arena.lookupArena(arenaId)
        val v = record

        val group = v.votes[variant]
        if (!group.meVote) {
            val group = group.copy(count = group.count + 1, meVote = true)
            // Only a first vote adds a participant: countPeople 5 with no prior vote gives 6, with
            // a prior vote it stays 5.
            val newCount = vm.countPeople + (if (vm.meVote) 0 else 1)
            val votes = v.votes.mapIndexed { index, voteGroup ->
                if (index == variant) group else voteGroup
            }

            arena.applyOptimisticUpdate(v.copy(meVote = true, countPeople = newCount, votes = votes))
            // Voting and unVote send the same switch request for the variant.
            client.api.polls().switch(vm.id, variant)
        }
    }

    suspend fun unVoteAll() {
        val vm = itemPoll
        // Nothing to remove when the user has not voted; ended polls are left unchanged.
        if (!vm.meVote || vm.ended) return
        val arena = client.arena.lookupArena(arenaId)
        val v = record
        val votes = vm.votes.map { group ->
            if (group.meVote) {
                group.copy(count = group.count - 1, meVote = false)
            } else {
                group
            }
        }
        // Removing all of the user's votes lowers the participant count by exactly one.
        arena.applyOptimisticUpdate(v.copy(meVote = false, countPeople = v.countPeople - 1, votes = votes))
        client.api.polls().deleteAllVotes(vm.id)
    }

    private suspend fun unVote(variant: Int) {
        val vm = itemPoll
        if (vm.ended) return
        val arena = client.arena.lookupArena(arenaId)
        val v = record

        val group = v.votes[variant]
        // with votes left on other variants, the user still counts as a participant
        val doNotDeleteVote = getMeVotesCounter(vm) > 1
        // Also drops the user from the group's recent voters.
        val group2 = group.copy(count = group.count - 1, meVote = false, lastUsers = group.lastUsers.filter { it != vm.me })
        val newCount = vm.countPeople - (if (doNotDeleteVote) 0 else 1)

        val votes = v.votes.mapIndexed { index, voteGroup ->
            if (index == variant) group2 else voteGroup
        }

        arena.applyOptimisticUpdate(v.copy(meVote = doNotDeleteVote, countPeople = newCount, votes = votes))
        client.api.polls().switch(vm.id, variant)
    }

    suspend fun getCSV() = client.api.polls().getCSV(id)

    suspend fun userList(group: VoteGroup, variant: Int) : List<Ref<TD_MemberProfile>> {
        // If lastUsers already holds at least count entries it is used as is; otherwise the full
        // voter list for this variant is fetched.
        val users = if (group.count <= group.lastUsers.size)
            group.lastUsers else client.api.polls().getAllInfo(id, variant)
        // Removes any entry with me's id and puts me last when I voted for this variant.
        return users.filter { it.id != me.id } + listOfNotNull(me.takeIf { group.meVote })
    }
}
