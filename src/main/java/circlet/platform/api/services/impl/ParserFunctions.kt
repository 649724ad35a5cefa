/*
 * Converts API values to and from JSON. Each parse_ extension reads a JsonElement field by field
 * into a domain object, and each jsonify_ extension writes an object's fields into a builder.
 * Nested types call one another's functions: a Packet reads its FailureInfo, ServerStats,
 * PacketMeta and updates through their own parse_ functions, and writes them the same way.
 * BucketEvent, ARecord and JsonObject are not read or written field by field here; they go through
 * the registry, from the CallContext when parsing and as an explicit argument when writing. Most
 * writers leave out a nullable field whose value is null, and the matching readers treat a missing
 * key as null.
 */
package circlet.platform.api.services.impl

import circlet.platform.api.ARecord
import circlet.platform.api.AccessRecord
import circlet.platform.api.CallContext
import circlet.platform.api.DBQueryStat
import circlet.platform.api.ExternalAPICallStat
import circlet.platform.api.KDateTime
import circlet.platform.api.Packet
import circlet.platform.api.PacketMeta
import circlet.platform.api.Ref
import circlet.platform.api.ServerStats
import circlet.platform.api.bucket.BucketEvent
import circlet.platform.api.bucket.BucketUpdate
import circlet.platform.api.oauth.TokenInfo
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import circlet.platform.api.services.ArenaResponse
import circlet.platform.api.services.LoadArenaRequest

import runtime.FailureInfo
import runtime.ValidationError
import runtime.ValidationResult
import runtime.json.JsonBuilderContext
import runtime.json.JsonElement
import runtime.json.JsonObject
import runtime.json.JsonValueBuilderContext
import runtime.json.asArray
import runtime.json.asObject
import runtime.json.asSelf
import runtime.json.asValue
import runtime.json.boolValue
import runtime.json.doubleValue
import runtime.json.elements
import runtime.json.get
import runtime.json.intValue
import runtime.json.longValue
import runtime.json.stringValue

/**
 * Reads a bare JSON scalar as a string, not an object, so it is the leaf used wherever a plain
 * string value is expected.
 */
fun JsonElement.parse_String(context: CallContext): String {
    return asValue().stringValue()
}

/**
 * Writes into a value context rather than an object context, so the string becomes a standalone
 * JSON value with no key.
 */
fun String.jsonify_String(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.value(this)
}

/**
 * Sends the whole object to the registry from the context, which picks the concrete event type;
 * nothing here reads the className key that jsonify_BucketEvent writes.
 */
fun JsonElement.parse_BucketEvent(context: CallContext): BucketEvent {
    return context.registry.deserialize<BucketEvent>(asObject(), context)
}

/**
 * Only event is required, and a missing event key throws NullPointerException through the non-null
 * assertion; seed and ts become null when absent. The element is re-read as an object for each of
 * the three fields.
 */
fun JsonElement.parse_BucketUpdate_BucketEvent(context: CallContext): BucketUpdate<BucketEvent> {
    return BucketUpdate<BucketEvent>(asObject().get("seed")?.let { it.asValue() }?.stringValue(), asObject().get("ts")?.let { it.asValue() }?.doubleValue(), asObject().get("event")!!.let { it.parse_BucketEvent(context) })
}

/**
 * Puts className (the runtime class's simple name) before the registry adds the event's own
 * fields, so both land in the same object.
 */
fun BucketEvent.jsonify_BucketEvent(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("className", this::class.simpleName!!)
    __registry.serialize(this as Any, this::class, __builder)
}

fun BucketUpdate<out BucketEvent>.jsonify_BucketUpdate_BucketEvent(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    // The event key is always put, even when event is null; in that case the nested value gets
    // nothing from this block. seed and ts below are written only when non-null, which matches the
    // reader treating them as optional.
    __builder.putValue("event") { value { this@jsonify_BucketUpdate_BucketEvent.event?.jsonify_BucketEvent(this, __registry) } }
    if (this.seed != null) {
        __builder.put("seed", this.seed!!)
    }
    if (this.ts != null) {
        __builder.put("ts", this.ts!!)
    }
}

