// Stand-in for the workspace server, which can't be had: the chats (M2 service calls behind the chat list) and their stored channels, readers and messages.
package circlet.standin

import circlet.client.api.Attachment
import circlet.client.api.AttachmentInfo
import circlet.client.api.CPrincipal
import circlet.client.api.CUserPrincipalDetails
import circlet.client.api.ChannelItemRecord
import circlet.client.api.ChannelParticipant
import circlet.client.api.ChatArena
import circlet.client.api.ChatContentArena
import circlet.client.api.ChatReadersArena
import circlet.client.api.ChatRecordArena
import circlet.client.api.DeleteMessage
import circlet.client.api.EditMessage
import circlet.client.api.LoadDirection
import circlet.client.api.M2ChannelContact
import circlet.client.api.M2ChannelContentInfo
import circlet.client.api.M2ChannelContentRecord
import circlet.client.api.M2ChannelRecord
import circlet.client.api.M2ChatReader
import circlet.client.api.M2TextItemContent
import circlet.client.api.NewMessage
import circlet.client.api.PeopleArena
import circlet.client.api.TD_MemberProfile
import circlet.client.api.impl.parse_ChatModification
import circlet.client.api.toMessageInfo
import circlet.common.m2.MessagePosition
import circlet.common.m2.getRange
import circlet.platform.api.Batch
import circlet.platform.api.KDateTime
import circlet.platform.api.millis
import circlet.platform.api.Ref
import circlet.platform.api.toKDateTime
import circlet.principals.isUser
import runtime.FailureInfo
import runtime.json.JsonElement
import runtime.json.asArray
import runtime.json.asObject
import runtime.json.elements
import runtime.json.get
import runtime.json.getBoolean
import runtime.json.getInt
import runtime.json.getLong
import runtime.json.getString
import runtime.json.jsonObjectNode

