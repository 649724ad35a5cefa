// Stand-in for the workspace server, which can't be had: the chat calls beyond reading and sending (a chat's channel by key, threads, mentioned members, reactions).
package circlet.standin

import circlet.client.api.AllReactionsToItemArena
import circlet.client.api.AllReactionsToItemRecord
import circlet.client.api.CPrincipal
import circlet.client.api.CertainReactionToItemArena
import circlet.client.api.CertainReactionToItemRecord
import circlet.client.api.ChannelItemRecord
import circlet.client.api.ChatMessageReactions
import circlet.client.api.ChatArena
import circlet.client.api.ChatContentArena
import circlet.client.api.ChatReadersArena
import circlet.client.api.ChatRecordArena
import circlet.client.api.M2ChannelContact
import circlet.client.api.M2ChannelContactThread
import circlet.client.api.M2ChannelContentRecord
import circlet.client.api.M2ChannelContentThread
import circlet.client.api.M2ChannelRecord
import circlet.client.api.M2ChatReader
import circlet.client.api.PeopleArena
import circlet.client.api.ReactionData
import circlet.client.api.ReactionTypeRecord
import circlet.client.api.ReactionTypesArena
import circlet.client.api.TD_MemberProfile
import circlet.client.api.impl.jsonify_List_CPrincipal
import circlet.platform.api.KDate
import circlet.platform.api.Ref
import circlet.principals.isUser
import runtime.FailureInfo
import runtime.json.JsonElement
import runtime.json.getString
import runtime.json.jsonObjectNode

internal fun chatExtrasCalls(api: StandinApi) {
    // A chat opened before it has a channel (one with a member) waits for it: the answer is the channel that the key has now, if any.
    api.handle("flux/M2/waitForChannel") { call ->
        val key = call.payload.getString("key")!!
        val channel = channelIds(call.store).mapNotNull { call.store.get<M2ChannelRecord>(ChatRecordArena.prefix + it, it) }
            .firstOrNull { it.contact.key == key }
        jsonObjectNode { channel?.let { put("ref", Ref<M2ChannelRecord>(it.id, it.arenaId).selector()) } }
    }

    // A message's thread: its own channel, made on the first reply, which the message then points at.
    api.handle("M2/startThread") { call ->
        val messageId = call.payload.getString("messageId")!!
        val message = channelIds(call.store).firstNotNullOfOrNull { call.store.get<ChannelItemRecord>(ChatArena.prefix + it, messageId) }
            ?: throw StandinFailure(FailureInfo(requestError = "No message $messageId"))
        val parentId = message.channelId!!
        call.store.get<M2ChatReader>(ChatReadersArena.prefix, parentId, call.memberId)
            ?: throw StandinFailure(FailureInfo(securityError = "Not a member of channel $parentId"))
        val threadId = message.thread?.id ?: startThread(call.store, message, parentId, call.memberId)
        valueJson { value(Ref<M2ChannelRecord>(threadId, ChatRecordArena.prefix + threadId).selector()) }
    }

    // A mention names a member by username; unknown ones answer null.
    api.handle("TeamDirectory/profileByUsername") { call ->
        val username = call.payload.getString("username")
        call.store.all<TD_MemberProfile>(PeopleArena.prefix).firstOrNull { it.username == username }
            ?.let { valueJson { value(Ref<TD_MemberProfile>(it.id, it.arenaId).selector()) } }
    }

    api.handle("Reactions/addReactionToItem2") { call -> react(call, true) }
    api.handle("Reactions/removeReactionFromItem2") { call -> react(call, false) }
    api.handle("Reactions/getReactedPrincipals2") { call ->
        val id = reactionId(call.payload.getString("itemTid")!!, call.payload.getString("reactionTid")!!)
        val principals = call.store.get<CertainReactionToItemRecord>(CHAT_REACTIONS_ARENA, id, call.memberId)?.principals.orEmpty()
        valueJson { jsonify_List_CPrincipal(principals, this, call.store.registry) }
    }
}