/**
 * All three keys are required, and any missing one throws. For example,
 * {"arenaId":"a1","etag":"e1","loadFully":true} gives LoadArenaRequest("a1", "e1", true).
 */
fun JsonElement.parse_LoadArenaRequest(context: CallContext): LoadArenaRequest {
    return LoadArenaRequest(asObject().get("arenaId")!!.let { it.asValue() }.stringValue(), asObject().get("etag")!!.let { it.asValue() }.stringValue(), asObject().get("loadFully")!!.let { it.asValue() }.boolValue())
}

/**
 * Parses each array element in order; an empty array gives an empty list, and a non-array element
 * fails in asArray.
 */
fun JsonElement.parse_List_LoadArenaRequest(context: CallContext): List<LoadArenaRequest> {
    return asArray().elements().map { it.parse_LoadArenaRequest(context) }
}

fun LoadArenaRequest.jsonify_LoadArenaRequest(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("arenaId", this.arenaId)
    __builder.put("etag", this.etag)
    __builder.put("loadFully", this.loadFully)
}

/**
 * Writes a JSON array with one object per request, in list order, using the same three keys that
 * parse_LoadArenaRequest reads.
 */
fun List<LoadArenaRequest>.jsonify_List_LoadArenaRequest(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.array { this@jsonify_List_LoadArenaRequest.forEach { pushObject { it.jsonify_LoadArenaRequest(this, __registry) } } }
}

/**
 * Keeps each element as a raw JsonObject with no further parsing; update records stay untyped
 * here.
 */
fun JsonElement.parse_List_JsonObject(context: CallContext): List<JsonObject> {
    return asArray().elements().map { it.asObject() }
}

/**
 * The className key picks the subtype and is required. For example,
 * {"className":"FailedToConnect","arenaId":"x"} gives FailedToConnect("x").
 */
fun JsonElement.parse_ArenaResponse(context: CallContext): ArenaResponse {
    val className = asObject().get("className")!!.let { it.asValue() }.stringValue()
    // Any name other than the three listed throws IllegalStateException through error(). In
    // Update, full is optional, while records must be present and must be an array.
    return when (className) {
        "TooManyUpdates" -> ArenaResponse.TooManyUpdates(asObject().get("arenaId")!!.let { it.asValue() }.stringValue(), asObject().get("actualEtag")!!.let { it.asValue() }.stringValue())
        "Update" -> ArenaResponse.Update(asObject().get("arenaId")!!.let { it.asValue() }.stringValue(), asObject().get("etag")!!.let { it.asValue() }.stringValue(), asObject().get("records")!!.let { it.parse_List_JsonObject(context) }, asObject().get("full")?.let { it.asValue() }?.boolValue())
        "FailedToConnect" -> ArenaResponse.FailedToConnect(asObject().get("arenaId")!!.let { it.asValue() }.stringValue())
        else -> error("Class name is not found".toString())
    }
}

/**
 * One ArenaResponse per array element; an element with an unknown className fails the whole list.
 */
fun JsonElement.parse_List_ArenaResponse(context: CallContext): List<ArenaResponse> {
    return asArray().elements().map { it.parse_ArenaResponse(context) }
}

/**
 * Writes the simple class name of the JsonObject instance itself and then lets the registry
 * serialize it, so the output depends on what the registry holds for that class.
 */
fun JsonObject.jsonify_JsonObject(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("className", this::class.simpleName!!)
    __registry.serialize(this as Any, this::class, __builder)
}

/**
 * Writes the discriminator that parse_ArenaResponse reads. A nested class's simpleName is its
 * short name, so ArenaResponse.Update writes "Update" and reads back through the matching branch.
 */
