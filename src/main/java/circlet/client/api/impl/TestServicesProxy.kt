/*
 * Client-side proxy for the TestServices API that turns each method call into a JSON payload and
 * sends it through the shared ApiService. Most methods follow one request/response pattern: build
 * the payload, call makeCallNotNull with the "TestServices" name, and decode the reply with a
 * matching parse_ function. The flux methods mint an id from the service's nextId, open a receive
 * channel that parses each pushed packet, and only then send the request under "flux/TestServices"
 * with a PacketMeta carrying that id. countTogether does the same with a pair of bucket channels,
 * and its call reply supplies the first event.
 */
package circlet.client.api.impl

import circlet.client.api.Cached
import circlet.client.api.CountTogetherEvent
import circlet.client.api.Interface
import circlet.client.api.Open
import circlet.client.api.TD_MemberProfile
import circlet.client.api.TestArenaRefResult
import circlet.client.api.TestEvent
import circlet.client.api.TestEventWrapper
import circlet.client.api.TestRefResult
import circlet.client.api.TestServices
import circlet.client.api.TrickyNonParsablePayload
import circlet.client.api.WithArena
import circlet.client.api.WithObject
import circlet.platform.api.Batch
import circlet.platform.api.BatchInfo
import circlet.platform.api.FluxId
import circlet.platform.api.InitializedChannel
import circlet.platform.api.PacketMeta
import circlet.platform.api.Ref
import circlet.platform.api.bucket.BucketChannel
import circlet.platform.client.ApiService
import circlet.platform.api.CallContext
import circlet.platform.client.CallContext
import circlet.platform.client.ParseResult
import circlet.platform.client.bucketChannels
import circlet.platform.client.channel
import kotlinx.coroutines.channels.ReceiveChannel
import libraries.coroutines.extra.LifetimeSource
import runtime.json.jsonObjectNode

/**
 * Every method sends through __service and builds a fresh payload for each call, so the proxy
 * keeps no per-call state of its own.
 */