/** Reactions to chat messages: one record per message, naming one record per reaction type (kept per member: it tells whether they reacted). */
internal val CHAT_REACTIONS_ARENA = CertainReactionToItemArena.arenaId(ChatMessageReactions.name)
private val ALL_REACTIONS_ARENA = AllReactionsToItemArena.arenaId(ChatMessageReactions.name)

/** A new message's (empty) reactions, under the message's id. */
internal fun newReactions(store: StandinStore, itemId: String): Ref<AllReactionsToItemRecord> {
    store.put(AllReactionsToItemRecord(itemId, ALL_REACTIONS_ARENA, emptyList()))
    return Ref(itemId, ALL_REACTIONS_ARENA)
}

/** The reaction types that members pick from. */
internal fun seedReactionTypes(store: StandinStore) {
    val provider = CPrincipal("Stand-in", null)
    store.put(listOf(ReactionData("thumbsup", "👍", "+1"), ReactionData("tada", "🎉", "tada"), ReactionData("eyes", "👀", "eyes")).mapIndexed { i, data ->
        ReactionTypeRecord("rt${data.name}", false, data, provider, KDate("2020-01-15"), i)
    })
}

/** The member's reaction of one type to an item, added or taken back; every member's copy gets the new count. */
private fun react(call: StandinCall, add: Boolean): JsonElement {
    val itemId = call.payload.getString("itemTid")!!
    val typeId = call.payload.getString("reactionTid")!!
    val store = call.store
    val all = store.get<AllReactionsToItemRecord>(ALL_REACTIONS_ARENA, itemId) ?: throw StandinFailure(FailureInfo(requestError = "No item $itemId"))
    store.get<ReactionTypeRecord>(ReactionTypesArena.prefix, typeId) ?: throw StandinFailure(FailureInfo(requestError = "No reaction $typeId"))
    val member = store.get<TD_MemberProfile>(PeopleArena.prefix, call.memberId)!!
    val me = memberPrincipal(member)
    val id = reactionId(itemId, typeId)
    val old = store.get<CertainReactionToItemRecord>(CHAT_REACTIONS_ARENA, id, call.memberId)
    val principals = old?.principals.orEmpty().filter { !it.isUser(member.id) } + if (add) listOf(me) else emptyList()
    store.locked { store.accounts.map { it.memberId } }.forEach { memberId ->
        store.put(CertainReactionToItemRecord(
            id, CHAT_REACTIONS_ARENA, itemId, Ref(typeId, ReactionTypesArena.prefix), principals.size,
            principals.any { it.isUser(memberId) }, principals, old?.order ?: all.reactions.size.toLong()
        ), memberId)
    }
    if (old == null) store.put(all.copy(reactions = all.reactions + Ref(id, CHAT_REACTIONS_ARENA)))
    return jsonObjectNode { }
}

private fun reactionId(itemId: String, typeId: String) = "$itemId$typeId"

/** The thread's channel, read by the parent's members; the member who starts it reads it from the start. */
private fun startThread(store: StandinStore, message: ChannelItemRecord, parentId: String, memberId: String): String {
    val id = store.newId()
    val parent = Ref<M2ChannelRecord>(parentId, ChatRecordArena.prefix + parentId)
    val contact = M2ChannelContact(message.text, "thread/$parentId/${message.id}", M2ChannelContactThread(parent, message.text, message.id, null, message.author, null))
    store.put(M2ChannelRecord(ChatRecordArena.prefix + id, id, contact, 0, null, emptyList(), null, emptyList()))
    store.put(M2ChannelContentRecord(ChatContentArena.prefix + id, id, M2ChannelContentThread(Ref(message.id, message.arenaId), parent)))
    store.locked { store.channelMembers[id] = store.channelMembers[parentId].orEmpty().toMutableList() }
    store.put(M2ChatReader(id, 0, null, false, contact, null, 0, emptyList(), false), memberId)
    store.put(message.copy(thread = Ref(id, ChatRecordArena.prefix + id)))
    return id
}

private fun channelIds(store: StandinStore): List<String> = store.locked { store.channelMembers.keys.toList() }