fun ArenaResponse.jsonify_ArenaResponse(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    // The when covers the three subtypes that the parser knows; each branch writes the same keys
    // that its parser branch reads.
    __builder.put("className", this::class.simpleName!!)
    when (this) {
        is ArenaResponse.TooManyUpdates -> {
            __builder.put("actualEtag", this.actualEtag)
            __builder.put("arenaId", this.arenaId)
        }
        is ArenaResponse.Update -> {
            __builder.put("arenaId", this.arenaId)
            __builder.put("etag", this.etag)
            // full is left out when null, and the parser then reads it back as null.
            if (this.full != null) {
                __builder.put("full", this.full!!)
            }
            val records = this.records
            // Each record is pushed as an object through jsonify_JsonObject, so every record also
            // gets a className key from its runtime class.
            __builder.putArray("records") { records.forEach { pushObject { it.jsonify_JsonObject(this, __registry) } } }
        }
        is ArenaResponse.FailedToConnect -> {
            __builder.put("arenaId", this.arenaId)
        }
    }
}

fun List<ArenaResponse>.jsonify_List_ArenaResponse(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.array { this@jsonify_List_ArenaResponse.forEach { pushObject { it.jsonify_ArenaResponse(this, __registry) } } }
}

/**
 * Leaves the choice of concrete record type to the registry, as with BucketEvent.
 */
fun JsonElement.parse_ARecord(context: CallContext): ARecord {
    return context.registry.deserialize<ARecord>(asObject(), context)
}

/**
 * Passes parse_ARecord as the callback that deserializeRef may use to build the record behind the
 * reference; the element is passed as is, not converted to an object first.
 */
fun JsonElement.parse_Ref_ARecord(context: CallContext): Ref<ARecord> {
    return context.registry.deserializeRef(this, context) { element, ctx -> element.parse_ARecord(ctx) }
}

fun JsonElement.parse_List_Ref_ARecord(context: CallContext): List<Ref<ARecord>> {
    return asArray().elements().map { it.parse_Ref_ARecord(context) }
}

/**
 * Writes each reference only as its selector(), not as the record's fields.
 */
fun List<Ref<ARecord>>.jsonify_List_Ref_ARecord(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.array { this@jsonify_List_Ref_ARecord.forEach { push(it.selector()) } }
}

fun List<JsonObject>.jsonify_List_JsonObject(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.array { this@jsonify_List_JsonObject.forEach { pushObject { it.jsonify_JsonObject(this, __registry) } } }
}

/**
 * A KDateTime is carried as an object with one required value string, not as a bare string.
 */
fun JsonElement.parse_KDateTime(context: CallContext): KDateTime {
    return KDateTime(asObject().get("value")!!.let { it.asValue() }.stringValue())
}

/**
 * time and address are required and userAgent is optional; time goes through parse_KDateTime, so
 * it must be an object with a value key.
 */
fun JsonElement.parse_AccessRecord(context: CallContext): AccessRecord {
    return AccessRecord(asObject().get("time")!!.let { it.parse_KDateTime(context) }, asObject().get("address")!!.let { it.asValue() }.stringValue(), asObject().get("userAgent")?.let { it.asValue() }?.stringValue())
}

fun KDateTime.jsonify_KDateTime(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("value", this.value)
}

fun AccessRecord.jsonify_AccessRecord(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("address", this.address)
    // time is always written as a nested object under its own key, which matches the reader's
    // required time field.
    __builder.putValue("time") { value { this@jsonify_AccessRecord.time?.jsonify_KDateTime(this, __registry) } }
    if (this.userAgent != null) {
        __builder.put("userAgent", this.userAgent!!)
    }
}

fun JsonElement.parse_ValidationError(context: CallContext): ValidationError {
    return ValidationError(asObject().get("message")!!.let { it.asValue() }.stringValue(), asObject().get("parameter")?.let { it.asValue() }?.stringValue())
}

/**
 * Parses each element and then copies the list into an array; an empty JSON array gives an empty
 * array.
 */