internal fun m2Calls(api: StandinApi) {
    api.handle("M2/recentContacts") { call ->
        val excludeHidden = call.payload.getBoolean("excludeHidden") ?: true
        val excludePinned = call.payload.getBoolean("excludePinned") ?: true
        val readers = recentReaders(call).filter { (!excludeHidden || it.hidden != true) && (!excludePinned || it.pinned != true) }
        batchOfReaders(call, readers)
    }

    api.handle("M2/readers") { call -> batchOfReaders(call, recentReaders(call)) }

    // Pinned readers form a chain: the head has no pinnedPrevChannelId, each next one points at the one before.
    api.handle("M2/pinnedContacts") { call ->
        val pinned = readers(call).filter { it.pinned == true }
        val ordered = generateSequence(pinned.firstOrNull { it.pinnedPrevChannelId == null }) { prev ->
            pinned.firstOrNull { it.pinnedPrevChannelId == prev.id }
        }.take(pinned.size).toList()
        valueJson { array { (ordered + (pinned - ordered.toSet())).forEach { push(Ref<M2ChatReader>(it.id, it.arenaId).selector()) } } }
    }

    api.handle("M2/channel") { call ->
        val key = call.payload.getString("key")
        readers(call).firstOrNull { it.contact.key == key }?.let { jsonOf(channelRef(it.id).selector()) }
    }

    api.handle("M2/pin") { call ->
        val reader = reader(call, call.payload.getString("channelId")!!)
        val pinned = call.payload.getBoolean("pinned")!!
        val all = readers(call)
        val changed = mutableListOf(reader.copy(pinned = pinned, hidden = if (pinned) false else reader.hidden, pinnedPrevChannelId = null))
        if (pinned) {
            all.firstOrNull { it.pinned == true && it.pinnedPrevChannelId == null && it.id != reader.id }
                ?.let { changed.add(it.copy(pinnedPrevChannelId = reader.id)) }
        } else {
            all.firstOrNull { it.pinned == true && it.pinnedPrevChannelId == reader.id }
                ?.let { changed.add(it.copy(pinnedPrevChannelId = reader.pinnedPrevChannelId)) }
        }
        call.store.put(changed, call.memberId)
        jsonObjectNode { }
    }

    api.handle("M2/hide") { call ->
        val reader = reader(call, call.payload.getString("channelId")!!)
        val hidden = call.payload.getBoolean("hidden")!!
        call.store.put(reader.copy(hidden = hidden, pinned = if (hidden) false else reader.pinned), call.memberId)
        jsonObjectNode { }
    }

    api.handle("M2/read") { call ->
        val reader = reader(call, call.payload.getString("channelId")!!)
        call.store.put(read(reader), call.memberId)
        jsonObjectNode { }
    }

    api.handle("M2/readAll") { call ->
        call.store.put(readers(call).filter { it.unreadCounter > 0 || it.hasUnread == true }.map { read(it) }, call.memberId)
        jsonObjectNode { }
    }

    // Prev: the latest messages before from (before now without it); Next: the first ones after it (from the start without it).
    api.handle("M2/load") { call ->
        val channelId = call.payload.getString("channelId")!!
        reader(call, channelId)
        val from = call.payload["from"]?.asObject()?.getString("value")?.let { KDateTime(it).millis }
        val limit = call.payload.getInt("limit")!!
        val messages = call.store.all<ChannelItemRecord>(ChatArena.prefix + channelId).filter { !it.archived }.sortedBy { it.time }
        val page = when (LoadDirection.valueOf(call.payload.getString("direction")!!)) {
            LoadDirection.Prev -> messages.filter { from == null || it.time < from }.takeLast(limit)
            LoadDirection.Next -> messages.filter { from == null || it.time > from }.take(limit)
        }
        valueJson { array { page.forEach { push(Ref<ChannelItemRecord>(it.id, it.arenaId).selector()) } } }
    }

    // A page around a position: from the first message after readTime on (the latest ones when all are read), or around a message.
    api.handle("M2/range") { call ->
        val channelId = call.payload.getString("channelId")!!
        reader(call, channelId)
        val position = call.payload["position"]!!.asObject()
        val limit = call.payload.getInt("limit")!!
        val messages = call.store.all<ChannelItemRecord>(ChatArena.prefix + channelId).filter { !it.archived }.sortedBy { it.time }
        val page = when (position.getString("className")) {
            "FirstUnread" -> {
                val readTime = position.getLong("readTime")!!
                val unread = messages.indexOfFirst { it.time > readTime }
                if (unread >= 0) getRange(messages, unread, MessagePosition.First, limit) else messages.takeLast(limit)
            }
            else -> {
                val index = messages.indexOfFirst { it.id == position.getString("id") }
                if (index >= 0) getRange(messages, index, MessagePosition.Middle, limit) else emptyList()
            }
        }
        valueJson { array { page.forEach { push(Ref<ChannelItemRecord>(it.id, it.arenaId).selector()) } } }
    }

    // The chat screen's queue of new, edited and deleted messages, applied in order. A deleted message stays archived in
    // its arena, so the clients that hold it drop it.
    api.handle("M2/applyModifications") { call ->
        val channelId = call.payload.getString("channelId")!!
        reader(call, channelId)
        call.payload["modifications"]!!.asArray().elements().forEach { json ->
            when (val modification = parse_ChatModification(json, call.context)) {
                is NewMessage -> postMessage(call.store, channelId, call.memberId, modification.text, modification.temporaryId, attachments = modification.attachments)
                is EditMessage -> modification.attachments?.map { AttachmentInfo(it) }.let { attachments ->
                    call.store.put(ownMessage(call, channelId, modification.id)
                        .copy(text = modification.text, attachments = attachments, attachmentsInfos = attachments, edited = System.currentTimeMillis().toKDateTime()))
                }
                is DeleteMessage -> call.store.put(ownMessage(call, channelId, modification.id).copy(archived = true))
            }
        }
        jsonObjectNode { }
    }
}

/** A new channel with a chat reader for each of its members; gives the channel id. */
fun createChannel(store: StandinStore, contact: M2ChannelContact, memberIds: List<String>): String {
    val id = store.newId()
    store.put(M2ChannelRecord(ChatRecordArena.prefix + id, id, contact, 0, null, emptyList(), null, emptyList()))
    // The channel's content (an extension record, which the chat screen fetches) is the contact's own info where it is content.
    (contact.ext as? M2ChannelContentInfo)?.let { store.put(M2ChannelContentRecord(ChatContentArena.prefix + id, id, it)) }
    store.locked { store.channelMembers[id] = memberIds.toMutableList() }
    memberIds.forEach { memberId ->
        store.put(M2ChatReader(id, 0, null, false, contact, null, 0, emptyList(), false), memberId)
    }
    return id
}

/**
 * Stores the message and brings the channel and every member's reader up to it: the author has
 * read it, the others have one more unread. It is a member's text, with the attachments that it carries.
 */
