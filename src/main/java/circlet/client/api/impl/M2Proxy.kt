/*
 * Implements the M2 chat API on the client by turning each method call into a JSON object of named
 * arguments and sending it through the shared ApiService under the "M2" name. Methods without a
 * result call makeCall with no parser. Methods with a result pass makeCall or makeCallNotNull a
 * lambda that parses the reply JSON into the declared type with a CallContext. The three streaming
 * methods first open a receive channel keyed by a new FluxId and bound to the caller's lifetime,
 * then send the request to "flux/M2" with that id in the packet meta. Building a proxy registers
 * the API version with the service.
 */
package circlet.client.api.impl

import circlet.client.api.ChannelItemRecord
import circlet.client.api.ChannelType
import circlet.client.api.ChatModification
import circlet.client.api.InitialChannelRef
import circlet.client.api.LoadDirection
import circlet.client.api.M2
import circlet.client.api.M2ChannelRecord
import circlet.client.api.M2ChatReader
import circlet.client.api.M2PrivateChannelRecord
import circlet.client.api.M2PublicChannelRecord
import circlet.client.api.M2Typing
import circlet.client.api.MessagesRangePosition
import circlet.client.api.NewMessage
import circlet.client.api.TD_MemberProfile
import circlet.client.api.TD_Team
import circlet.client.api.TotalUnread
import circlet.platform.api.Batch
import circlet.platform.api.BatchInfo
import circlet.platform.api.FluxId
import circlet.platform.api.InitializedChannel
import circlet.platform.api.KDateTime
import circlet.platform.api.PacketMeta
import circlet.platform.api.Ref
import circlet.platform.client.ApiService
import circlet.platform.client.CallContext
import circlet.platform.client.ParseResult
import circlet.platform.client.channel
import kotlinx.coroutines.channels.ReceiveChannel
import libraries.coroutines.extra.LifetimeSource
import runtime.json.jsonObjectNode

/**
 * Builds a new M2Proxy on every call, so the init block's registerVersion runs once for each proxy
 * obtained this way.
 */
fun circlet.platform.client.ApiService.m2() : circlet.client.api.M2 {
    return circlet.client.api.impl.M2Proxy(this)
}

/**
 * Every method sends its request through this one service and parses its reply through it,
 * including its registry for polymorphic values.
 */