fun JsonElement.parse_Array_ValidationError(context: CallContext): Array<ValidationError> {
    return asArray().elements().map { it.parse_ValidationError(context) }.toTypedArray()
}

/**
 * errors is required; a ValidationResult with no errors still needs an empty array under that key.
 */
fun JsonElement.parse_ValidationResult(context: CallContext): ValidationResult {
    return ValidationResult(asObject().get("errors")!!.let { it.parse_Array_ValidationError(context) })
}

/**
 * All five keys are optional, so an empty object gives a FailureInfo with every field null.
 */
fun JsonElement.parse_FailureInfo(context: CallContext): FailureInfo {
    return FailureInfo(asObject().get("authenticationError")?.let { it.asValue() }?.stringValue(), asObject().get("securityError")?.let { it.asValue() }?.stringValue(), asObject().get("validationError")?.let { it.parse_ValidationResult(context) }, asObject().get("requestError")?.let { it.asValue() }?.stringValue(), asObject().get("transportError")?.let { it.asValue() }?.stringValue())
}

/**
 * timeSpent is read as an int, and all three keys must be present.
 */
fun JsonElement.parse_DBQueryStat(context: CallContext): DBQueryStat {
    return DBQueryStat(asObject().get("timeSpent")!!.let { it.asValue() }.intValue(), asObject().get("query")!!.let { it.asValue() }.stringValue(), asObject().get("stackTrace")!!.let { it.asValue() }.stringValue())
}

fun JsonElement.parse_Array_DBQueryStat(context: CallContext): Array<DBQueryStat> {
    return asArray().elements().map { it.parse_DBQueryStat(context) }.toTypedArray()
}

fun JsonElement.parse_ExternalAPICallStat(context: CallContext): ExternalAPICallStat {
    return ExternalAPICallStat(asObject().get("timeSpent")!!.let { it.asValue() }.intValue(), asObject().get("query")!!.let { it.asValue() }.stringValue())
}

fun JsonElement.parse_Array_ExternalAPICallStat(context: CallContext): Array<ExternalAPICallStat> {
    return asArray().elements().map { it.parse_ExternalAPICallStat(context) }.toTypedArray()
}

/**
 * requestPayload is kept as the raw JSON element without parsing. limitsTokensRemaining and
 * clientTime are optional longs, while dbQueries and externalCalls are required arrays.
 */
fun JsonElement.parse_ServerStats(context: CallContext): ServerStats {
    return ServerStats(asObject().get("requestPath")!!.let { it.asValue() }.stringValue(), asObject().get("requestPayload")!!.let { it.asSelf() }, asObject().get("responseSize")!!.let { it.asValue() }.intValue(), asObject().get("limitsTokensRemaining")?.let { it.asValue() }?.longValue(), asObject().get("timeSpent")!!.let { it.asValue() }.intValue(), asObject().get("dbQueries")!!.let { it.parse_Array_DBQueryStat(context) }, asObject().get("externalCalls")!!.let { it.parse_Array_ExternalAPICallStat(context) }, asObject().get("clientTime")?.let { it.asValue() }?.longValue())
}

/**
 * Each element must be a scalar string value; a nested object or array fails in asValue.
 */
fun JsonElement.parse_Array_String(context: CallContext): Array<String> {
    return asArray().elements().map { it.asValue().stringValue() }.toTypedArray()
}

fun JsonElement.parse_PacketMeta(context: CallContext): PacketMeta {
    // All fields may be absent. An empty object gives a PacketMeta with all fields null.
    return PacketMeta(asObject().get("extensionClasses")?.let { it.parse_Array_String(context) }, asObject().get("pushId")?.let { it.asValue() }?.stringValue(), fluxId = asObject().get("fluxId")?.let { it.asValue() }?.stringValue())
}

/**
 * Reads the same fields as the Update branch of parse_ArenaResponse but does not look at
 * className. It therefore also accepts the objects written by jsonify_Update, which carry no
 * className.
 */