internal class TestServicesProxy(
    val __service: ApiService
) : TestServices {
    /**
     * Registers a version string under the "TestServices" name as soon as the proxy is built,
     * before any of its methods can be called.
     */
    init {
        __service.registerVersion("TestServices", "43536f395cfe2cdef0b64689bcb584f620a0b9cd")
    }

    /**
     * The parser lambda receives the reply JSON and a CallContext from the service, and
     * parse_Cached turns them into the returned value.
     */
    override suspend fun cached(id: String): Cached {
        val payload = jsonObjectNode {
            put("id", id)
        }
        return __service.makeCallNotNull("TestServices", "cached", payload) { json, context ->
            parse_Cached(json, context)
        }
    }

    /**
     * A method with no arguments still sends an empty JSON object as its payload.
     */
    override suspend fun check(): String {
        val payload = jsonObjectNode { }
        return __service.makeCallNotNull("TestServices", "check", payload) { json, context ->
            parse_String(json, context)
        }
    }

    /**
     * The flux id is the method path followed by the service's next id; if nextId returned 7, the
     * id would be "TestServices::countIndefinitely/7". This keeps concurrent subscriptions to the
     * same method apart.
     */
    override suspend fun countIndefinitely(lifetime: LifetimeSource): ReceiveChannel<Int> {
        val payload = jsonObjectNode { }
        val id = FluxId<Int>("TestServices::countIndefinitely/${__service.nextId()}")

        // Packets pushed by the server for this flux are parsed into the returned channel.
        val channel = channel(id, __service, lifetime) { ChannelPacket ->
            val context = CallContext(__service)
            // Each pushed packet is parsed with its own CallContext, and the context goes back
            // inside the ParseResult along with the value.
            ParseResult(parse_Int(ChannelPacket.payload, context), context)
        }

        // The meta ties the outgoing request to the channel's flux id, which links this
        // subscription to its channel.
        val meta = PacketMeta(fluxId = id.fluxId)

        // This is makeCall without a parser, so the reply value is discarded, and the caller gets
        // only the channel.
        __service.makeCall("flux/TestServices", "countIndefinitely", payload, meta)

        return channel
    }

    /**
     * Structured arguments such as batchInfo go through serialize with the service, while
     * primitives such as to are put directly.
     */
    override suspend fun countTo(batchInfo: BatchInfo, to: Int): Batch<Int> {
        val payload = jsonObjectNode {
            put("batchInfo", serialize(batchInfo, __service))
            put("to", to)
        }
        return __service.makeCallNotNull("TestServices", "countTo", payload) { json, context ->
            parse_Batch_Int(json, context)
        }
    }

    /**
     * Here the id stays a plain String rather than a FluxId, and bucketChannels returns both a
     * receiving and a sending side for it.
     */
    override suspend fun countTogether(lifetime: LifetimeSource): BucketChannel<CountTogetherEvent> {
        val payload = jsonObjectNode { }
        val id = "TestServices::countTogether/${__service.nextId()}"
        val (receiveChannel, sendChannel) = bucketChannels<CountTogetherEvent>(id, __service, lifetime)

        val meta = PacketMeta(fluxId = id)

        // The call's reply is parsed as the first CountTogetherEvent and bundled with both channel
        // ends in the returned BucketChannel.
        val event = __service.makeCallNotNull(
            "bucket/TestServices",
            "countTogether",
            payload,
            meta
        ) { json, context ->
            parse_CountTogetherEvent(json, context)
        }

        return BucketChannel(event, receiveChannel, sendChannel)
    }

    /**
     * The reply is decoded by parse_List_String into a list of strings.
     */
    override suspend fun getOrphanedWebhooks(): List<String> {
        val payload = jsonObjectNode { }
        return __service.makeCallNotNull(
            "TestServices",
            "getOrphanedWebhooks",
            payload
        ) { json, context ->
            parse_List_String(json, context)
        }
    }

    /**
     * Both arguments are sent as named fields of a single payload object.
     */
    override suspend fun greet(who: String, delay: Int): String {
        val payload = jsonObjectNode {
            put("who", who)
            put("delay", delay)
        }
        return __service.makeCallNotNull("TestServices", "greet", payload) { json, context ->
            parse_String(json, context)
        }
    }

    /**
     * The reply goes through parse_TrickyNonParsablePayload like any other typed result, and any
     * failure surfaces from that parse step.
     */
    override suspend fun illegalPayload(): TrickyNonParsablePayload {
        val payload = jsonObjectNode { }
        return __service.makeCallNotNull(
            "TestServices",
            "illegalPayload",
            payload
        ) { json, context ->
            parse_TrickyNonParsablePayload(json, context)
        }
    }

    /**
     * This uses the same flux setup as countIndefinitely, but every packet is parsed into a
     * TrickyNonParsablePayload.
     */
    override suspend fun illegalPayloadFlux(lifetime: LifetimeSource): ReceiveChannel<TrickyNonParsablePayload> {
        val payload = jsonObjectNode { }
        val id = FluxId<TrickyNonParsablePayload>("TestServices::illegalPayloadFlux/${__service.nextId()}")

        val channel = channel(id, __service, lifetime) { ChannelPacket ->
            val context = CallContext(__service)
            ParseResult(parse_TrickyNonParsablePayload(ChannelPacket.payload, context), context)
        }

        val meta = PacketMeta(fluxId = id.fluxId)

        __service.makeCall("flux/TestServices", "illegalPayloadFlux", payload, meta)

        return channel
    }

    /**
     * The argument is serialized, and the reply is decoded back into the same WithObject type.
     */
    override suspend fun objectSubclassOfSealedClass(withObject: WithObject): WithObject {
        val payload = jsonObjectNode {
            put("withObject", serialize(withObject, __service))
        }
        return __service.makeCallNotNull(
            "TestServices",
            "objectSubclassOfSealedClass",
            payload
        ) { json, context ->
            parse_WithObject(json, context)
        }
    }

    /**
     * Each packet pushed on this flux is decoded by parse_Open.
     */
    override suspend fun openFlux(lifetime: LifetimeSource): ReceiveChannel<Open> {
        val payload = jsonObjectNode { }
        val id = FluxId<Open>("TestServices::openFlux/${__service.nextId()}")

        val channel = channel(id, __service, lifetime) { ChannelPacket ->
            val context = CallContext(__service)
            ParseResult(parse_Open(ChannelPacket.payload, context), context)
        }

        val meta = PacketMeta(fluxId = id.fluxId)

        __service.makeCall("flux/TestServices", "openFlux", payload, meta)

        return channel
    }

    /**
     * Unlike the other flux methods, this one keeps the call's reply: it is parsed as a String and
     * returned with the channel in the InitializedChannel.
     */
    override suspend fun openInitializedFlux(
        lifetime: LifetimeSource,
        name: String
    ): InitializedChannel<Open, String> {
        val payload = jsonObjectNode {
            put("name", name)
        }

        // This id is built before the request is sent, so the channel below exists by the time the
        // call goes out.
        val id = FluxId<Open>("TestServices::openInitializedFlux/${__service.nextId()}")

        val channel = channel(id, __service, lifetime) { ChannelPacket ->
            val context = CallContext(__service)
            ParseResult(parse_Open(ChannelPacket.payload, context), context)
        }

        val meta = PacketMeta(fluxId = id.fluxId)

        // The call's own response carries the initial value of the flux.
        val initialPayload = __service.makeCallNotNull(
            "flux/TestServices",
            "openInitializedFlux",
            payload,
            meta
        ) { json, context ->
            parse_String(json, context)
        }

        return InitializedChannel(channel, initialPayload)
    }

    /**
     * This goes to the plain "TestServices" path, not the flux one, and returns makeCall's result
     * directly with no parsing.
     */
    override suspend fun pushToOpenFlux(inheritorName: String, payload: String): Unit {
        val payload = jsonObjectNode {
            put("inheritorName", inheritorName)
            put("payload", payload)
        }

        return __service.makeCall("TestServices", "pushToOpenFlux", payload)
    }

    /**
     * The reply is parsed as a plain String.
     */
    override suspend fun serverVersion(): String {
        val payload = jsonObjectNode { }
        return __service.makeCallNotNull(
            "TestServices",
            "serverVersion",
            payload
        ) { json, context ->
            parse_String(json, context)
        }
    }

    /**
     * This follows the same no-argument, String-result pattern as check.
     */
    override suspend fun stdafx(): String {
        val payload = jsonObjectNode { }
        return __service.makeCallNotNull("TestServices", "stdafx", payload) { json, context ->
            parse_String(json, context)
        }
    }

    /**
     * The request object is serialized with the service, and the reply is parsed back into the
     * same type.
     */
    override suspend fun testArenaReferences(req: TestArenaRefResult): TestArenaRefResult {
        val payload = jsonObjectNode {
            put("req", serialize(req, __service))
        }
        return __service.makeCallNotNull(
            "TestServices",
            "testArenaReferences",
            payload
        ) { json, context ->
            parse_TestArenaRefResult(json, context)
        }
    }

    /**
     * The one string argument is sent as field "s", and the reply is decoded with parse_Interface.
     */
    override suspend fun testInterface(s: String): Interface {
        val payload = jsonObjectNode {
            put("s", s)
        }
        return __service.makeCallNotNull(
            "TestServices",
            "testInterface",
            payload
        ) { json, context ->
            parse_Interface(json, context)
        }
    }

    /**
     * These are the same two fields as pushToOpenFlux, but the reply is parsed with parse_Open and
     * returned to the caller.
     */
    override suspend fun testOpen(inheritorName: String, payload: String): Open {
        val payload = jsonObjectNode {
            put("inheritorName", inheritorName)
            put("payload", payload)
        }
        return __service.makeCallNotNull(
            "TestServices",
            "testOpen",
            payload
        ) { json, context ->
            parse_Open(json, context)
        }
    }

    /**
     * The two strings come back decoded by parse_Pair_String_String.
     */
    override suspend fun testPairs(): Pair<String, String> {
        val payload = jsonObjectNode { }
        return __service.makeCallNotNull("TestServices", "testPairs", payload) { json, context ->
            parse_Pair_String_String(json, context)
        }
    }

    /**
     * The result is a Ref decoded by parse_Ref_TD_MemberProfile.
     */
    override suspend fun testRefToSelf(): Ref<TD_MemberProfile> {
        val payload = jsonObjectNode { }
        return __service.makeCallNotNull(
            "TestServices",
            "testRefToSelf",
            payload
        ) { json, context ->
            parse_Ref_TD_MemberProfile(json, context)
        }
    }

    override suspend fun testRefs(ids: Array<String>): TestRefResult {
        val payload = jsonObjectNode {
            // The array is handed to the JSON builder as is, without going through serialize.
            put("ids", ids)
        }
        return __service.makeCallNotNull("TestServices", "testRefs", payload) { json, context ->
            parse_TestRefResult(json, context)
        }
    }

    /**
     * The request is serialized, and the reply is decoded with parse_TestEvent.
     */
    override suspend fun testSealed(request: TestEvent): TestEvent {
        val payload = jsonObjectNode {
            put("request", serialize(request, __service))
        }
        return __service.makeCallNotNull(
            "TestServices",
            "testSealed",
            payload
        ) { json, context ->
            parse_TestEvent(json, context)
        }
    }

    /**
     * This works like testSealed but uses the wrapper type both for the request and for parsing
     * the reply.
     */
    override suspend fun testSealed2(request: TestEventWrapper): TestEventWrapper {
        val payload = jsonObjectNode {
            put("request", serialize(request, __service))
        }
        return __service.makeCallNotNull("TestServices", "testSealed2", payload) { json, context ->
            parse_TestEventWrapper(json, context)
        }
    }

    /**
     * The Open value is serialized on the way out, and the reply is an Int from parse_Int.
     */
    override suspend fun testSendOpen(open: Open): Int {
        val payload = jsonObjectNode {
            put("open", serialize(open, __service))
        }
        return __service.makeCallNotNull("TestServices", "testSendOpen", payload) { json, context ->
            parse_Int(json, context)
        }
    }

    /**
     * The argument is serialized as field "arena", and the reply is decoded with parse_WithArena.
     */
    override suspend fun withArena(arena: WithArena): WithArena {
        val payload = jsonObjectNode {
            put("arena", serialize(arena, __service))
        }
        return __service.makeCallNotNull("TestServices", "withArena", payload) { json, context ->
            parse_WithArena(json, context)
        }
    }
}