internal class M2Proxy(val __service: ApiService) : M2 {
    /**
     * No parser is given, so nothing is read from the reply and the call completes as Unit once
     * makeCall returns.
     */
    override suspend fun applyModifications(channelId: String, modifications: List<ChatModification>): Unit {
        val __pl = jsonObjectNode {
            put("channelId", channelId)
            // Each modification is written with its className, so the list is sent as an array of
            // their JSON forms in the given order.
            put("modifications", modifications.map { jsonObjectNode { jsonify_ChatModification(it, this, __service.registry) } })
        }
        __service.makeCall("M2", "applyModifications", __pl)
    }
    override suspend fun archiveChannel(channelId: String): Unit {
        val __pl = jsonObjectNode {
            put("channelId", channelId)
        }
        __service.makeCall("M2", "archiveChannel", __pl)
    }
    /**
     * Uses makeCall with a parser rather than makeCallNotNull, so the result can be null, as the
     * nullable return type allows.
     */
    override suspend fun channel(key: String): Ref<M2ChannelRecord>? {
        val __pl = jsonObjectNode {
            put("key", key)
        }
        return __service.makeCall("M2", "channel", __pl) { __res, __ctx -> __res.parse_Ref_M2ChannelRecord(__ctx) }
    }
    override suspend fun deleteChannel(channelId: String): Unit {
        val __pl = jsonObjectNode {
            put("channelId", channelId)
        }
        __service.makeCall("M2", "deleteChannel", __pl)
    }
    override suspend fun deleteMessage(channelId: String, id: String): Unit {
        val __pl = jsonObjectNode {
            put("channelId", channelId)
            put("id", id)
        }
        __service.makeCall("M2", "deleteMessage", __pl)
    }
    override suspend fun editMessage(channelId: String, text: String, id: String): Unit {
        val __pl = jsonObjectNode {
            put("channelId", channelId)
            put("text", text)
            put("id", id)
        }
        __service.makeCall("M2", "editMessage", __pl)
    }
    /**
     * Follows the same nullable pattern as channel, keyed by name instead of key.
     */
    override suspend fun findSharedChannel(name: String): Ref<M2ChannelRecord>? {
        val __pl = jsonObjectNode {
            put("name", name)
        }
        return __service.makeCall("M2", "findSharedChannel", __pl) { __res, __ctx -> __res.parse_Ref_M2ChannelRecord(__ctx) }
    }
    /**
     * The flag is sent as given, so the same call both hides (true) and unhides (false) a channel.
     */
    override suspend fun hide(channelId: String, hidden: Boolean): Unit {
        val __pl = jsonObjectNode {
            put("channelId", channelId)
            put("hidden", hidden)
        }
        __service.makeCall("M2", "hide", __pl)
    }
    /**
     * The member ids go in as a plain string list; lists of objects elsewhere in this class are
     * mapped to JSON element by element first.
     */
    override suspend fun invite(channelId: String, members: List<String>): Unit {
        val __pl = jsonObjectNode {
            put("channelId", channelId)
            put("members", members)
        }
        __service.makeCall("M2", "invite", __pl)
    }
    override suspend fun inviteTeam(channelId: String, team: String): Unit {
        val __pl = jsonObjectNode {
            put("channelId", channelId)
            put("team", team)
        }
        __service.makeCall("M2", "inviteTeam", __pl)
    }
    /**
     * makeCallNotNull with parse_Boolean means the caller always gets a Boolean, never null.
     */
    override suspend fun isChannelNameFree(name: String): Boolean {
        val __pl = jsonObjectNode {
            put("name", name)
        }
        return __service.makeCallNotNull("M2", "isChannelNameFree", __pl) { __res, __ctx -> __res.parse_Boolean(__ctx) }
    }
    /**
     * readersEtag may be null and is put as is; each pair in topChannelEtags is converted with its
     * own toJson, and the order of the list is kept.
     */
    override suspend fun latestState(readersEtag: String?, topChannelEtags: List<Pair<String, String?>>): List<String> {
        val __pl = jsonObjectNode {
            put("readersEtag", readersEtag)
            put("topChannelEtags", topChannelEtags.map { it.toJson(__service) })
        }
        return __service.makeCallNotNull("M2", "latestState", __pl) { __res, __ctx -> __res.parse_List_String(__ctx) }
    }
    /**
     * from is nullable but still goes through toJson, so the null case is left to that converter
     * rather than omitting the key.
     */
    override suspend fun load(channelId: String, from: KDateTime?, limit: Int, direction: LoadDirection): List<Ref<ChannelItemRecord>> {
        val __pl = jsonObjectNode {
            put("channelId", channelId)
            put("from", from.toJson(__service))
            put("limit", limit)
            put("direction", direction.toJson(__service))
        }
        return __service.makeCallNotNull("M2", "load", __pl) { __res, __ctx -> __res.parse_List_Ref_ChannelItemRecord(__ctx) }
    }
    override suspend fun movePinned(channelId: String, afterChannelId: String): Unit {
        val __pl = jsonObjectNode {
            put("channelId", channelId)
            put("afterChannelId", afterChannelId)
        }
        __service.makeCall("M2", "movePinned", __pl)
    }
    /**
     * The payload is empty, so the stream is not narrowed by any argument sent from here.
     */
    override suspend fun notifications(lifetime: LifetimeSource) : ReceiveChannel<Ref<ChannelItemRecord>> {
        val __pl = jsonObjectNode { }
        // The id appends the service's nextId to a fixed prefix; for example, nextId 7 gives
        // "M2::notifications/7", so two subscriptions get different ids.
        val __id = FluxId<Ref<ChannelItemRecord>>("M2::notifications/${__service.nextId()}")
        // The receiving channel is set up before the server is asked to start streaming into it
        val __chan = __id.channel<Ref<ChannelItemRecord>>(__service, lifetime) {
            // A new CallContext is made for each incoming packet, and it is returned with the
            // parsed item in the ParseResult.
            val __ctx = CallContext(__service)
            ParseResult(it.payload.parse_Ref_ChannelItemRecord(__ctx), __ctx)
        }
        // The meta carries the same fluxId that the receive channel was opened with.
        val __meta = PacketMeta(fluxId = __id.fluxId)
        // The request goes to the "flux/M2" route, and its own reply is not parsed; items arrive
        // only through the channel.
        __service.makeCall("flux/M2", "notifications", __pl, __meta)
        // The channel is returned at once, without waiting for any item.
        return __chan
    }
    /**
     * The batchInfo is serialised with its own toJson, and the reply is parsed as one Batch page
     * of profile refs.
     */
    override suspend fun peopleForInvite(batchInfo: BatchInfo, query: String, channelId: String): Batch<Ref<TD_MemberProfile>> {
        val __pl = jsonObjectNode {
            put("batchInfo", batchInfo.toJson(__service))
            put("query", query)
            put("channelId", channelId)
        }
        return __service.makeCallNotNull("M2", "peopleForInvite", __pl) { __res, __ctx -> __res.parse_Batch_Ref_TD_MemberProfile(__ctx) }
    }
    /**
     * Like hide, the flag covers both pinning and unpinning.
     */
    override suspend fun pin(channelId: String, pinned: Boolean): Unit {
        val __pl = jsonObjectNode {
            put("channelId", channelId)
            put("pinned", pinned)
        }
        __service.makeCall("M2", "pin", __pl)
    }
    /**
     * Takes no arguments, so the payload is an empty object.
     */
    override suspend fun pinnedContacts(): List<Ref<M2ChatReader>> {
        val __pl = jsonObjectNode { }
        return __service.makeCallNotNull("M2", "pinnedContacts", __pl) { __res, __ctx -> __res.parse_List_Ref_M2ChatReader(__ctx) }
    }
    /**
     * Unlike load, which takes a time and a direction, this call takes a MessagesRangePosition.
     */
    override suspend fun range(channelId: String, position: MessagesRangePosition, limit: Int): List<Ref<ChannelItemRecord>> {
        val __pl = jsonObjectNode {
            put("channelId", channelId)
            // The position is written into a nested object through the registry, in the same way
            // as each modification in applyModifications.
            put("position", jsonObjectNode { jsonify_MessagesRangePosition(position, this, __service.registry) })
            put("limit", limit)
        }
        return __service.makeCallNotNull("M2", "range", __pl) { __res, __ctx -> __res.parse_List_Ref_ChannelItemRecord(__ctx) }
    }
    /**
     * lastEtag is a nullable KDateTime, and it is serialised with toJson even when it is null.
     */
    override suspend fun read(channelId: String, lastEtag: KDateTime?): Unit {
        val __pl = jsonObjectNode {
            put("channelId", channelId)
            put("lastEtag", lastEtag.toJson(__service))
        }
        __service.makeCall("M2", "read", __pl)
    }
    /**
     * No channel id is sent, so this call carries no arguments at all.
     */
    override suspend fun readAll(): Unit {
        val __pl = jsonObjectNode { }
        __service.makeCall("M2", "readAll", __pl)
    }
    override suspend fun readers(batchInfo: BatchInfo): Batch<Ref<M2ChatReader>> {
        val __pl = jsonObjectNode {
            put("batchInfo", batchInfo.toJson(__service))
        }
        return __service.makeCallNotNull("M2", "readers", __pl) { __res, __ctx -> __res.parse_Batch_Ref_M2ChatReader(__ctx) }
    }
    /**
     * Both exclusion flags are always sent, whether true or false.
     */
    override suspend fun recentContacts(batchInfo: BatchInfo, excludeHidden: Boolean, excludePinned: Boolean): Batch<Ref<M2ChatReader>> {
        val __pl = jsonObjectNode {
            put("batchInfo", batchInfo.toJson(__service))
            put("excludeHidden", excludeHidden)
            put("excludePinned", excludePinned)
        }
        return __service.makeCallNotNull("M2", "recentContacts", __pl) { __res, __ctx -> __res.parse_Batch_Ref_M2ChatReader(__ctx) }
    }
    /**
     * Uses makeCallNotNull, so unlike channel and findSharedChannel it never returns null.
     */
    override suspend fun resolveP2PChannel(profile: String): Ref<M2ChannelRecord> {
        val __pl = jsonObjectNode {
            put("profile", profile)
        }
        return __service.makeCallNotNull("M2", "resolveP2PChannel", __pl) { __res, __ctx -> __res.parse_Ref_M2ChannelRecord(__ctx) }
    }
    override suspend fun restoreArchivedChannel(channelId: String): Unit {
        val __pl = jsonObjectNode {
            put("channelId", channelId)
        }
        __service.makeCall("M2", "restoreArchivedChannel", __pl)
    }
    /**
     * A null temporaryId is put into the payload as is; MeProxySetThemePayload, by contrast,
     * leaves a null key out.
     */
    override suspend fun sendMessage(channelId: String, text: String, temporaryId: String?): Unit {
        val __pl = jsonObjectNode {
            put("channelId", channelId)
            put("text", text)
            put("temporaryId", temporaryId)
        }
        __service.makeCall("M2", "sendMessage", __pl)
    }
    /**
     * Each NewMessage is converted in list order, and the nullable time goes through toJson.
     */
    override suspend fun sendMessages(channelId: String, messages: List<NewMessage>, time: KDateTime?): Unit {
        val __pl = jsonObjectNode {
            put("channelId", channelId)
            put("messages", messages.map { it.toJson(__service) })
            put("time", time.toJson(__service))
        }
        __service.makeCall("M2", "sendMessages", __pl)
    }
    override suspend fun sendTyping(channelId: String): Unit {
        val __pl = jsonObjectNode {
            put("channelId", channelId)
        }
        __service.makeCall("M2", "sendTyping", __pl)
    }
    override suspend fun startPrivateChannel(name: String, description: String): Ref<M2PrivateChannelRecord> {
        val __pl = jsonObjectNode {
            put("name", name)
            put("description", description)
        }
        return __service.makeCallNotNull("M2", "startPrivateChannel", __pl) { __res, __ctx -> __res.parse_Ref_M2PrivateChannelRecord(__ctx) }
    }
    override suspend fun startPublicChannel(name: String, description: String): Ref<M2PublicChannelRecord> {
        val __pl = jsonObjectNode {
            put("name", name)
            put("description", description)
        }
        return __service.makeCallNotNull("M2", "startPublicChannel", __pl) { __res, __ctx -> __res.parse_Ref_M2PublicChannelRecord(__ctx) }
    }
    override suspend fun startThread(messageId: String): Ref<M2ChannelRecord> {
        val __pl = jsonObjectNode {
            put("messageId", messageId)
        }
        return __service.makeCallNotNull("M2", "startThread", __pl) { __res, __ctx -> __res.parse_Ref_M2ChannelRecord(__ctx) }
    }
    /**
     * Uses the same flux pattern as notifications, but here the payload carries the list of
     * channel ids.
     */
    override suspend fun subscribeForTyping(lifetime: LifetimeSource, channels: List<String>) : ReceiveChannel<M2Typing> {
        val __pl = jsonObjectNode {
            put("channels", channels)
        }
        val __id = FluxId<M2Typing>("M2::subscribeForTyping/${__service.nextId()}")
        val __chan = __id.channel<M2Typing>(__service, lifetime) {
            val __ctx = CallContext(__service)
            ParseResult(it.payload.parse_M2Typing(__ctx), __ctx)
        }
        val __meta = PacketMeta(fluxId = __id.fluxId)
        __service.makeCall("flux/M2", "subscribeForTyping", __pl, __meta)
        return __chan
    }
    /**
     * type is serialised with its toJson, while target is sent as a plain string.
     */
    override suspend fun subscribers(batchInfo: BatchInfo, query: String, type: ChannelType, target: String): Batch<Ref<TD_MemberProfile>> {
        val __pl = jsonObjectNode {
            put("batchInfo", batchInfo.toJson(__service))
            put("query", query)
            put("type", type.toJson(__service))
            put("target", target)
        }
        return __service.makeCallNotNull("M2", "subscribers", __pl) { __res, __ctx -> __res.parse_Batch_Ref_TD_MemberProfile(__ctx) }
    }
    override suspend fun teamForInvite(batchInfo: BatchInfo, query: String, channelId: String): Batch<Ref<TD_Team>> {
        val __pl = jsonObjectNode {
            put("batchInfo", batchInfo.toJson(__service))
            put("query", query)
            put("channelId", channelId)
        }
        return __service.makeCallNotNull("M2", "teamForInvite", __pl) { __res, __ctx -> __res.parse_Batch_Ref_TD_Team(__ctx) }
    }
    /**
     * Sends the same payload as totalUnreadMentions; only the method name differs.
     */
    override suspend fun totalUnread(channelId: String, readTime: KDateTime?): TotalUnread {
        val __pl = jsonObjectNode {
            put("channelId", channelId)
            put("readTime", readTime.toJson(__service))
        }
        return __service.makeCallNotNull("M2", "totalUnread", __pl) { __res, __ctx -> __res.parse_TotalUnread(__ctx) }
    }
    /**
     * readTime may be null and goes through toJson, as in totalUnread.
     */
    override suspend fun totalUnreadMentions(channelId: String, readTime: KDateTime?): TotalUnread {
        val __pl = jsonObjectNode {
            put("channelId", channelId)
            put("readTime", readTime.toJson(__service))
        }
        return __service.makeCallNotNull("M2", "totalUnreadMentions", __pl) { __res, __ctx -> __res.parse_TotalUnread(__ctx) }
    }
    /**
     * The channel is sent under "sharedChannel", not the "channelId" key that the other methods
     * use.
     */
    override suspend fun updateDescription(sharedChannel: String, description: String): Unit {
        val __pl = jsonObjectNode {
            put("sharedChannel", sharedChannel)
            put("description", description)
        }
        __service.makeCall("M2", "updateDescription", __pl)
    }
    /**
     * Combines a stream with an initial value: updates come through the channel, and the call's
     * own reply gives the starting InitialChannelRef.
     */
    override suspend fun waitForChannel(lifetime: LifetimeSource, key: String) : InitializedChannel<Ref<M2ChannelRecord>, InitialChannelRef> {
        val __pl = jsonObjectNode {
            put("key", key)
        }
        val __id = FluxId<Ref<M2ChannelRecord>>("M2::waitForChannel/${__service.nextId()}")
        val __chan = __id.channel<Ref<M2ChannelRecord>>(__service, lifetime) {
            val __ctx = CallContext(__service)
            ParseResult(it.payload.parse_Ref_M2ChannelRecord(__ctx), __ctx)
        }
        val __meta = PacketMeta(fluxId = __id.fluxId)
        // Unlike notifications, the reply to the flux call is parsed here, and makeCallNotNull
        // does not accept a null value.
        val __initial = __service.makeCallNotNull("flux/M2", "waitForChannel", __pl, __meta) { __res, __ctx -> __res.parse_InitialChannelRef(__ctx) }
        // Pairs the already-open channel with the parsed initial value in one InitializedChannel.
        return InitializedChannel(__chan, __initial)
    }
    /**
     * Runs on every construction, before any method can be called on the proxy.
     */
    init {
        __service.registerVersion("M2", "68f457ccf2a0e9e4e17afab059af4bb7061c367f")
    }
}