internal fun postMessage(
    store: StandinStore, channelId: String, authorId: String, text: String, temporaryId: String? = null, time: Long = System.currentTimeMillis(),
    attachments: List<Attachment>? = null
): ChannelItemRecord {
    val channel = store.get<M2ChannelRecord>(ChatRecordArena.prefix + channelId, channelId) ?: error("No channel $channelId")
    val author = store.get<TD_MemberProfile>(PeopleArena.prefix, authorId) ?: error("No member $authorId")
    val authorRef = Ref<TD_MemberProfile>(author.id, PeopleArena.prefix)
    val principal = memberPrincipal(author)
    val id = store.newId()
    val infos = attachments?.map { AttachmentInfo(it) }
    val message = ChannelItemRecord(
        text, M2TextItemContent(true), principal, time.toKDateTime(), time, newReactions(store, id), null, null, infos, infos,
        ChatArena.prefix + channelId, id, false, temporaryId
    )
    val info = message.toMessageInfo()
    val authors = channel.authors.orEmpty().filter { it.id != authorId } + authorRef
    val participants = channel.participants.orEmpty().let { list ->
        val own = list.firstOrNull { it.principal == principal }
        list.filter { it !== own } + ChannelParticipant(principal, (own?.messageCount ?: 0) + 1)
    }
    store.put(listOf(message, channel.copy(totalMessages = channel.totalMessages + 1, lastMessage = info, authors = authors, participants = participants)))
    store.locked { store.channelMembers[channelId]?.toList() }.orEmpty().forEach { memberId ->
        val reader = store.get<M2ChatReader>(ChatReadersArena.prefix, channelId, memberId) ?: return@forEach
        val own = memberId == authorId
        store.put(reader.copy(
            unreadCounter = if (own) 0 else reader.unreadCounter + 1,
            hasUnread = !own,
            readTime = if (own) time.toKDateTime() else reader.readTime,
            lastMessage = info,
            totalMessages = reader.totalMessages + 1,
            authors = authors,
            hidden = if (own) reader.hidden else false
        ), memberId)
    }
    return message
}

private fun readers(call: StandinCall): List<M2ChatReader> =
    call.store.all<M2ChatReader>(ChatReadersArena.prefix, call.memberId).filter { !it.archived }

/** The member's readers, the latest message first. */
private fun recentReaders(call: StandinCall): List<M2ChatReader> =
    readers(call).sortedByDescending { it.lastMessage?.time ?: 0L }

private fun reader(call: StandinCall, channelId: String): M2ChatReader =
    call.store.get(ChatReadersArena.prefix, channelId, call.memberId)
        ?: throw StandinFailure(FailureInfo(securityError = "Not a member of channel $channelId"))

/**
 * The channel's message, which only its author may change: by its id, or by the temporary id that the author's
 * client gave it (a change may come before that client has the message's id).
 */
private fun ownMessage(call: StandinCall, channelId: String, id: String): ChannelItemRecord {
    val message = call.store.get<ChannelItemRecord>(ChatArena.prefix + channelId, id)
        ?: call.store.all<ChannelItemRecord>(ChatArena.prefix + channelId).firstOrNull { it.temporaryId == id }
        ?: throw StandinFailure(FailureInfo(requestError = "No message $id"))
    if (!message.author.isUser(call.memberId)) throw StandinFailure(FailureInfo(securityError = "Not the author of ${message.id}"))
    return message
}

/** A member as the author of what they post or react with: their full name, and their profile. */
internal fun memberPrincipal(member: TD_MemberProfile) =
    CPrincipal("${member.name.firstName} ${member.name.lastName}", CUserPrincipalDetails(Ref(member.id, PeopleArena.prefix)))

private fun read(reader: M2ChatReader): M2ChatReader =
    reader.copy(unreadCounter = 0, hasUnread = false, readTime = System.currentTimeMillis().toKDateTime())

private fun channelRef(channelId: String) = Ref<M2ChannelRecord>(channelId, ChatRecordArena.prefix + channelId)

/** One page of readers, as refs; the page starts at the batch's offset (a number). */
private fun batchOfReaders(call: StandinCall, readers: List<M2ChatReader>): JsonElement {
    val batchInfo = call.payload["batchInfo"]?.asObject()
    val offset = batchInfo?.getString("offset")?.toIntOrNull() ?: 0
    val size = batchInfo?.getInt("batchSize") ?: readers.size
    val page = readers.drop(offset).take(size)
    val batch = Batch(next = (offset + page.size).toString(), totalCount = readers.size, data = page.map { Ref<M2ChatReader>(it.id, it.arenaId) })
    return jsonObjectNode {
        put("next", batch.next)
        batch.totalCount?.let { put("totalCount", it) }
        putArray("data") { batch.data.forEach { push(it.selector()) } }
    }
}

private fun jsonOf(text: String): JsonElement = valueJson { value(text) }