fun JsonElement.parse_Update(context: CallContext): ArenaResponse.Update {
    return ArenaResponse.Update(asObject().get("arenaId")!!.let { it.asValue() }.stringValue(), asObject().get("etag")!!.let { it.asValue() }.stringValue(), asObject().get("records")!!.let { it.parse_List_JsonObject(context) }, asObject().get("full")?.let { it.asValue() }?.boolValue())
}

/**
 * Used for a Packet's updates, where every element is assumed to be an Update and no other subtype
 * is accepted.
 */
fun JsonElement.parse_Array_Update(context: CallContext): Array<ArenaResponse.Update> {
    return asArray().elements().map { it.parse_Update(context) }.toTypedArray()
}

/**
 * Only id, path and payload are required, and payload stays a raw JSON element. Every other key
 * goes through its own parser only when present, so a missing failure or stats key gives null
 * rather than an error.
 */
fun JsonElement.parse_Packet(context: CallContext): Packet {
    return Packet(asObject().get("id")!!.let { it.asValue() }.intValue(), asObject().get("path")!!.let { it.asValue() }.stringValue(), asObject().get("payload")!!.let { it.asSelf() }, asObject().get("failure")?.let { it.parse_FailureInfo(context) }, asObject().get("stats")?.let { it.parse_ServerStats(context) }, asObject().get("limitsTokensRemaining")?.let { it.asValue() }?.longValue(), asObject().get("meta")?.let { it.parse_PacketMeta(context) }, asObject().get("updates")?.let { it.parse_Array_Update(context) })
}

/**
 * parameter is written only when set, which matches its optional read in parse_ValidationError.
 */
fun ValidationError.jsonify_ValidationError(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("message", this.message)
    if (this.parameter != null) {
        __builder.put("parameter", this.parameter!!)
    }
}

/**
 * Always writes the errors array, which parse_ValidationResult requires.
 */
fun ValidationResult.jsonify_ValidationResult(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    val errors = this.errors
    __builder.putArray("errors") { errors.forEach { pushObject { it.jsonify_ValidationError(this, __registry) } } }
}

/**
 * Each error category is written only when non-null, so a FailureInfo with all fields null becomes
 * an empty object.
 */
fun FailureInfo.jsonify_FailureInfo(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    if (this.authenticationError != null) {
        __builder.put("authenticationError", this.authenticationError!!)
    }
    if (this.requestError != null) {
        __builder.put("requestError", this.requestError!!)
    }
    if (this.securityError != null) {
        __builder.put("securityError", this.securityError!!)
    }
    if (this.transportError != null) {
        __builder.put("transportError", this.transportError!!)
    }
    // Copies the property into a local so that the null check smart-casts it before it is used
    // inside the builder lambda.
    val validationError = this.validationError
    if (validationError != null) {
        __builder.putValue("validationError") { value { if (validationError != null) { validationError.jsonify_ValidationResult(this, __registry) } } }
    }
}

/**
 * extensionClasses is written as an array of plain strings, the shape that parse_Array_String
 * reads back.
 */
fun PacketMeta.jsonify_PacketMeta(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    val extensionClasses = this.extensionClasses
    if (extensionClasses != null) {
        __builder.putArray("extensionClasses") { extensionClasses.forEach { push(it) } }
    }
    if (this.pushId != null) {
        __builder.put("pushId", this.pushId!!)
    }
    if (this.fluxId != null) {
        __builder.put("fluxId", this.fluxId!!)
    }
}

/**
 * Writes all three fields unconditionally, since each is required by parse_DBQueryStat.
 */
fun DBQueryStat.jsonify_DBQueryStat(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("query", this.query)
    __builder.put("stackTrace", this.stackTrace)
    __builder.put("timeSpent", this.timeSpent)
}

fun ExternalAPICallStat.jsonify_ExternalAPICallStat(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("query", this.query)
    __builder.put("timeSpent", this.timeSpent)
}

/**
 * The required fields are always written; only clientTime and limitsTokensRemaining are left out
 * when null.
 */
fun ServerStats.jsonify_ServerStats(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    if (this.clientTime != null) {
        __builder.put("clientTime", this.clientTime!!)
    }
    val dbQueries = this.dbQueries
    __builder.putArray("dbQueries") { dbQueries.forEach { pushObject { it.jsonify_DBQueryStat(this, __registry) } } }
    val externalCalls = this.externalCalls
    __builder.putArray("externalCalls") { externalCalls.forEach { pushObject { it.jsonify_ExternalAPICallStat(this, __registry) } } }
    if (this.limitsTokensRemaining != null) {
        __builder.put("limitsTokensRemaining", this.limitsTokensRemaining!!)
    }
    __builder.put("requestPath", this.requestPath)
    __builder.put("requestPayload", this.requestPayload)
    __builder.put("responseSize", this.responseSize)
    __builder.put("timeSpent", this.timeSpent)
}

/**
 * Unlike the Update branch of jsonify_ArenaResponse, writes no className, so its output is meant
 * for parse_Update rather than parse_ArenaResponse.
 */
fun ArenaResponse.Update.jsonify_Update(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("arenaId", this.arenaId)
    __builder.put("etag", this.etag)
    if (this.full != null) {
        __builder.put("full", this.full!!)
    }
    val records = this.records
    __builder.putArray("records") { records.forEach { pushObject { it.jsonify_JsonObject(this, __registry) } } }
}

/**
 * Nested objects are written only when present, and id, path and payload always; this matches the
 * required and optional keys in parse_Packet.
 */
fun Packet.jsonify_Packet(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    val failure = this.failure
    if (failure != null) {
        __builder.putValue("failure") { value { if (failure != null) { failure.jsonify_FailureInfo(this, __registry) } } }
    }
    __builder.put("id", this.id)
    if (this.limitsTokensRemaining != null) {
        __builder.put("limitsTokensRemaining", this.limitsTokensRemaining!!)
    }
    val meta = this.meta
    if (meta != null) {
        __builder.putValue("meta") { value { if (meta != null) { meta.jsonify_PacketMeta(this, __registry) } } }
    }
    __builder.put("path", this.path)
    // payload is put as the element it already holds, matching the raw element that parse_Packet
    // keeps.
    __builder.put("payload", this.payload)
    val stats = this.stats
    if (stats != null) {
        __builder.putValue("stats") { value { if (stats != null) { stats.jsonify_ServerStats(this, __registry) } } }
    }
    val updates = this.updates
    if (updates != null) {
        // Each update is written through jsonify_Update without a className, which
        // parse_Array_Update expects.
        __builder.putArray("updates") { updates.forEach { pushObject { it.jsonify_Update(this, __registry) } } }
    }
}

fun JsonElement.parse_TokenInfo(context: CallContext): TokenInfo {
    // accessToken and logoutUrl are required. expires is optional and, when present, must be an
    // object holding a value key.
    return TokenInfo(asObject().get("accessToken")!!.let { it.asValue() }.stringValue(), asObject().get("expires")?.let { it.parse_KDateTime(context) }, asObject().get("refreshToken")?.let { it.asValue() }?.stringValue(), asObject().get("logoutUrl")!!.let { it.asValue() }.stringValue())
}

/**
 * expires is written as a nested KDateTime object only when set, and refreshToken only when
 * non-null.
 */
fun TokenInfo.jsonify_TokenInfo(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("accessToken", this.accessToken)
    val expires = this.expires
    if (expires != null) {
        __builder.putValue("expires") { value { if (expires != null) { expires.jsonify_KDateTime(this, __registry) } } }
    }
    __builder.put("logoutUrl", this.logoutUrl)
    if (this.refreshToken != null) {
        __builder.put("refreshToken", this.refreshToken!!)
    }
}
