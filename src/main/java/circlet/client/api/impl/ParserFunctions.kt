/*
 * Converts the API's data types to and from the JSON tree, with a jsonify_ writer and a parse_
 * reader per type where both exist. A writer puts each field under its property name into a
 * builder, keys in alphabetical order, and leaves a nullable field out entirely when it is null.
 * The matching reader looks each key up by name, so the order of keys in the input does not
 * matter, and hands the values to the constructor by position as p0, p1 and onwards. Nested types,
 * lists, arrays, pairs and refs go to their own functions, so one record is written or read
 * through a chain of these calls, while polymorphic types carry a className key and go through the
 * serialization registry.
 */
package circlet.client.api.impl

import circlet.platform.api.CallContext
import circlet.platform.api.aDate
import circlet.platform.api.aDateTime
import circlet.platform.api.kDate
import circlet.platform.api.millis
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext
import runtime.json.JsonElement
import runtime.json.JsonValueBuilderContext
import runtime.json.asArray
import runtime.json.asObject
import runtime.json.asValue
import runtime.json.boolValue
import runtime.json.doubleValue
import runtime.json.elements
import runtime.json.get
import runtime.json.intValue
import runtime.json.longValue
import runtime.json.stringValue

/**
 * Reads a record through the registry's generic deserializer rather than field by field, so which
 * concrete class comes back is settled inside context.registry, not here. The input must be a JSON
 * object because asObject is applied before the registry sees it.
 */
public fun parse_ARecord(json: JsonElement, context: CallContext): circlet.platform.api.ARecord {
    return context.registry.deserialize<circlet.platform.api.ARecord>(json.asObject(), context)
}

/**
 * A time zone is written as an object with a single "id" key holding its identifier string;
 * nothing else about the zone goes out, so parse_ATimeZone below can rebuild it from that one key
 * alone.
 */
public fun jsonify_ATimeZone(value: circlet.platform.api.ATimeZone, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("id", value.id)
}

/**
 * The "id" key is required: for {"id": "UTC"} the result is ATimeZone("UTC"), while an object with
 * no "id" key makes get return null and the !! throw a NullPointerException before the constructor
 * is reached.
 */
public fun parse_ATimeZone(json: JsonElement, context: CallContext): circlet.platform.api.ATimeZone {
    val p0 = json.asObject().get("id")!!.asValue().stringValue()
    val result = circlet.platform.api.ATimeZone(p0)
    return result
}

/**
 * Writes the identifier and the integer offset side by side as plain values, in alphabetical key
 * order, so the output for a zone with id "UTC" and offset 0 is {"id": "UTC", "offset": 0}.
 */
public fun jsonify_ATimeZoneWithOffset(value: circlet.platform.api.ATimeZoneWithOffset, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("id", value.id)
    __builder.put("offset", value.offset)
}

/**
 * Both keys are required and are read independently; "offset" goes through intValue, so the value
 * comes back as an Int exactly as written by jsonify_ATimeZoneWithOffset, for example 3600 stays
 * 3600 with no unit conversion here.
 */
public fun parse_ATimeZoneWithOffset(json: JsonElement, context: CallContext): circlet.platform.api.ATimeZoneWithOffset {
    val p0 = json.asObject().get("id")!!.asValue().stringValue()
    val p1 = json.asObject().get("offset")!!.asValue().intValue()
    val result = circlet.platform.api.ATimeZoneWithOffset(p0, p1)
    return result
}

/**
 * The boolean goes out as a plain value, while the two nested fields differ in how they are
 * written: the date-time is wrapped in value { } because jsonify_KDateTime fills an object
 * builder, whereas the member ref is written straight into the value builder by
 * jsonify_Ref_TD_MemberProfile.
 */
public fun jsonify_AbsenceApproval(value: circlet.client.api.AbsenceApproval, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("approved", value.approved)
    __builder.putValue("approvedAt") {
        // value { } opens a nested JSON object under "approvedAt" and hands jsonify_KDateTime an
        // object builder for it; dropping the wrapper would leave that function with the wrong
        // kind of builder.
        value {
            jsonify_KDateTime(value.approvedAt, this, __registry)
        }
    }
    __builder.putValue("approvedBy") {
        jsonify_Ref_TD_MemberProfile(value.approvedBy, this, __registry)
    }
}

/**
 * Reads the three keys in constructor order, approved, approvedBy, approvedAt, which differs from
 * the alphabetical order jsonify_AbsenceApproval writes; the constructor receives them by
 * position, so swapping p1 and p2 would pass a ref where a date-time is expected. All three keys
 * are required and a missing one throws at its !!.
 */
public fun parse_AbsenceApproval(json: JsonElement, context: CallContext): circlet.client.api.AbsenceApproval {
    val p0 = json.asObject().get("approved")!!.asValue().boolValue()
    val p1 = json.asObject().get("approvedBy")!!.let { parse_Ref_TD_MemberProfile(it, context) }
    val p2 = json.asObject().get("approvedAt")!!.let { parse_KDateTime(it, context) }
    val result = circlet.client.api.AbsenceApproval(p0, p1, p2)
    return result
}

/**
 * Writes the list of absence refs under "events" directly into the value builder, since list
 * writers take a value builder, and the member-with-team object under "profile" inside value { }
 * because that writer fills an object.
 */
public fun jsonify_AbsenceEvent(value: circlet.client.api.AbsenceEvent, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.putValue("events") {
        jsonify_List_Ref_AbsenceRecord(value.events, this, __registry)
    }
    __builder.putValue("profile") {
        value {
            jsonify_TD_MemberWithTeam(value.profile, this, __registry)
        }
    }
}

/**
 * Constructor order here is profile then events, the reverse of the alphabetical write order; both
 * keys are required, and the events list is read by the list-of-refs parser so each element
 * resolves to a Ref.
 */
public fun parse_AbsenceEvent(json: JsonElement, context: CallContext): circlet.client.api.AbsenceEvent {
    val p0 = json.asObject().get("profile")!!.let { parse_TD_MemberWithTeam(it, context) }
    val p1 = json.asObject().get("events")!!.let { parse_List_Ref_AbsenceRecord(it, context) }
    val result = circlet.client.api.AbsenceEvent(p0, p1)
    return result
}

/**
 * An enum goes out as the bare string of its constant name, which is why this writer takes a value
 * builder rather than an object builder; no reader for AbsenceListMode appears here, so the name
 * is only ever written by this code.
 */
public fun jsonify_AbsenceListMode(value: circlet.client.api.AbsenceListMode, __builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.value(value.name)
}

/**
 * Seven scalar fields, all written unconditionally; description is a non-null string on this type,
 * so it always appears, unlike the optional description of AbsenceRecord further down.
 */
public fun jsonify_AbsenceReasonRecord(value: circlet.client.api.AbsenceReasonRecord, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("approvalRequired", value.approvalRequired)
    __builder.put("archived", value.archived)
    __builder.put("defaultAvailability", value.defaultAvailability)
    __builder.put("description", value.description)
    __builder.put("icon", value.icon)
    __builder.put("id", value.id)
    __builder.put("name", value.name)
}

/**
 * Every one of the seven keys is required: an input lacking, say, "icon" gets through p0 to p5 and
 * then throws at the !! on the icon line, so no partially built record is ever returned.
 */
public fun parse_AbsenceReasonRecord(json: JsonElement, context: CallContext): circlet.client.api.AbsenceReasonRecord {
    val p0 = json.asObject().get("id")!!.asValue().stringValue()
    val p1 = json.asObject().get("archived")!!.asValue().boolValue()
    val p2 = json.asObject().get("name")!!.asValue().stringValue()
    val p3 = json.asObject().get("description")!!.asValue().stringValue()
    val p4 = json.asObject().get("defaultAvailability")!!.asValue().boolValue()
    val p5 = json.asObject().get("approvalRequired")!!.asValue().boolValue()
    val p6 = json.asObject().get("icon")!!.asValue().stringValue()
    val result = circlet.client.api.AbsenceReasonRecord(p0, p1, p2, p3, p4, p5, p6)
    return result
}

/**
 * Five fields are optional here, approval, customFields, description, location and reason, and
 * each is written only when non-null; the rest, including member and the since and till dates,
 * always appear.
 */
public fun jsonify_AbsenceRecord(value: circlet.client.api.AbsenceRecord, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    // The ?.let means a null approval produces no "approval" key at all rather than a JSON null,
    // which is what parse_AbsenceRecord expects, since it treats an absent key as null through its
    // own ?.let.
    value.approval?.let {
        __builder.putValue("approval") {
            value {
                jsonify_AbsenceApproval(it, this, __registry)
            }
        }
    }
    __builder.put("archived", value.archived)
    __builder.put("available", value.available)
    value.customFields?.let {
        // The custom field array goes straight into the value builder because
        // jsonify_Array_CustomFieldValue builds the JSON array itself and wraps each element in
        // its own object.
        __builder.putValue("customFields") {
            jsonify_Array_CustomFieldValue(it, this, __registry)
        }
    }
    value.description?.let {
        __builder.put("description", it)
    }
    __builder.put("icon", value.icon)
    __builder.put("id", value.id)
    value.location?.let {
        __builder.putValue("location") {
            jsonify_Ref_TD_Location(it, this, __registry)
        }
    }
    __builder.putValue("member") {
        jsonify_Ref_TD_MemberProfile(value.member, this, __registry)
    }
    value.reason?.let {
        __builder.putValue("reason") {
            jsonify_Ref_AbsenceReasonRecord(it, this, __registry)
        }
    }
    // Both dates are KDate objects written inside value { }; since and till are non-nullable, so
    // these two keys are always present for parse_AbsenceRecord to read with !!.
    __builder.putValue("since") {
        value {
            jsonify_KDate(value.since, this, __registry)
        }
    }
    __builder.putValue("till") {
        value {
            jsonify_KDate(value.till, this, __registry)
        }
    }
}

/**
 * Builds the twelve constructor arguments in declaration order. For an input without "reason", p4
 * is null and the record is still built; an input without "since" throws a NullPointerException at
 * p6, because required keys use !! and optional ones use ?.let.
 */
public fun parse_AbsenceRecord(json: JsonElement, context: CallContext): circlet.client.api.AbsenceRecord {
    val p0 = json.asObject().get("id")!!.asValue().stringValue()
    val p1 = json.asObject().get("archived")!!.asValue().boolValue()
    val p2 = json.asObject().get("member")!!.let { parse_Ref_TD_MemberProfile(it, context) }
    val p3 = json.asObject().get("icon")!!.asValue().stringValue()
    // reason can come out null in two ways: the key is missing, so ?.let skips the call, or the
    // key is present and parse_RefNullable_AbsenceReasonRecord itself returns null for it.
    val p4 = json.asObject().get("reason")?.let { parse_RefNullable_AbsenceReasonRecord(it, context) }
    val p5 = json.asObject().get("description")?.let { it.asValue().stringValue() }
    val p6 = json.asObject().get("since")!!.let { parse_KDate(it, context) }
    val p7 = json.asObject().get("till")!!.let { parse_KDate(it, context) }
    val p8 = json.asObject().get("location")?.let { parse_RefNullable_TD_Location(it, context) }
    val p9 = json.asObject().get("available")!!.asValue().boolValue()
    // approval is optional as a key, but once present it goes through the non-nullable
    // parse_AbsenceApproval, so an "approval" object missing any of its three keys throws rather
    // than yielding null.
    val p10 = json.asObject().get("approval")?.let { parse_AbsenceApproval(it, context) }
    // customFields, when present, becomes an Array of CustomFieldValue in the JSON array's order;
    // an empty JSON array gives an empty Kotlin array, not null.
    val p11 = json.asObject().get("customFields")?.let { parse_Array_CustomFieldValue(it, context) }
    val result = circlet.client.api.AbsenceRecord(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11)
    return result
}

/**
 * Writes the enum constant's name as a bare string value, the form that parse_Access reads back
 * with valueOf.
 */
public fun jsonify_Access(value: circlet.client.api.M2.Access, __builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.value(value.name)
}

/**
 * valueOf matches the string exactly, case included, against the constant names of Access; a name
 * that is not one of them throws IllegalArgumentException, so an unknown value from the server
 * aborts the whole enclosing parse.
 */
public fun parse_Access(json: JsonElement, context: CallContext): circlet.client.api.M2.Access {
    return circlet.client.api.M2.Access.valueOf(json.asValue().stringValue())
}

/**
 * address and time are always written; userAgent is optional and its key is left out when null, so
 * the reader must treat the key's absence as null.
 */
public fun jsonify_AccessRecord(value: circlet.platform.api.AccessRecord, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("address", value.address)
    __builder.putValue("time") {
        value {
            jsonify_KDateTime(value.time, this, __registry)
        }
    }
    value.userAgent?.let {
        __builder.put("userAgent", it)
    }
}

/**
 * The reader takes time, address, userAgent in that constructor order; time and address are
 * required, and a missing "userAgent" gives p2 null without touching the value.
 */
public fun parse_AccessRecord(json: JsonElement, context: CallContext): circlet.platform.api.AccessRecord {
    val p0 = json.asObject().get("time")!!.let { parse_KDateTime(it, context) }
    val p1 = json.asObject().get("address")!!.asValue().stringValue()
    val p2 = json.asObject().get("userAgent")?.let { it.asValue().stringValue() }
    val result = circlet.platform.api.AccessRecord(p0, p1, p2)
    return result
}

/**
 * Enum written by its constant name, mirrored by parse_AccessType below.
 */
public fun jsonify_AccessType(value: circlet.client.api.fields.AccessType, __builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.value(value.name)
}

/**
 * Exact, case-sensitive lookup through valueOf; an unrecognised name throws
 * IllegalArgumentException instead of yielding null or a default.
 */
public fun parse_AccessType(json: JsonElement, context: CallContext): circlet.client.api.fields.AccessType {
    return circlet.client.api.fields.AccessType.valueOf(json.asValue().stringValue())
}

/**
 * arenaId, id and the list of reaction refs always go out; temporaryId is optional and omitted
 * when null.
 */
public fun jsonify_AllReactionsToItemRecord(value: circlet.client.api.AllReactionsToItemRecord, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("arenaId", value.arenaId)
    __builder.put("id", value.id)
    __builder.putValue("reactions") {
        jsonify_List_Ref_CertainReactionToItemRecord(value.reactions, this, __registry)
    }
    value.temporaryId?.let {
        __builder.put("temporaryId", it)
    }
}

/**
 * reactions is a required list of refs to CertainReactionToItemRecord; an empty JSON array gives
 * an empty list, while a missing "reactions" key throws at the !!.
 */
public fun parse_AllReactionsToItemRecord(json: JsonElement, context: CallContext): circlet.client.api.AllReactionsToItemRecord {
    val p0 = json.asObject().get("id")!!.asValue().stringValue()
    val p1 = json.asObject().get("arenaId")!!.asValue().stringValue()
    val p2 = json.asObject().get("reactions")!!.let { parse_List_Ref_CertainReactionToItemRecord(it, context) }
    val p3 = json.asObject().get("temporaryId")?.let { it.asValue().stringValue() }
    val result = circlet.client.api.AllReactionsToItemRecord(p0, p1, p2, p3)
    return result
}

/**
 * Only a reader exists here: all three webhook lists are required, so an input that carries global
 * and project webhooks but no "repoWebhooks" key throws at p2 instead of producing an empty list.
 */
public fun parse_AllWebhooksDTO(json: JsonElement, context: CallContext): circlet.client.api.AllWebhooksDTO {
    val p0 = json.asObject().get("globalWebhooks")!!.let { parse_List_WebhookWithIdDTO(it, context) }
    val p1 = json.asObject().get("projectWebhooks")!!.let { parse_List_ProjectWebhookWithIdDTO(it, context) }
    val p2 = json.asObject().get("repoWebhooks")!!.let { parse_List_RepositoryWebhookWithIdDTO(it, context) }
    val result = circlet.client.api.AllWebhooksDTO(p0, p1, p2)
    return result
}

/**
 * The one required key is "back", read as a list of GitAnnotateSection in array order.
 */
public fun parse_Annotation(json: JsonElement, context: CallContext): circlet.client.api.Annotation {
    val p0 = json.asObject().get("back")!!.let { parse_List_GitAnnotateSection(it, context) }
    val result = circlet.client.api.Annotation(p0)
    return result
}

/**
 * Maps each JSON array element through parse_ATimeZoneWithOffset, keeping order, then copies the
 * list into a typed array; an empty JSON array yields an empty array, and one element missing "id"
 * or "offset" aborts the whole array.
 */
public fun parse_Array_ATimeZoneWithOffset(json: JsonElement, context: CallContext): Array<circlet.platform.api.ATimeZoneWithOffset> {
    val result = json.asArray().elements().map {
        parse_ATimeZoneWithOffset(it, context)
    }.toTypedArray()
    return result
}

/**
 * Same element-by-element read for AbsenceEvent; each element is a full object with required
 * "profile" and "events" keys.
 */
public fun parse_Array_AbsenceEvent(json: JsonElement, context: CallContext): Array<circlet.client.api.AbsenceEvent> {
    val result = json.asArray().elements().map {
        parse_AbsenceEvent(it, context)
    }.toTypedArray()
    return result
}

/**
 * Reads an array of BirthdayEvent objects in order; one element without its "birthday" key throws
 * and no array is returned.
 */
public fun parse_Array_BirthdayEvent(json: JsonElement, context: CallContext): Array<circlet.client.api.BirthdayEvent> {
    val result = json.asArray().elements().map {
        parse_BirthdayEvent(it, context)
    }.toTypedArray()
    return result
}

/**
 * Each custom field value is pushed as a nested object, push { } supplying the object builder that
 * jsonify_CustomFieldValue fills with its "field" and "value" keys.
 */
public fun jsonify_Array_CustomFieldValue(value: Array<circlet.client.api.fields.CustomFieldValue>, __builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.array {
        value.forEach {
            push {
                jsonify_CustomFieldValue(it, this, __registry)
            }
        }
    }
}

/**
 * Reverse of jsonify_Array_CustomFieldValue: every element goes through parse_CustomFieldValue, so
 * every element needs both "field" and "value".
 */
public fun parse_Array_CustomFieldValue(json: JsonElement, context: CallContext): Array<circlet.client.api.fields.CustomFieldValue> {
    val result = json.asArray().elements().map {
        parse_CustomFieldValue(it, context)
    }.toTypedArray()
    return result
}

/**
 * Reads absence subscriptions in array order; each element needs only "id", as its location, team
 * and reason are optional.
 */
public fun parse_Array_DTO_AbsenceSubscription(json: JsonElement, context: CallContext): Array<circlet.client.api.DTO_AbsenceSubscription> {
    val result = json.asArray().elements().map {
        parse_DTO_AbsenceSubscription(it, context)
    }.toTypedArray()
    return result
}

/**
 * Each right is written as its own object through push { }, in the order of the Kotlin array.
 */
public fun jsonify_Array_DTO_FullRightWithoutType(value: Array<circlet.client.api.DTO_FullRightWithoutType>, __builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.array {
        value.forEach {
            push {
                jsonify_DTO_FullRightWithoutType(it, this, __registry)
            }
        }
    }
}

/**
 * Reads rights without type back in array order; each element needs "code", "title" and
 * "grantedForUsers", while description and featureFlag may be absent.
 */
public fun parse_Array_DTO_FullRightWithoutType(json: JsonElement, context: CallContext): Array<circlet.client.api.DTO_FullRightWithoutType> {
    val result = json.asArray().elements().map {
        parse_DTO_FullRightWithoutType(it, context)
    }.toTypedArray()
    return result
}

/**
 * Pushes one object per right, each holding the "code" and "typeCode" keys written by
 * jsonify_DTO_Right.
 */
public fun jsonify_Array_DTO_Right(value: Array<circlet.client.api.DTO_Right>, __builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.array {
        value.forEach {
            push {
                jsonify_DTO_Right(it, this, __registry)
            }
        }
    }
}

/**
 * Each element is read by parse_DTO_Right, which takes typeCode first and code second for the
 * constructor.
 */
public fun parse_Array_DTO_Right(json: JsonElement, context: CallContext): Array<circlet.client.api.DTO_Right> {
    val result = json.asArray().elements().map {
        parse_DTO_Right(it, context)
    }.toTypedArray()
    return result
}

/**
 * Each element pairs a right type object with its array of rights; both keys are required in every
 * element.
 */
public fun parse_Array_DTO_RightType_Right(json: JsonElement, context: CallContext): Array<circlet.client.api.DTO_RightType_Right> {
    val result = json.asArray().elements().map {
        parse_DTO_RightType_Right(it, context)
    }.toTypedArray()
    return result
}

/**
 * Reads dependency entries in order, each with a required "code" string and a required "deps"
 * string array.
 */
public fun parse_Array_DTO_RightsDeps(json: JsonElement, context: CallContext): Array<circlet.client.api.DTO_RightsDeps> {
    val result = json.asArray().elements().map {
        parse_DTO_RightsDeps(it, context)
    }.toTypedArray()
    return result
}

/**
 * Each rights group needs "title", "priority" and "rights"; the group order of the JSON array is
 * kept.
 */
public fun parse_Array_DTO_RightsGroup(json: JsonElement, context: CallContext): Array<circlet.client.api.DTO_RightsGroup> {
    val result = json.asArray().elements().map {
        parse_DTO_RightsGroup(it, context)
    }.toTypedArray()
    return result
}

/**
 * Reads roles in array order; per element, roleId, title, fullTitle, editable and rights are
 * required.
 */
public fun parse_Array_DTO_Role(json: JsonElement, context: CallContext): Array<circlet.client.api.DTO_Role> {
    val result = json.asArray().elements().map {
        parse_DTO_Role(it, context)
    }.toTypedArray()
    return result
}

/**
 * Maps every element through parse_EV_ProfileEmailVerificationRequest and keeps the JSON order in
 * the resulting array.
 */
public fun parse_Array_EV_ProfileEmailVerificationRequest(json: JsonElement, context: CallContext): Array<circlet.client.api.EV_ProfileEmailVerificationRequest> {
    val result = json.asArray().elements().map {
        parse_EV_ProfileEmailVerificationRequest(it, context)
    }.toTypedArray()
    return result
}

/**
 * Maps every element through parse_EV_ProfileVerifiedEmail; an empty JSON array gives an empty
 * array.
 */
public fun parse_Array_EV_ProfileVerifiedEmail(json: JsonElement, context: CallContext): Array<circlet.client.api.EV_ProfileVerifiedEmail> {
    val result = json.asArray().elements().map {
        parse_EV_ProfileVerifiedEmail(it, context)
    }.toTypedArray()
    return result
}

/**
 * Pushes one object per blog comment, filled by jsonify_FTS_BlogComment, in Kotlin array order.
 */
public fun jsonify_Array_FTS_BlogComment(value: Array<circlet.client.api.FTS_BlogComment>, __builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.array {
        value.forEach {
            push {
                jsonify_FTS_BlogComment(it, this, __registry)
            }
        }
    }
}

/**
 * Reads blog comments back one element at a time with parse_FTS_BlogComment, preserving order.
 */
public fun parse_Array_FTS_BlogComment(json: JsonElement, context: CallContext): Array<circlet.client.api.FTS_BlogComment> {
    val result = json.asArray().elements().map {
        parse_FTS_BlogComment(it, context)
    }.toTypedArray()
    return result
}

/**
 * Pushes one object per snippet through push { }, so each snippet becomes its own nested JSON
 * object.
 */
public fun jsonify_Array_FTS_Snippet(value: Array<circlet.client.api.FTS_Snippet>, __builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.array {
        value.forEach {
            push {
                jsonify_FTS_Snippet(it, this, __registry)
            }
        }
    }
}

/**
 * Reads snippets back with parse_FTS_Snippet, one per JSON array element.
 */
public fun parse_Array_FTS_Snippet(json: JsonElement, context: CallContext): Array<circlet.client.api.FTS_Snippet> {
    val result = json.asArray().elements().map {
        parse_FTS_Snippet(it, context)
    }.toTypedArray()
    return result
}

/**
 * Integers are pushed as plain values with push(it), with no nested object, so arrayOf(3, 5) is
 * written as [3, 5].
 */
public fun jsonify_Array_Int(value: Array<Int>, __builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.array {
        value.forEach {
            push(it)
        }
    }
}

/**
 * Each element is read as a bare integer value; [3, 5] comes back as an Array<Int> holding 3 and 5
 * in that order.
 */
public fun parse_Array_Int(json: JsonElement, context: CallContext): Array<Int> {
    val result = json.asArray().elements().map {
        it.asValue().intValue()
    }.toTypedArray()
    return result
}

/**
 * Reads membership events element by element through parse_MembershipEvent.
 */
public fun parse_Array_MembershipEvent(json: JsonElement, context: CallContext): Array<circlet.client.api.MembershipEvent> {
    val result = json.asArray().elements().map {
        parse_MembershipEvent(it, context)
    }.toTypedArray()
    return result
}

/**
 * Reads non-working-days events element by element through parse_NonWorkingDaysEvent, keeping
 * order.
 */
public fun parse_Array_NonWorkingDaysEvent(json: JsonElement, context: CallContext): Array<circlet.client.api.NonWorkingDaysEvent> {
    val result = json.asArray().elements().map {
        parse_NonWorkingDaysEvent(it, context)
    }.toTypedArray()
    return result
}

/**
 * Maps each element through parse_PR_PrivateProject into a typed array of the same length.
 */
public fun parse_Array_PR_PrivateProject(json: JsonElement, context: CallContext): Array<circlet.client.api.PR_PrivateProject> {
    val result = json.asArray().elements().map {
        parse_PR_PrivateProject(it, context)
    }.toTypedArray()
    return result
}

/**
 * Maps each element through parse_PR_Project; the result has exactly as many entries as the JSON
 * array.
 */
public fun parse_Array_PR_Project(json: JsonElement, context: CallContext): Array<circlet.client.api.PR_Project> {
    val result = json.asArray().elements().map {
        parse_PR_Project(it, context)
    }.toTypedArray()
    return result
}

/**
 * Maps each element through parse_PR_ProjectFull, keeping array order.
 */
public fun parse_Array_PR_ProjectFull(json: JsonElement, context: CallContext): Array<circlet.client.api.PR_ProjectFull> {
    val result = json.asArray().elements().map {
        parse_PR_ProjectFull(it, context)
    }.toTypedArray()
    return result
}

/**
 * Each element is a pair object read by parse_Pair_PR_Project_Int, so the JSON array holds
 * objects, not two-element arrays.
 */
public fun parse_Array_Pair_PR_Project_Int(json: JsonElement, context: CallContext): Array<Pair<circlet.client.api.PR_Project, Int>> {
    val result = json.asArray().elements().map {
        parse_Pair_PR_Project_Int(it, context)
    }.toTypedArray()
    return result
}

/**
 * Each element is read by parse_Pair_Ref_TD_Location_Int, giving a location ref with its integer
 * beside it.
 */
public fun parse_Array_Pair_Ref_TD_Location_Int(json: JsonElement, context: CallContext): Array<Pair<circlet.platform.api.Ref<circlet.client.api.TD_Location>, Int>> {
    val result = json.asArray().elements().map {
        parse_Pair_Ref_TD_Location_Int(it, context)
    }.toTypedArray()
    return result
}

/**
 * Each element is read by parse_Pair_Ref_TD_Role_Int into a role ref and an integer.
 */
public fun parse_Array_Pair_Ref_TD_Role_Int(json: JsonElement, context: CallContext): Array<Pair<circlet.platform.api.Ref<circlet.client.api.TD_Role>, Int>> {
    val result = json.asArray().elements().map {
        parse_Pair_Ref_TD_Role_Int(it, context)
    }.toTypedArray()
    return result
}

/**
 * Each element is read by parse_Pair_Ref_TD_Team_Int into a team ref and an integer.
 */
public fun parse_Array_Pair_Ref_TD_Team_Int(json: JsonElement, context: CallContext): Array<Pair<circlet.platform.api.Ref<circlet.client.api.TD_Team>, Int>> {
    val result = json.asArray().elements().map {
        parse_Pair_Ref_TD_Team_Int(it, context)
    }.toTypedArray()
    return result
}

/**
 * Each pair is pushed as its own object through push { }, which jsonify_Pair_TD_Membership_Int
 * fills.
 */
public fun jsonify_Array_Pair_TD_Membership_Int(value: Array<Pair<circlet.client.api.TD_Membership, Int>>, __builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.array {
        value.forEach {
            push {
                jsonify_Pair_TD_Membership_Int(it, this, __registry)
            }
        }
    }
}

/**
 * Reads back what jsonify_Array_Pair_TD_Membership_Int writes, one pair object per element.
 */
public fun parse_Array_Pair_TD_Membership_Int(json: JsonElement, context: CallContext): Array<Pair<circlet.client.api.TD_Membership, Int>> {
    val result = json.asArray().elements().map {
        parse_Pair_TD_Membership_Int(it, context)
    }.toTypedArray()
    return result
}

/**
 * Each participant becomes a nested object written by jsonify_Participant, in array order.
 */
public fun jsonify_Array_Participant(value: Array<circlet.client.api.Participant>, __builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.array {
        value.forEach {
            push {
                jsonify_Participant(it, this, __registry)
            }
        }
    }
}

/**
 * Reads participants back element by element with parse_Participant.
 */
public fun parse_Array_Participant(json: JsonElement, context: CallContext): Array<circlet.client.api.Participant> {
    val result = json.asArray().elements().map {
        parse_Participant(it, context)
    }.toTypedArray()
    return result
}

/**
 * Maps each element through parse_ProjectForProfilePage into a typed array.
 */
public fun parse_Array_ProjectForProfilePage(json: JsonElement, context: CallContext): Array<circlet.client.api.ProjectForProfilePage> {
    val result = json.asArray().elements().map {
        parse_ProjectForProfilePage(it, context)
    }.toTypedArray()
    return result
}

/**
 * Each element is a meeting ref read by parse_Ref_MeetingRecord, so elements resolve to Ref values
 * rather than full records.
 */
public fun parse_Array_Ref_MeetingRecord(json: JsonElement, context: CallContext): Array<circlet.platform.api.Ref<circlet.client.api.MeetingRecord>> {
    val result = json.asArray().elements().map {
        parse_Ref_MeetingRecord(it, context)
    }.toTypedArray()
    return result
}

/**
 * Each element is a reaction type ref read by parse_Ref_ReactionTypeRecord.
 */
public fun parse_Array_Ref_ReactionTypeRecord(json: JsonElement, context: CallContext): Array<circlet.platform.api.Ref<circlet.client.api.ReactionTypeRecord>> {
    val result = json.asArray().elements().map {
        parse_Ref_ReactionTypeRecord(it, context)
    }.toTypedArray()
    return result
}

/**
 * Refs are pushed with pushValue rather than push { }, because jsonify_Ref_TD_Location writes into
 * a value builder and not into an object builder.
 */
public fun jsonify_Array_Ref_TD_Location(value: Array<circlet.platform.api.Ref<circlet.client.api.TD_Location>>, __builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.array {
        value.forEach {
            pushValue {
                jsonify_Ref_TD_Location(it, this, __registry)
            }
        }
    }
}

/**
 * Reads location refs back element by element with parse_Ref_TD_Location.
 */
public fun parse_Array_Ref_TD_Location(json: JsonElement, context: CallContext): Array<circlet.platform.api.Ref<circlet.client.api.TD_Location>> {
    val result = json.asArray().elements().map {
        parse_Ref_TD_Location(it, context)
    }.toTypedArray()
    return result
}

/**
 * Reads member profile refs element by element with parse_Ref_TD_MemberProfile; the non-nullable
 * ref parser is used for every element.
 */
public fun parse_Array_Ref_TD_MemberProfile(json: JsonElement, context: CallContext): Array<circlet.platform.api.Ref<circlet.client.api.TD_MemberProfile>> {
    val result = json.asArray().elements().map {
        parse_Ref_TD_MemberProfile(it, context)
    }.toTypedArray()
    return result
}

/**
 * Like the location refs above, team refs go through pushValue, since jsonify_Ref_TD_Team writes a
 * value, not an object.
 */
public fun jsonify_Array_Ref_TD_Team(value: Array<circlet.platform.api.Ref<circlet.client.api.TD_Team>>, __builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.array {
        value.forEach {
            pushValue {
                jsonify_Ref_TD_Team(it, this, __registry)
            }
        }
    }
}

/**
 * Reads team refs back element by element with parse_Ref_TD_Team.
 */
public fun parse_Array_Ref_TD_Team(json: JsonElement, context: CallContext): Array<circlet.platform.api.Ref<circlet.client.api.TD_Team>> {
    val result = json.asArray().elements().map {
        parse_Ref_TD_Team(it, context)
    }.toTypedArray()
    return result
}

/**
 * Maps each element through parse_SerializableDescriptor in order.
 */
public fun parse_Array_SerializableDescriptor(json: JsonElement, context: CallContext): Array<circlet.client.api.SerializableDescriptor> {
    val result = json.asArray().elements().map {
        parse_SerializableDescriptor(it, context)
    }.toTypedArray()
    return result
}

/**
 * Maps each element through parse_Setting in order.
 */
public fun parse_Array_Setting(json: JsonElement, context: CallContext): Array<circlet.client.api.Setting> {
    val result = json.asArray().elements().map {
        parse_Setting(it, context)
    }.toTypedArray()
    return result
}

/**
 * Strings are pushed as plain values, so arrayOf("a", "b") becomes ["a", "b"].
 */
public fun jsonify_Array_String(value: Array<String>, __builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.array {
        value.forEach {
            push(it)
        }
    }
}

/**
 * Each element is read as a bare string value; no element may be an object or array.
 */
public fun parse_Array_String(json: JsonElement, context: CallContext): Array<String> {
    val result = json.asArray().elements().map {
        it.asValue().stringValue()
    }.toTypedArray()
    return result
}

/**
 * Maps each element through parse_TD_LocationEquipmentType, preserving order.
 */
public fun parse_Array_TD_LocationEquipmentType(json: JsonElement, context: CallContext): Array<circlet.client.api.TD_LocationEquipmentType> {
    val result = json.asArray().elements().map {
        parse_TD_LocationEquipmentType(it, context)
    }.toTypedArray()
    return result
}

/**
 * Maps each element through parse_TD_LocationWithTimeZone, preserving order.
 */
public fun parse_Array_TD_LocationWithTimeZone(json: JsonElement, context: CallContext): Array<circlet.client.api.TD_LocationWithTimeZone> {
    val result = json.asArray().elements().map {
        parse_TD_LocationWithTimeZone(it, context)
    }.toTypedArray()
    return result
}

/**
 * Maps each element through parse_TD_MemberInLocationMapList, preserving order.
 */
public fun parse_Array_TD_MemberInLocationMapList(json: JsonElement, context: CallContext): Array<circlet.client.api.TD_MemberInLocationMapList> {
    val result = json.asArray().elements().map {
        parse_TD_MemberInLocationMapList(it, context)
    }.toTypedArray()
    return result
}

/**
 * Each membership is pushed as its own object written by jsonify_TD_Membership.
 */
public fun jsonify_Array_TD_Membership(value: Array<circlet.client.api.TD_Membership>, __builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.array {
        value.forEach {
            push {
                jsonify_TD_Membership(it, this, __registry)
            }
        }
    }
}

/**
 * Reads memberships back element by element with parse_TD_Membership.
 */
public fun parse_Array_TD_Membership(json: JsonElement, context: CallContext): Array<circlet.client.api.TD_Membership> {
    val result = json.asArray().elements().map {
        parse_TD_Membership(it, context)
    }.toTypedArray()
    return result
}

/**
 * Each profile email is pushed as its own object written by jsonify_TD_ProfileEmail.
 */
public fun jsonify_Array_TD_ProfileEmail(value: Array<circlet.client.api.TD_ProfileEmail>, __builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.array {
        value.forEach {
            push {
                jsonify_TD_ProfileEmail(it, this, __registry)
            }
        }
    }
}

/**
 * Reads profile emails back element by element with parse_TD_ProfileEmail.
 */
public fun parse_Array_TD_ProfileEmail(json: JsonElement, context: CallContext): Array<circlet.client.api.TD_ProfileEmail> {
    val result = json.asArray().elements().map {
        parse_TD_ProfileEmail(it, context)
    }.toTypedArray()
    return result
}

/**
 * Each profile name is pushed as its own object written by jsonify_TD_ProfileName.
 */
public fun jsonify_Array_TD_ProfileName(value: Array<circlet.client.api.TD_ProfileName>, __builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.array {
        value.forEach {
            push {
                jsonify_TD_ProfileName(it, this, __registry)
            }
        }
    }
}

/**
 * Reads profile names back element by element with parse_TD_ProfileName.
 */
public fun parse_Array_TD_ProfileName(json: JsonElement, context: CallContext): Array<circlet.client.api.TD_ProfileName> {
    val result = json.asArray().elements().map {
        parse_TD_ProfileName(it, context)
    }.toTypedArray()
    return result
}

/**
 * Maps each element through parse_TD_WorkingDays into a typed array.
 */
public fun parse_Array_TD_WorkingDays(json: JsonElement, context: CallContext): Array<circlet.client.api.TD_WorkingDays> {
    val result = json.asArray().elements().map {
        parse_TD_WorkingDays(it, context)
    }.toTypedArray()
    return result
}

/**
 * Each element is read by parse_Triple_String_Boolean_Array_Ref_TD_Team, so each triple nests an
 * array of team refs inside the outer array.
 */
public fun parse_Array_Triple_String_Boolean_Array_Ref_TD_Team(json: JsonElement, context: CallContext): Array<Triple<String, Boolean, Array<circlet.platform.api.Ref<circlet.client.api.TD_Team>>>> {
    val result = json.asArray().elements().map {
        parse_Triple_String_Boolean_Array_Ref_TD_Team(it, context)
    }.toTypedArray()
    return result
}

/**
 * Maps each element through parse_UserPresenceStatus in order.
 */
public fun parse_Array_UserPresenceStatus(json: JsonElement, context: CallContext): Array<circlet.client.api.UserPresenceStatus> {
    val result = json.asArray().elements().map {
        parse_UserPresenceStatus(it, context)
    }.toTypedArray()
    return result
}

/**
 * Maps each element through parse_WebhookEventType in order; the element shape is whatever that
 * parser expects.
 */
public fun parse_Array_WebhookEventType(json: JsonElement, context: CallContext): Array<circlet.client.api.WebhookEventType> {
    val result = json.asArray().elements().map {
        parse_WebhookEventType(it, context)
    }.toTypedArray()
    return result
}

/**
 * Maps each element through parse_WebhookWithIdDTO in order.
 */
public fun parse_Array_WebhookWithIdDTO(json: JsonElement, context: CallContext): Array<circlet.client.api.WebhookWithIdDTO> {
    val result = json.asArray().elements().map {
        parse_WebhookWithIdDTO(it, context)
    }.toTypedArray()
    return result
}

/**
 * Each workday is pushed as its own object written by jsonify_Workday.
 */
public fun jsonify_Array_Workday(value: Array<circlet.platform.api.Workday>, __builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.array {
        value.forEach {
            push {
                jsonify_Workday(it, this, __registry)
            }
        }
    }
}

/**
 * Reads workdays back element by element with parse_Workday.
 */
public fun parse_Array_Workday(json: JsonElement, context: CallContext): Array<circlet.platform.api.Workday> {
    val result = json.asArray().elements().map {
        parse_Workday(it, context)
    }.toTypedArray()
    return result
}

/**
 * Three refs, to the channel, its content and its reactions, are written straight into value
 * builders; only archived and id are plain values here.
 */
public fun jsonify_ArticleChannelRecord(value: circlet.client.api.ArticleChannelRecord, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("archived", value.archived)
    __builder.putValue("channel") {
        jsonify_Ref_M2ChannelRecord(value.channel, this, __registry)
    }
    __builder.putValue("channelContent") {
        jsonify_Ref_M2ChannelContentRecord(value.channelContent, this, __registry)
    }
    __builder.put("id", value.id)
    __builder.putValue("reactions") {
        jsonify_Ref_AllReactionsToItemRecord(value.reactions, this, __registry)
    }
}

/**
 * All five keys are required, and each of the three ref keys uses the non-nullable ref parser, so
 * a missing "reactions" key throws instead of leaving the field empty.
 */
public fun parse_ArticleChannelRecord(json: JsonElement, context: CallContext): circlet.client.api.ArticleChannelRecord {
    val p0 = json.asObject().get("id")!!.asValue().stringValue()
    val p1 = json.asObject().get("archived")!!.asValue().boolValue()
    val p2 = json.asObject().get("channel")!!.let { parse_Ref_M2ChannelRecord(it, context) }
    val p3 = json.asObject().get("channelContent")!!.let { parse_Ref_M2ChannelContentRecord(it, context) }
    val p4 = json.asObject().get("reactions")!!.let { parse_Ref_AllReactionsToItemRecord(it, context) }
    val result = circlet.client.api.ArticleChannelRecord(p0, p1, p2, p3, p4)
    return result
}

/**
 * Writes nothing: the builder receives no keys, and parse_ArticleChannelType does not read any
 * either.
 */
public fun jsonify_ArticleChannelType(value: circlet.client.api.ArticleChannelType, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
}

/**
 * Ignores json entirely and builds a fresh instance through the no-argument constructor, so any
 * keys in the input are dropped.
 */
public fun parse_ArticleChannelType(json: JsonElement, context: CallContext): circlet.client.api.ArticleChannelType {
    val result = circlet.client.api.ArticleChannelType()
    return result
}

/**
 * Three plain values; content is written as a single string.
 */
public fun jsonify_ArticleContentRecord(value: circlet.client.api.ArticleContentRecord, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("archived", value.archived)
    __builder.put("content", value.content)
    __builder.put("id", value.id)
}

/**
 * Reads id, archived and content, all three required, in constructor order.
 */
public fun parse_ArticleContentRecord(json: JsonElement, context: CallContext): circlet.client.api.ArticleContentRecord {
    val p0 = json.asObject().get("id")!!.asValue().stringValue()
    val p1 = json.asObject().get("archived")!!.asValue().boolValue()
    val p2 = json.asObject().get("content")!!.asValue().stringValue()
    val result = circlet.client.api.ArticleContentRecord(p0, p1, p2)
    return result
}

/**
 * Everything except archived and id is optional and left out when null: event, location and team
 * are refs written straight into the value builder, while project is a full project object and so
 * goes inside value { }.
 */
public fun jsonify_ArticleDetailsRecord(value: circlet.client.api.ArticleDetailsRecord, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("archived", value.archived)
    value.event?.let {
        __builder.putValue("event") {
            jsonify_Ref_MeetingRecord(it, this, __registry)
        }
    }
    __builder.put("id", value.id)
    value.location?.let {
        __builder.putValue("location") {
            jsonify_Ref_TD_Location(it, this, __registry)
        }
    }
    value.project?.let {
        __builder.putValue("project") {
            // project is an embedded PR_Project object, not a ref, so it needs the object builder
            // that value { } opens.
            value {
                jsonify_PR_Project(it, this, __registry)
            }
        }
    }
    value.team?.let {
        __builder.putValue("team") {
            jsonify_Ref_TD_Team(it, this, __registry)
        }
    }
}

/**
 * event, team and location go through the nullable ref parsers and project through
 * parse_PR_Project, each only when its key is present; an input holding just "id" and "archived"
 * yields a record with the four links all null.
 */
public fun parse_ArticleDetailsRecord(json: JsonElement, context: CallContext): circlet.client.api.ArticleDetailsRecord {
    val p0 = json.asObject().get("id")!!.asValue().stringValue()
    val p1 = json.asObject().get("archived")!!.asValue().boolValue()
    val p2 = json.asObject().get("event")?.let { parse_RefNullable_MeetingRecord(it, context) }
    val p3 = json.asObject().get("team")?.let { parse_RefNullable_TD_Team(it, context) }
    val p4 = json.asObject().get("project")?.let { parse_PR_Project(it, context) }
    val p5 = json.asObject().get("location")?.let { parse_RefNullable_TD_Location(it, context) }
    val result = circlet.client.api.ArticleDetailsRecord(p0, p1, p2, p3, p4, p5)
    return result
}

/**
 * Three plain values, with editable carrying the access flag as a boolean.
 */
public fun jsonify_ArticleEditAccessRecord(value: circlet.client.api.ArticleEditAccessRecord, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("archived", value.archived)
    __builder.put("editable", value.editable)
    __builder.put("id", value.id)
}

/**
 * id, archived and editable are all required and are read in that constructor order.
 */
public fun parse_ArticleEditAccessRecord(json: JsonElement, context: CallContext): circlet.client.api.ArticleEditAccessRecord {
    val p0 = json.asObject().get("id")!!.asValue().stringValue()
    val p1 = json.asObject().get("archived")!!.asValue().boolValue()
    val p2 = json.asObject().get("editable")!!.asValue().boolValue()
    val result = circlet.client.api.ArticleEditAccessRecord(p0, p1, p2)
    return result
}

/**
 * Writes no keys for this object type; parse_ArticleReactions needs none to rebuild it.
 */
public fun jsonify_ArticleReactions(value: circlet.client.api.ArticleReactions, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
}

/**
 * Returns the ArticleReactions singleton itself without reading json, so every parse yields the
 * same instance.
 */
public fun parse_ArticleReactions(json: JsonElement, context: CallContext): circlet.client.api.ArticleReactions {
    return circlet.client.api.ArticleReactions
}

/**
 * aliases is a list written straight into the value builder, author a member ref, and created a
 * date-time object inside value { }; id and title are plain values.
 */
public fun jsonify_ArticleRecord(value: circlet.client.api.ArticleRecord, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.putValue("aliases") {
        jsonify_List_BG_ArticleAlias(value.aliases, this, __registry)
    }
    __builder.put("archived", value.archived)
    __builder.putValue("author") {
        jsonify_Ref_TD_MemberProfile(value.author, this, __registry)
    }
    __builder.putValue("created") {
        value {
            jsonify_KDateTime(value.created, this, __registry)
        }
    }
    __builder.put("id", value.id)
    __builder.put("title", value.title)
}

/**
 * Six required keys; aliases is read as a list of BG_ArticleAlias, each of which needs its own
 * "alias" and "created" keys.
 */
public fun parse_ArticleRecord(json: JsonElement, context: CallContext): circlet.client.api.ArticleRecord {
    val p0 = json.asObject().get("id")!!.asValue().stringValue()
    val p1 = json.asObject().get("archived")!!.asValue().boolValue()
    val p2 = json.asObject().get("title")!!.asValue().stringValue()
    val p3 = json.asObject().get("created")!!.let { parse_KDateTime(it, context) }
    val p4 = json.asObject().get("author")!!.let { parse_Ref_TD_MemberProfile(it, context) }
    val p5 = json.asObject().get("aliases")!!.let { parse_List_BG_ArticleAlias(it, context) }
    val result = circlet.client.api.ArticleRecord(p0, p1, p2, p3, p4, p5)
    return result
}

/**
 * Writes the runtime class's simple name under "className" first, then lets the registry write the
 * subclass's own fields into the same builder, so the reader can tell which subclass to build.
 */
public fun jsonify_Attachment(value: circlet.client.api.Attachment, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    // value::class is the runtime class, not Attachment, so a subclass named Foo writes
    // "className": "Foo"; an anonymous object has no simple name and makes the !! throw.
    __builder.put("className", value::class.simpleName!!)
    __registry.serialize(value, value::class, __builder)
}

/**
 * Delegates the whole object to the registry, which works from the object that jsonify_Attachment
 * produced, including its "className" key.
 */
public fun parse_Attachment(json: JsonElement, context: CallContext): circlet.client.api.Attachment {
    return context.registry.deserialize<circlet.client.api.Attachment>(json.asObject(), context)
}

/**
 * The only field, details, is optional and written as a polymorphic Attachment object inside value
 * { }; with details null the object comes out with no keys.
 */
public fun jsonify_AttachmentInfo(value: circlet.client.api.AttachmentInfo, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    value.details?.let {
        __builder.putValue("details") {
            value {
                jsonify_Attachment(it, this, __registry)
            }
        }
    }
}

/**
 * details is null either when the key is absent or when parse_AttachmentNullable returns null for
 * it.
 */
public fun parse_AttachmentInfo(json: JsonElement, context: CallContext): circlet.client.api.AttachmentInfo {
    val p0 = json.asObject().get("details")?.let { parse_AttachmentNullable(it, context) }
    val result = circlet.client.api.AttachmentInfo(p0)
    return result
}

/**
 * Like parse_Attachment but through tryDeserialize, whose result type is nullable, so callers must
 * expect a null attachment.
 */
public fun parse_AttachmentNullable(json: JsonElement, context: CallContext): circlet.client.api.Attachment? {
    return context.registry.tryDeserialize<circlet.client.api.Attachment>(json.asObject(), context)
}

/**
 * The auth module is written as a ref and profiles as a plain integer.
 */
public fun jsonify_AuthModuleUsage(value: circlet.client.api.auth.modules.AuthModuleUsage, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.putValue("authModule") {
        jsonify_Ref_ES_AuthModule(value.authModule, this, __registry)
    }
    __builder.put("profiles", value.profiles)
}

/**
 * Both keys are required; profiles is read as an Int.
 */
public fun parse_AuthModuleUsage(json: JsonElement, context: CallContext): circlet.client.api.auth.modules.AuthModuleUsage {
    val p0 = json.asObject().get("authModule")!!.let { parse_Ref_ES_AuthModule(it, context) }
    val p1 = json.asObject().get("profiles")!!.asValue().intValue()
    val result = circlet.client.api.auth.modules.AuthModuleUsage(p0, p1)
    return result
}

/**
 * Three integers describe the square: x and y, then its side length.
 */
public fun jsonify_AvatarCropSquare(value: circlet.client.api.AvatarCropSquare, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("length", value.length)
    __builder.put("x", value.x)
    __builder.put("y", value.y)
}

/**
 * Reads x, y and length, all required; {"x": 10, "y": 20, "length": 100} gives
 * AvatarCropSquare(10, 20, 100).
 */
public fun parse_AvatarCropSquare(json: JsonElement, context: CallContext): circlet.client.api.AvatarCropSquare {
    val p0 = json.asObject().get("x")!!.asValue().intValue()
    val p1 = json.asObject().get("y")!!.asValue().intValue()
    val p2 = json.asObject().get("length")!!.asValue().intValue()
    val result = circlet.client.api.AvatarCropSquare(p0, p1, p2)
    return result
}

/**
 * alias is a plain string and created a date-time object inside value { }.
 */
public fun jsonify_BG_ArticleAlias(value: circlet.client.api.BG_ArticleAlias, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("alias", value.alias)
    __builder.putValue("created") {
        value {
            jsonify_KDateTime(value.created, this, __registry)
        }
    }
}

/**
 * Both keys are required; created goes through parse_KDateTime.
 */
public fun parse_BG_ArticleAlias(json: JsonElement, context: CallContext): circlet.client.api.BG_ArticleAlias {
    val p0 = json.asObject().get("alias")!!.asValue().stringValue()
    val p1 = json.asObject().get("created")!!.let { parse_KDateTime(it, context) }
    val result = circlet.client.api.BG_ArticleAlias(p0, p1)
    return result
}

/**
 * Only a reader exists here; the single required key is "id".
 */
public fun parse_BG_ArticleId(json: JsonElement, context: CallContext): circlet.client.api.BG_ArticleId {
    val p0 = json.asObject().get("id")!!.asValue().stringValue()
    val result = circlet.client.api.BG_ArticleId(p0)
    return result
}

/**
 * Both dates are optional: {} gives BG_Dates(null, null), and {"first": ...} alone gives a null
 * last.
 */
public fun parse_BG_Dates(json: JsonElement, context: CallContext): circlet.client.api.BG_Dates {
    val p0 = json.asObject().get("first")?.let { parse_KDateTime(it, context) }
    val p1 = json.asObject().get("last")?.let { parse_KDateTime(it, context) }
    val result = circlet.client.api.BG_Dates(p0, p1)
    return result
}

/**
 * totalBlogs is a plain integer; teams, projects and locations are each arrays of pair objects,
 * and all four keys are required.
 */
public fun parse_BG_Stats(json: JsonElement, context: CallContext): circlet.client.api.BG_Stats {
    val p0 = json.asObject().get("totalBlogs")!!.asValue().intValue()
    val p1 = json.asObject().get("teams")!!.let { parse_Array_Pair_Ref_TD_Team_Int(it, context) }
    val p2 = json.asObject().get("projects")!!.let { parse_Array_Pair_PR_Project_Int(it, context) }
    val p3 = json.asObject().get("locations")!!.let { parse_Array_Pair_Ref_TD_Location_Int(it, context) }
    val result = circlet.client.api.BG_Stats(p0, p1, p2, p3)
    return result
}

/**
 * batchSize is always written; offset is optional and left out when null. No reader for BatchInfo
 * appears here, so this shape is only produced.
 */
public fun jsonify_BatchInfo(value: circlet.platform.api.BatchInfo, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("batchSize", value.batchSize)
    value.offset?.let {
        __builder.put("offset", it)
    }
}

/**
 * "next" is a required string and "data" a required list; "totalCount" is optional, and its ?.
 * chain gives null when the key is missing, so {"next": "x", "data": []} yields an empty batch
 * with a null total.
 */
public fun parse_Batch_BranchDetails(json: JsonElement, context: CallContext): circlet.platform.api.Batch<circlet.client.api.BranchDetails> {
    val p0 = json.asObject().get("next")!!.asValue().stringValue()
    // asValue and intValue run only when the key exists; the chain of ?. calls leaves p1 null
    // otherwise.
    val p1 = json.asObject().get("totalCount")?.asValue()?.intValue()
    val p2 = json.asObject().get("data")!!.let { parse_List_BranchDetails(it, context) }
    val result = circlet.platform.api.Batch(p0, p1, p2)
    return result
}

/**
 * Batch of calendar event refs; the same next, totalCount, data layout, with data read by
 * parse_List_CalendarEventRef.
 */
public fun parse_Batch_CalendarEventRef(json: JsonElement, context: CallContext): circlet.platform.api.Batch<circlet.client.api.CalendarEventRef> {
    val p0 = json.asObject().get("next")!!.asValue().stringValue()
    val p1 = json.asObject().get("totalCount")?.asValue()?.intValue()
    val p2 = json.asObject().get("data")!!.let { parse_List_CalendarEventRef(it, context) }
    val result = circlet.platform.api.Batch(p0, p1, p2)
    return result
}

/**
 * Batch whose data items are reviews paired with message counts, read by
 * parse_List_CodeReviewWithCount.
 */
public fun parse_Batch_CodeReviewWithCount(json: JsonElement, context: CallContext): circlet.platform.api.Batch<circlet.client.api.CodeReviewWithCount> {
    val p0 = json.asObject().get("next")!!.asValue().stringValue()
    val p1 = json.asObject().get("totalCount")?.asValue()?.intValue()
    val p2 = json.asObject().get("data")!!.let { parse_List_CodeReviewWithCount(it, context) }
    val result = circlet.platform.api.Batch(p0, p1, p2)
    return result
}

/**
 * Batch of draft headers; each data element needs id, title, author, modified and shared.
 */
public fun parse_Batch_DR_DraftHeader(json: JsonElement, context: CallContext): circlet.platform.api.Batch<circlet.client.api.DR_DraftHeader> {
    val p0 = json.asObject().get("next")!!.asValue().stringValue()
    val p1 = json.asObject().get("totalCount")?.asValue()?.intValue()
    val p2 = json.asObject().get("data")!!.let { parse_List_DR_DraftHeader(it, context) }
    val result = circlet.platform.api.Batch(p0, p1, p2)
    return result
}

/**
 * Batch of blog search results read by parse_List_FTS_Blog; a missing "data" key throws even when
 * the total is known.
 */
public fun parse_Batch_FTS_Blog(json: JsonElement, context: CallContext): circlet.platform.api.Batch<circlet.client.api.FTS_Blog> {
    val p0 = json.asObject().get("next")!!.asValue().stringValue()
    val p1 = json.asObject().get("totalCount")?.asValue()?.intValue()
    val p2 = json.asObject().get("data")!!.let { parse_List_FTS_Blog(it, context) }
    val result = circlet.platform.api.Batch(p0, p1, p2)
    return result
}

/**
 * Batch of draft search results read by parse_List_FTS_Draft.
 */
public fun parse_Batch_FTS_Draft(json: JsonElement, context: CallContext): circlet.platform.api.Batch<circlet.client.api.FTS_Draft> {
    val p0 = json.asObject().get("next")!!.asValue().stringValue()
    val p1 = json.asObject().get("totalCount")?.asValue()?.intValue()
    val p2 = json.asObject().get("data")!!.let { parse_List_FTS_Draft(it, context) }
    val result = circlet.platform.api.Batch(p0, p1, p2)
    return result
}

/**
 * Batch of profile search results read by parse_List_FTS_Profile.
 */
public fun parse_Batch_FTS_Profile(json: JsonElement, context: CallContext): circlet.platform.api.Batch<circlet.client.api.FTS_Profile> {
    val p0 = json.asObject().get("next")!!.asValue().stringValue()
    val p1 = json.asObject().get("totalCount")?.asValue()?.intValue()
    val p2 = json.asObject().get("data")!!.let { parse_List_FTS_Profile(it, context) }
    val result = circlet.platform.api.Batch(p0, p1, p2)
    return result
}

/**
 * Batch of team search results read by parse_List_FTS_Team.
 */
public fun parse_Batch_FTS_Team(json: JsonElement, context: CallContext): circlet.platform.api.Batch<circlet.client.api.FTS_Team> {
    val p0 = json.asObject().get("next")!!.asValue().stringValue()
    val p1 = json.asObject().get("totalCount")?.asValue()?.intValue()
    val p2 = json.asObject().get("data")!!.let { parse_List_FTS_Team(it, context) }
    val result = circlet.platform.api.Batch(p0, p1, p2)
    return result
}

/**
 * Batch of committer profiles read by parse_List_GitCommitterProfile.
 */
public fun parse_Batch_GitCommitterProfile(json: JsonElement, context: CallContext): circlet.platform.api.Batch<circlet.client.api.GitCommitterProfile> {
    val p0 = json.asObject().get("next")!!.asValue().stringValue()
    val p1 = json.asObject().get("totalCount")?.asValue()?.intValue()
    val p2 = json.asObject().get("data")!!.let { parse_List_GitCommitterProfile(it, context) }
    val result = circlet.platform.api.Batch(p0, p1, p2)
    return result
}

/**
 * Batch of channel data items read by parse_List_GoToEverythingChannelData.
 */
public fun parse_Batch_GoToEverythingChannelData(json: JsonElement, context: CallContext): circlet.platform.api.Batch<circlet.client.api.GoToEverythingChannelData> {
    val p0 = json.asObject().get("next")!!.asValue().stringValue()
    val p1 = json.asObject().get("totalCount")?.asValue()?.intValue()
    val p2 = json.asObject().get("data")!!.let { parse_List_GoToEverythingChannelData(it, context) }
    val result = circlet.platform.api.Batch(p0, p1, p2)
    return result
}

/**
 * Batch of channel reader data items read by parse_List_GoToEverythingChannelReaderData.
 */
public fun parse_Batch_GoToEverythingChannelReaderData(json: JsonElement, context: CallContext): circlet.platform.api.Batch<circlet.client.api.GoToEverythingChannelReaderData> {
    val p0 = json.asObject().get("next")!!.asValue().stringValue()
    val p1 = json.asObject().get("totalCount")?.asValue()?.intValue()
    val p2 = json.asObject().get("data")!!.let { parse_List_GoToEverythingChannelReaderData(it, context) }
    val result = circlet.platform.api.Batch(p0, p1, p2)
    return result
}

/**
 * Batch of contact data items read by parse_List_GoToEverythingContactData.
 */
public fun parse_Batch_GoToEverythingContactData(json: JsonElement, context: CallContext): circlet.platform.api.Batch<circlet.client.api.GoToEverythingContactData> {
    val p0 = json.asObject().get("next")!!.asValue().stringValue()
    val p1 = json.asObject().get("totalCount")?.asValue()?.intValue()
    val p2 = json.asObject().get("data")!!.let { parse_List_GoToEverythingContactData(it, context) }
    val result = circlet.platform.api.Batch(p0, p1, p2)
    return result
}

/**
 * The writing counterpart of parse_Batch_GoToEverythingItem: data and next always go out, and
 * totalCount only when non-null, so a batch with an unknown total has no "totalCount" key at all.
 */
public fun jsonify_Batch_GoToEverythingItem(value: circlet.platform.api.Batch<circlet.client.api.GoToEverythingItem>, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.putValue("data") {
        jsonify_List_GoToEverythingItem(value.data, this, __registry)
    }
    __builder.put("next", value.next)
    value.totalCount?.let {
        __builder.put("totalCount", it)
    }
}

/**
 * Reads back what jsonify_Batch_GoToEverythingItem writes; the "data" elements go through
 * parse_List_GoToEverythingItem.
 */
public fun parse_Batch_GoToEverythingItem(json: JsonElement, context: CallContext): circlet.platform.api.Batch<circlet.client.api.GoToEverythingItem> {
    val p0 = json.asObject().get("next")!!.asValue().stringValue()
    val p1 = json.asObject().get("totalCount")?.asValue()?.intValue()
    val p2 = json.asObject().get("data")!!.let { parse_List_GoToEverythingItem(it, context) }
    val result = circlet.platform.api.Batch(p0, p1, p2)
    return result
}

/**
 * Batch of package repository data items read by parse_List_GoToEverythingPackageRepositoryData.
 */
public fun parse_Batch_GoToEverythingPackageRepositoryData(json: JsonElement, context: CallContext): circlet.platform.api.Batch<circlet.client.api.GoToEverythingPackageRepositoryData> {
    val p0 = json.asObject().get("next")!!.asValue().stringValue()
    val p1 = json.asObject().get("totalCount")?.asValue()?.intValue()
    val p2 = json.asObject().get("data")!!.let { parse_List_GoToEverythingPackageRepositoryData(it, context) }
    val result = circlet.platform.api.Batch(p0, p1, p2)
    return result
}

/**
 * Batch of profile data items read by parse_List_GoToEverythingProfileData.
 */
public fun parse_Batch_GoToEverythingProfileData(json: JsonElement, context: CallContext): circlet.platform.api.Batch<circlet.client.api.GoToEverythingProfileData> {
    val p0 = json.asObject().get("next")!!.asValue().stringValue()
    val p1 = json.asObject().get("totalCount")?.asValue()?.intValue()
    val p2 = json.asObject().get("data")!!.let { parse_List_GoToEverythingProfileData(it, context) }
    val result = circlet.platform.api.Batch(p0, p1, p2)
    return result
}

/**
 * Batch of team data items read by parse_List_GoToEverythingTeamData.
 */
public fun parse_Batch_GoToEverythingTeamData(json: JsonElement, context: CallContext): circlet.platform.api.Batch<circlet.client.api.GoToEverythingTeamData> {
    val p0 = json.asObject().get("next")!!.asValue().stringValue()
    val p1 = json.asObject().get("totalCount")?.asValue()?.intValue()
    val p2 = json.asObject().get("data")!!.let { parse_List_GoToEverythingTeamData(it, context) }
    val result = circlet.platform.api.Batch(p0, p1, p2)
    return result
}

/**
 * Batch of bare integers: "data" is read by parse_List_Int, so {"next": "n", "data": [1, 2]}
 * yields data [1, 2].
 */
public fun parse_Batch_Int(json: JsonElement, context: CallContext): circlet.platform.api.Batch<Int> {
    val p0 = json.asObject().get("next")!!.asValue().stringValue()
    val p1 = json.asObject().get("totalCount")?.asValue()?.intValue()
    val p2 = json.asObject().get("data")!!.let { parse_List_Int(it, context) }
    val result = circlet.platform.api.Batch(p0, p1, p2)
    return result
}

/**
 * Batch of projects read by parse_List_PR_Project.
 */
public fun parse_Batch_PR_Project(json: JsonElement, context: CallContext): circlet.platform.api.Batch<circlet.client.api.PR_Project> {
    val p0 = json.asObject().get("next")!!.asValue().stringValue()
    val p1 = json.asObject().get("totalCount")?.asValue()?.intValue()
    val p2 = json.asObject().get("data")!!.let { parse_List_PR_Project(it, context) }
    val result = circlet.platform.api.Batch(p0, p1, p2)
    return result
}

/**
 * Batch whose data elements are pairs of a member profile ref and a membership ref.
 */
public fun parse_Batch_Pair_Ref_TD_MemberProfile_Ref_TD_Membership(json: JsonElement, context: CallContext): circlet.platform.api.Batch<Pair<circlet.platform.api.Ref<circlet.client.api.TD_MemberProfile>, circlet.platform.api.Ref<circlet.client.api.TD_Membership>>> {
    val p0 = json.asObject().get("next")!!.asValue().stringValue()
    val p1 = json.asObject().get("totalCount")?.asValue()?.intValue()
    val p2 = json.asObject().get("data")!!.let { parse_List_Pair_Ref_TD_MemberProfile_Ref_TD_Membership(it, context) }
    val result = circlet.platform.api.Batch(p0, p1, p2)
    return result
}

/**
 * Batch of public holidays read by parse_List_PublicHoliday.
 */
public fun parse_Batch_PublicHoliday(json: JsonElement, context: CallContext): circlet.platform.api.Batch<circlet.client.api.PublicHoliday> {
    val p0 = json.asObject().get("next")!!.asValue().stringValue()
    val p1 = json.asObject().get("totalCount")?.asValue()?.intValue()
    val p2 = json.asObject().get("data")!!.let { parse_List_PublicHoliday(it, context) }
    val result = circlet.platform.api.Batch(p0, p1, p2)
    return result
}

/**
 * Batch of short public holiday entries read by parse_List_PublicHolidayShort.
 */
public fun parse_Batch_PublicHolidayShort(json: JsonElement, context: CallContext): circlet.platform.api.Batch<circlet.client.api.PublicHolidayShort> {
    val p0 = json.asObject().get("next")!!.asValue().stringValue()
    val p1 = json.asObject().get("totalCount")?.asValue()?.intValue()
    val p2 = json.asObject().get("data")!!.let { parse_List_PublicHolidayShort(it, context) }
    val result = circlet.platform.api.Batch(p0, p1, p2)
    return result
}

/**
 * Batch of absence refs; each data element resolves to a Ref through parse_List_Ref_AbsenceRecord.
 */
public fun parse_Batch_Ref_AbsenceRecord(json: JsonElement, context: CallContext): circlet.platform.api.Batch<circlet.platform.api.Ref<circlet.client.api.AbsenceRecord>> {
    val p0 = json.asObject().get("next")!!.asValue().stringValue()
    val p1 = json.asObject().get("totalCount")?.asValue()?.intValue()
    val p2 = json.asObject().get("data")!!.let { parse_List_Ref_AbsenceRecord(it, context) }
    val result = circlet.platform.api.Batch(p0, p1, p2)
    return result
}

/**
 * Batch of article refs read by parse_List_Ref_ArticleRecord.
 */
public fun parse_Batch_Ref_ArticleRecord(json: JsonElement, context: CallContext): circlet.platform.api.Batch<circlet.platform.api.Ref<circlet.client.api.ArticleRecord>> {
    val p0 = json.asObject().get("next")!!.asValue().stringValue()
    val p1 = json.asObject().get("totalCount")?.asValue()?.intValue()
    val p2 = json.asObject().get("data")!!.let { parse_List_Ref_ArticleRecord(it, context) }
    val result = circlet.platform.api.Batch(p0, p1, p2)
    return result
}

/**
 * Batch of custom field record refs read by parse_List_Ref_CustomFieldsRecord.
 */
public fun parse_Batch_Ref_CustomFieldsRecord(json: JsonElement, context: CallContext): circlet.platform.api.Batch<circlet.platform.api.Ref<circlet.client.api.fields.CustomFieldsRecord>> {
    val p0 = json.asObject().get("next")!!.asValue().stringValue()
    val p1 = json.asObject().get("totalCount")?.asValue()?.intValue()
    val p2 = json.asObject().get("data")!!.let { parse_List_Ref_CustomFieldsRecord(it, context) }
    val result = circlet.platform.api.Batch(p0, p1, p2)
    return result
}

/**
 * Batch of invitation refs read by parse_List_Ref_Invitation.
 */
public fun parse_Batch_Ref_Invitation(json: JsonElement, context: CallContext): circlet.platform.api.Batch<circlet.platform.api.Ref<circlet.client.api.auth.invite.Invitation>> {
    val p0 = json.asObject().get("next")!!.asValue().stringValue()
    val p1 = json.asObject().get("totalCount")?.asValue()?.intValue()
    val p2 = json.asObject().get("data")!!.let { parse_List_Ref_Invitation(it, context) }
    val result = circlet.platform.api.Batch(p0, p1, p2)
    return result
}

/**
 * Batch of chat reader refs read by parse_List_Ref_M2ChatReader.
 */
public fun parse_Batch_Ref_M2ChatReader(json: JsonElement, context: CallContext): circlet.platform.api.Batch<circlet.platform.api.Ref<circlet.client.api.M2ChatReader>> {
    val p0 = json.asObject().get("next")!!.asValue().stringValue()
    val p1 = json.asObject().get("totalCount")?.asValue()?.intValue()
    val p2 = json.asObject().get("data")!!.let { parse_List_Ref_M2ChatReader(it, context) }
    val result = circlet.platform.api.Batch(p0, p1, p2)
    return result
}

/**
 * Batch of holiday calendar refs read by parse_List_Ref_PublicHolidayCalendarRecord.
 */
public fun parse_Batch_Ref_PublicHolidayCalendarRecord(json: JsonElement, context: CallContext): circlet.platform.api.Batch<circlet.platform.api.Ref<circlet.client.api.PublicHolidayCalendarRecord>> {
    val p0 = json.asObject().get("next")!!.asValue().stringValue()
    val p1 = json.asObject().get("totalCount")?.asValue()?.intValue()
    val p2 = json.asObject().get("data")!!.let { parse_List_Ref_PublicHolidayCalendarRecord(it, context) }
    val result = circlet.platform.api.Batch(p0, p1, p2)
    return result
}

/**
 * Batch of member profile refs read by parse_List_Ref_TD_MemberProfile.
 */
public fun parse_Batch_Ref_TD_MemberProfile(json: JsonElement, context: CallContext): circlet.platform.api.Batch<circlet.platform.api.Ref<circlet.client.api.TD_MemberProfile>> {
    val p0 = json.asObject().get("next")!!.asValue().stringValue()
    val p1 = json.asObject().get("totalCount")?.asValue()?.intValue()
    val p2 = json.asObject().get("data")!!.let { parse_List_Ref_TD_MemberProfile(it, context) }
    val result = circlet.platform.api.Batch(p0, p1, p2)
    return result
}

/**
 * Batch of membership refs read by parse_List_Ref_TD_Membership.
 */
public fun parse_Batch_Ref_TD_Membership(json: JsonElement, context: CallContext): circlet.platform.api.Batch<circlet.platform.api.Ref<circlet.client.api.TD_Membership>> {
    val p0 = json.asObject().get("next")!!.asValue().stringValue()
    val p1 = json.asObject().get("totalCount")?.asValue()?.intValue()
    val p2 = json.asObject().get("data")!!.let { parse_List_Ref_TD_Membership(it, context) }
    val result = circlet.platform.api.Batch(p0, p1, p2)
    return result
}

/**
 * Batch of team refs read by parse_List_Ref_TD_Team.
 */
public fun parse_Batch_Ref_TD_Team(json: JsonElement, context: CallContext): circlet.platform.api.Batch<circlet.platform.api.Ref<circlet.client.api.TD_Team>> {
    val p0 = json.asObject().get("next")!!.asValue().stringValue()
    val p1 = json.asObject().get("totalCount")?.asValue()?.intValue()
    val p2 = json.asObject().get("data")!!.let { parse_List_Ref_TD_Team(it, context) }
    val result = circlet.platform.api.Batch(p0, p1, p2)
    return result
}

/**
 * Batch of member locations read by parse_List_TD_MemberLocation.
 */
public fun parse_Batch_TD_MemberLocation(json: JsonElement, context: CallContext): circlet.platform.api.Batch<circlet.client.api.TD_MemberLocation> {
    val p0 = json.asObject().get("next")!!.asValue().stringValue()
    val p1 = json.asObject().get("totalCount")?.asValue()?.intValue()
    val p2 = json.asObject().get("data")!!.let { parse_List_TD_MemberLocation(it, context) }
    val result = circlet.platform.api.Batch(p0, p1, p2)
    return result
}

/**
 * Batch of merged events read by parse_List_TD_MergedEvent.
 */
public fun parse_Batch_TD_MergedEvent(json: JsonElement, context: CallContext): circlet.platform.api.Batch<circlet.client.api.TD_MergedEvent> {
    val p0 = json.asObject().get("next")!!.asValue().stringValue()
    val p1 = json.asObject().get("totalCount")?.asValue()?.intValue()
    val p2 = json.asObject().get("data")!!.let { parse_List_TD_MergedEvent(it, context) }
    val result = circlet.platform.api.Batch(p0, p1, p2)
    return result
}

/**
 * Both fields are objects, so each goes inside value { }: the birthday as a KDate and the profile
 * as a member with team.
 */
public fun jsonify_BirthdayEvent(value: circlet.client.api.BirthdayEvent, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.putValue("birthday") {
        value {
            jsonify_KDate(value.birthday, this, __registry)
        }
    }
    __builder.putValue("profile") {
        value {
            jsonify_TD_MemberWithTeam(value.profile, this, __registry)
        }
    }
}

/**
 * profile comes first in the constructor and birthday second; both keys are required.
 */
public fun parse_BirthdayEvent(json: JsonElement, context: CallContext): circlet.client.api.BirthdayEvent {
    val p0 = json.asObject().get("profile")!!.let { parse_TD_MemberWithTeam(it, context) }
    val p1 = json.asObject().get("birthday")!!.let { parse_KDate(it, context) }
    val result = circlet.client.api.BirthdayEvent(p0, p1)
    return result
}

/**
 * Reads a bare JSON boolean with no object wrapper; it takes a value such as true directly.
 */
public fun parse_Boolean(json: JsonElement, context: CallContext): Boolean {
    return json.asValue().boolValue()
}

/**
 * No keys are written; the type is rebuilt by parse_BooleanCFType without reading anything.
 */
public fun jsonify_BooleanCFType(value: circlet.client.api.fields.type.BooleanCFType, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
}

/**
 * Ignores json and builds a new BooleanCFType through its no-argument constructor.
 */
public fun parse_BooleanCFType(json: JsonElement, context: CallContext): circlet.client.api.fields.type.BooleanCFType {
    val result = circlet.client.api.fields.type.BooleanCFType()
    return result
}

/**
 * A null value leaves the "value" key out, while false is written as false, so the reader can tell
 * unset from false.
 */
public fun jsonify_BooleanCFValue(value: circlet.client.api.fields.type.BooleanCFValue, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    value.value?.let {
        __builder.put("value", it)
    }
}

/**
 * An absent "value" key gives BooleanCFValue(null); {"value": false} gives BooleanCFValue(false).
 */
public fun parse_BooleanCFValue(json: JsonElement, context: CallContext): circlet.client.api.fields.type.BooleanCFValue {
    val p0 = json.asObject().get("value")?.let { it.asValue().boolValue() }
    val result = circlet.client.api.fields.type.BooleanCFValue(p0)
    return result
}

/**
 * Three nested objects, branch info, last commit and stats, each go inside value { }; default is a
 * plain boolean.
 */
public fun jsonify_BranchDetails(value: circlet.client.api.BranchDetails, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.putValue("branchInfo") {
        value {
            jsonify_BranchInfo(value.branchInfo, this, __registry)
        }
    }
    __builder.put("default", value.default)
    __builder.putValue("lastCommit") {
        value {
            jsonify_GitCommitInfo(value.lastCommit, this, __registry)
        }
    }
    __builder.putValue("stats") {
        value {
            jsonify_BranchStats(value.stats, this, __registry)
        }
    }
}

/**
 * All four keys are required; the three nested parsers run in constructor order, and the default
 * flag is read last.
 */
public fun parse_BranchDetails(json: JsonElement, context: CallContext): circlet.client.api.BranchDetails {
    val p0 = json.asObject().get("branchInfo")!!.let { parse_BranchInfo(it, context) }
    val p1 = json.asObject().get("lastCommit")!!.let { parse_GitCommitInfo(it, context) }
    val p2 = json.asObject().get("stats")!!.let { parse_BranchStats(it, context) }
    val p3 = json.asObject().get("default")!!.asValue().boolValue()
    val result = circlet.client.api.BranchDetails(p0, p1, p2, p3)
    return result
}

/**
 * head and ref are written as two plain strings.
 */
public fun jsonify_BranchInfo(value: circlet.client.api.BranchInfo, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("head", value.head)
    __builder.put("ref", value.ref)
}

/**
 * Reads head then ref, both required, in constructor order.
 */
public fun parse_BranchInfo(json: JsonElement, context: CallContext): circlet.client.api.BranchInfo {
    val p0 = json.asObject().get("head")!!.asValue().stringValue()
    val p1 = json.asObject().get("ref")!!.asValue().stringValue()
    val result = circlet.client.api.BranchInfo(p0, p1)
    return result
}

/**
 * ahead and behind are two plain integers.
 */
public fun jsonify_BranchStats(value: circlet.client.api.BranchStats, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("ahead", value.ahead)
    __builder.put("behind", value.behind)
}

/**
 * Both counts are required Ints; {"ahead": 2, "behind": 0} gives BranchStats(2, 0).
 */
public fun parse_BranchStats(json: JsonElement, context: CallContext): circlet.client.api.BranchStats {
    val p0 = json.asObject().get("ahead")!!.asValue().intValue()
    val p1 = json.asObject().get("behind")!!.asValue().intValue()
    val result = circlet.client.api.BranchStats(p0, p1)
    return result
}

/**
 * The only field, name, is written as a plain string.
 */
public fun jsonify_CBuiltInServicePrincipalDetails(value: circlet.client.api.CBuiltInServicePrincipalDetails, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("name", value.name)
}

/**
 * name is required; the built-in principal is rebuilt from that one string.
 */
public fun parse_CBuiltInServicePrincipalDetails(json: JsonElement, context: CallContext): circlet.client.api.CBuiltInServicePrincipalDetails {
    val p0 = json.asObject().get("name")!!.asValue().stringValue()
    val result = circlet.client.api.CBuiltInServicePrincipalDetails(p0)
    return result
}

/**
 * The external service is written as a ref, straight into the value builder.
 */
public fun jsonify_CExternalServicePrincipalDetails(value: circlet.client.api.CExternalServicePrincipalDetails, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.putValue("service") {
        jsonify_Ref_ES_Service(value.service, this, __registry)
    }
}

/**
 * service is required and resolved through the non-nullable ref parser.
 */
public fun parse_CExternalServicePrincipalDetails(json: JsonElement, context: CallContext): circlet.client.api.CExternalServicePrincipalDetails {
    val p0 = json.asObject().get("service")!!.let { parse_Ref_ES_Service(it, context) }
    val result = circlet.client.api.CExternalServicePrincipalDetails(p0)
    return result
}

/**
 * Polymorphic like jsonify_Attachment: the runtime class's simple name goes under "className",
 * then the registry writes the subclass fields into the same object.
 */
public fun jsonify_CFConstraint(value: circlet.client.api.fields.CFConstraint, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("className", value::class.simpleName!!)
    __registry.serialize(value, value::class, __builder)
}

/**
 * The registry builds the concrete constraint from the object, including its "className" key.
 */
public fun parse_CFConstraint(json: JsonElement, context: CallContext): circlet.client.api.fields.CFConstraint {
    return context.registry.deserialize<circlet.client.api.fields.CFConstraint>(json.asObject(), context)
}

/**
 * tryDeserialize gives a nullable constraint, used by parse_CustomField for its optional
 * "constraint" key.
 */
public fun parse_CFConstraintNullable(json: JsonElement, context: CallContext): circlet.client.api.fields.CFConstraint? {
    return context.registry.tryDeserialize<circlet.client.api.fields.CFConstraint>(json.asObject(), context)
}

/**
 * tag is a single plain string.
 */
public fun jsonify_CFTag(value: circlet.client.api.fields.CFTag, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("tag", value.tag)
}

/**
 * tag is required.
 */
public fun parse_CFTag(json: JsonElement, context: CallContext): circlet.client.api.fields.CFTag {
    val p0 = json.asObject().get("tag")!!.asValue().stringValue()
    val result = circlet.client.api.fields.CFTag(p0)
    return result
}

/**
 * Writes "className" and then lets the registry add the concrete type's fields, so the type can be
 * chosen again on reading.
 */
public fun jsonify_CFType(value: circlet.client.api.fields.CFType, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("className", value::class.simpleName!!)
    __registry.serialize(value, value::class, __builder)
}

/**
 * Hands the whole object to the registry's deserializer for CFType.
 */
public fun parse_CFType(json: JsonElement, context: CallContext): circlet.client.api.fields.CFType {
    return context.registry.deserialize<circlet.client.api.fields.CFType>(json.asObject(), context)
}

/**
 * Writes "className" and then the concrete value's fields through the registry, the same pattern
 * as CFType.
 */
public fun jsonify_CFValue(value: circlet.client.api.fields.CFValue, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("className", value::class.simpleName!!)
    __registry.serialize(value, value::class, __builder)
}

/**
 * Hands the whole object to the registry's deserializer for CFValue.
 */
public fun parse_CFValue(json: JsonElement, context: CallContext): circlet.client.api.fields.CFValue {
    return context.registry.deserialize<circlet.client.api.fields.CFValue>(json.asObject(), context)
}

/**
 * details is optional and, when present, written as a polymorphic object inside value { }; name is
 * always written.
 */
public fun jsonify_CPrincipal(value: circlet.client.api.CPrincipal, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    value.details?.let {
        __builder.putValue("details") {
            value {
                jsonify_CPrincipalDetails(it, this, __registry)
            }
        }
    }
    __builder.put("name", value.name)
}

/**
 * name is required; details may be null because its key is absent or because the nullable parser
 * returns null.
 */
public fun parse_CPrincipal(json: JsonElement, context: CallContext): circlet.client.api.CPrincipal {
    val p0 = json.asObject().get("name")!!.asValue().stringValue()
    val p1 = json.asObject().get("details")?.let { parse_CPrincipalDetailsNullable(it, context) }
    val result = circlet.client.api.CPrincipal(p0, p1)
    return result
}

/**
 * Polymorphic writer: simple class name under "className", then the fields through the registry.
 * Only a nullable reader for this type appears here.
 */
public fun jsonify_CPrincipalDetails(value: circlet.client.api.CPrincipalDetails, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("className", value::class.simpleName!!)
    __registry.serialize(value, value::class, __builder)
}

/**
 * tryDeserialize gives a nullable result, which parse_CPrincipal stores directly in its optional
 * details field.
 */
public fun parse_CPrincipalDetailsNullable(json: JsonElement, context: CallContext): circlet.client.api.CPrincipalDetails? {
    return context.registry.tryDeserialize<circlet.client.api.CPrincipalDetails>(json.asObject(), context)
}

/**
 * The user is written as a member profile ref.
 */
public fun jsonify_CUserPrincipalDetails(value: circlet.client.api.CUserPrincipalDetails, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.putValue("user") {
        jsonify_Ref_TD_MemberProfile(value.user, this, __registry)
    }
}

/**
 * user is required and resolved through parse_Ref_TD_MemberProfile.
 */
public fun parse_CUserPrincipalDetails(json: JsonElement, context: CallContext): circlet.client.api.CUserPrincipalDetails {
    val p0 = json.asObject().get("user")!!.let { parse_Ref_TD_MemberProfile(it, context) }
    val result = circlet.client.api.CUserPrincipalDetails(p0)
    return result
}

/**
 * name is written as a plain string.
 */
public fun jsonify_CUserWithEmailPrincipalDetails(value: circlet.client.api.CUserWithEmailPrincipalDetails, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("name", value.name)
}

/**
 * name is required.
 */
public fun parse_CUserWithEmailPrincipalDetails(json: JsonElement, context: CallContext): circlet.client.api.CUserWithEmailPrincipalDetails {
    val p0 = json.asObject().get("name")!!.asValue().stringValue()
    val result = circlet.client.api.CUserWithEmailPrincipalDetails(p0)
    return result
}

/**
 * Only a reader exists here; the single required key is "id".
 */
public fun parse_Cached(json: JsonElement, context: CallContext): circlet.client.api.Cached {
    val p0 = json.asObject().get("id")!!.asValue().stringValue()
    val result = circlet.client.api.Cached(p0)
    return result
}

/**
 * Writes the enum constant's name as a bare string value.
 */
public fun jsonify_CalendarEventKind(value: circlet.client.api.CalendarEventKind, __builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.value(value.name)
}

/**
 * Case-sensitive valueOf lookup; a name outside the enum throws IllegalArgumentException, which
 * also aborts parse_CalendarEventOccurrence and parse_CalendarEventRef when they call it.
 */
public fun parse_CalendarEventKind(json: JsonElement, context: CallContext): circlet.client.api.CalendarEventKind {
    return circlet.client.api.CalendarEventKind.valueOf(json.asValue().stringValue())
}

/**
 * Ten fields, of which recurrenceRule alone is optional; the four date-times and the time zone are
 * objects inside value { }, while kind is an enum written straight into the value builder.
 */
public fun jsonify_CalendarEventOccurrence(value: circlet.client.api.CalendarEventOccurrence, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("allDay", value.allDay)
    __builder.put("archived", value.archived)
    __builder.putValue("created") {
        value {
            jsonify_KDateTime(value.created, this, __registry)
        }
    }
    __builder.putValue("end") {
        value {
            jsonify_KDateTime(value.end, this, __registry)
        }
    }
    __builder.put("id", value.id)
    // kind is not wrapped in value { } because the enum writer produces a bare string in a value
    // builder.
    __builder.putValue("kind") {
        jsonify_CalendarEventKind(value.kind, this, __registry)
    }
    __builder.putValue("lastModified") {
        value {
            jsonify_KDateTime(value.lastModified, this, __registry)
        }
    }
    value.recurrenceRule?.let {
        __builder.put("recurrenceRule", it)
    }
    __builder.putValue("start") {
        value {
            jsonify_KDateTime(value.start, this, __registry)
        }
    }
    __builder.putValue("timeZone") {
        value {
            jsonify_ATimeZone(value.timeZone, this, __registry)
        }
    }
}

/**
 * Nine of the ten keys are required; recurrenceRule may be absent, giving p4 null, and the time
 * zone is read through parse_ATimeZone, so it needs its own "id".
 */
public fun parse_CalendarEventOccurrence(json: JsonElement, context: CallContext): circlet.client.api.CalendarEventOccurrence {
    val p0 = json.asObject().get("id")!!.asValue().stringValue()
    val p1 = json.asObject().get("kind")!!.let { parse_CalendarEventKind(it, context) }
    val p2 = json.asObject().get("start")!!.let { parse_KDateTime(it, context) }
    val p3 = json.asObject().get("end")!!.let { parse_KDateTime(it, context) }
    val p4 = json.asObject().get("recurrenceRule")?.let { it.asValue().stringValue() }
    val p5 = json.asObject().get("allDay")!!.asValue().boolValue()
    val p6 = json.asObject().get("timeZone")!!.let { parse_ATimeZone(it, context) }
    val p7 = json.asObject().get("created")!!.let { parse_KDateTime(it, context) }
    val p8 = json.asObject().get("lastModified")!!.let { parse_KDateTime(it, context) }
    val p9 = json.asObject().get("archived")!!.asValue().boolValue()
    val result = circlet.client.api.CalendarEventOccurrence(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9)
    return result
}

/**
 * kind is written as an enum name and ref as a ref to any record, both straight into value
 * builders.
 */
public fun jsonify_CalendarEventRef(value: circlet.client.api.CalendarEventRef, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.putValue("kind") {
        jsonify_CalendarEventKind(value.kind, this, __registry)
    }
    __builder.putValue("ref") {
        jsonify_Ref_ARecord(value.ref, this, __registry)
    }
}

/**
 * The ref is read through parse_Ref_ARecord, so its record can be of any kind the registry knows;
 * kind is parsed from the enum name.
 */
public fun parse_CalendarEventRef(json: JsonElement, context: CallContext): circlet.client.api.CalendarEventRef {
    val p0 = json.asObject().get("ref")!!.let { parse_Ref_ARecord(it, context) }
    val p1 = json.asObject().get("kind")!!.let { parse_CalendarEventKind(it, context) }
    val result = circlet.client.api.CalendarEventRef(p0, p1)
    return result
}

/**
 * Only a reader exists here: a case-sensitive valueOf on the string, throwing
 * IllegalArgumentException for unknown names.
 */
public fun parse_CanDeleteRepository(json: JsonElement, context: CallContext): circlet.client.api.CanDeleteRepository {
    return circlet.client.api.CanDeleteRepository.valueOf(json.asValue().stringValue())
}

/**
 * order and temporaryId are optional and left out when null; principals is a list written straight
 * into the value builder and reaction a ref.
 */
public fun jsonify_CertainReactionToItemRecord(value: circlet.client.api.CertainReactionToItemRecord, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("arenaId", value.arenaId)
    __builder.put("count", value.count)
    __builder.put("id", value.id)
    __builder.put("itemId", value.itemId)
    __builder.put("meReacted", value.meReacted)
    value.order?.let {
        __builder.put("order", it)
    }
    __builder.putValue("principals") {
        jsonify_List_CPrincipal(value.principals, this, __registry)
    }
    __builder.putValue("reaction") {
        jsonify_Ref_ReactionTypeRecord(value.reaction, this, __registry)
    }
    value.temporaryId?.let {
        __builder.put("temporaryId", it)
    }
}

/**
 * Nine constructor arguments; order is read as a Long through longValue, and both it and
 * temporaryId may be absent, while every other key is required.
 */
public fun parse_CertainReactionToItemRecord(json: JsonElement, context: CallContext): circlet.client.api.CertainReactionToItemRecord {
    val p0 = json.asObject().get("id")!!.asValue().stringValue()
    val p1 = json.asObject().get("arenaId")!!.asValue().stringValue()
    val p2 = json.asObject().get("itemId")!!.asValue().stringValue()
    val p3 = json.asObject().get("reaction")!!.let { parse_Ref_ReactionTypeRecord(it, context) }
    val p4 = json.asObject().get("count")!!.asValue().intValue()
    val p5 = json.asObject().get("meReacted")!!.asValue().boolValue()
    val p6 = json.asObject().get("principals")!!.let { parse_List_CPrincipal(it, context) }
    // longValue keeps the full 64-bit range, so an order such as 5000000000 does not overflow as
    // it would with intValue.
    val p7 = json.asObject().get("order")?.let { it.asValue().longValue() }
    val p8 = json.asObject().get("temporaryId")?.let { it.asValue().stringValue() }
    val result = circlet.client.api.CertainReactionToItemRecord(p0, p1, p2, p3, p4, p5, p6, p7, p8)
    return result
}

/**
 * The fingerprint and both validity date-times are objects inside value { }; version is a plain
 * integer and the rest plain strings.
 */
public fun jsonify_CertificateInfo(value: circlet.client.api.CertificateInfo, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("algorithm", value.algorithm)
    __builder.put("certificateType", value.certificateType)
    __builder.putValue("fingerprint") {
        value {
            jsonify_Fingerprint(value.fingerprint, this, __registry)
        }
    }
    __builder.put("issuedBy", value.issuedBy)
    __builder.put("issuedTo", value.issuedTo)
    __builder.put("serialNumber", value.serialNumber)
    __builder.putValue("validFrom") {
        value {
            jsonify_KDateTime(value.validFrom, this, __registry)
        }
    }
    __builder.putValue("validTo") {
        value {
            jsonify_KDateTime(value.validTo, this, __registry)
        }
    }
    __builder.put("version", value.version)
}

/**
 * All nine keys are required; the constructor takes them in the order certificateType, version,
 * serialNumber, issuedBy, issuedTo, validFrom, validTo, algorithm, fingerprint, not in the
 * alphabetical write order.
 */
public fun parse_CertificateInfo(json: JsonElement, context: CallContext): circlet.client.api.CertificateInfo {
    val p0 = json.asObject().get("certificateType")!!.asValue().stringValue()
    val p1 = json.asObject().get("version")!!.asValue().intValue()
    val p2 = json.asObject().get("serialNumber")!!.asValue().stringValue()
    val p3 = json.asObject().get("issuedBy")!!.asValue().stringValue()
    val p4 = json.asObject().get("issuedTo")!!.asValue().stringValue()
    val p5 = json.asObject().get("validFrom")!!.let { parse_KDateTime(it, context) }
    val p6 = json.asObject().get("validTo")!!.let { parse_KDateTime(it, context) }
    val p7 = json.asObject().get("algorithm")!!.asValue().stringValue()
    val p8 = json.asObject().get("fingerprint")!!.let { parse_Fingerprint(it, context) }
    val result = circlet.client.api.CertificateInfo(p0, p1, p2, p3, p4, p5, p6, p7, p8)
    return result
}

/**
 * The message writer: arenaId, archived, author, created, id, text and time always appear, while
 * attachments, attachmentsInfos, details, edited, projectedItem, reactions, temporaryId and thread
 * appear only when non-null.
 */
public fun jsonify_ChannelItemRecord(value: circlet.client.api.ChannelItemRecord, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("archived", value.archived)
    __builder.put("arenaId", value.arenaId)
    value.attachments?.let {
        __builder.putValue("attachments") {
            jsonify_List_AttachmentInfo(it, this, __registry)
        }
    }
    value.attachmentsInfos?.let {
        __builder.putValue("attachmentsInfos") {
            jsonify_List_AttachmentInfo(it, this, __registry)
        }
    }
    __builder.putValue("author") {
        value {
            jsonify_CPrincipal(value.author, this, __registry)
        }
    }
    __builder.putValue("created") {
        value {
            jsonify_KDateTime(value.created, this, __registry)
        }
    }
    value.details?.let {
        __builder.putValue("details") {
            value {
                jsonify_M2ItemContentDetails(it, this, __registry)
            }
        }
    }
    // edited is a nullable date-time, so the whole "edited" key is skipped for a message that was
    // never edited.
    value.edited?.let {
        __builder.putValue("edited") {
            value {
                jsonify_KDateTime(it, this, __registry)
            }
        }
    }
    __builder.put("id", value.id)
    value.projectedItem?.let {
        __builder.putValue("projectedItem") {
            jsonify_Ref_ChannelItemRecord(it, this, __registry)
        }
    }
    value.reactions?.let {
        __builder.putValue("reactions") {
            jsonify_Ref_AllReactionsToItemRecord(it, this, __registry)
        }
    }
    value.temporaryId?.let {
        __builder.put("temporaryId", it)
    }
    __builder.put("text", value.text)
    value.thread?.let {
        __builder.putValue("thread") {
            jsonify_Ref_M2ChannelRecord(it, this, __registry)
        }
    }
    // time is written as a plain number, separate from the created date-time object.
    __builder.put("time", value.time)
}

/**
 * Fifteen constructor arguments in a fixed order that starts with text; required keys are text,
 * author, created, time, arenaId, id and archived, and every other one turns into null when its
 * key is missing.
 */
public fun parse_ChannelItemRecord(json: JsonElement, context: CallContext): circlet.client.api.ChannelItemRecord {
    val p0 = json.asObject().get("text")!!.asValue().stringValue()
    val p1 = json.asObject().get("details")?.let { parse_M2ItemContentDetailsNullable(it, context) }
    val p2 = json.asObject().get("author")!!.let { parse_CPrincipal(it, context) }
    val p3 = json.asObject().get("created")!!.let { parse_KDateTime(it, context) }
    // time is read as a Long, matching the plain number written by jsonify_ChannelItemRecord.
    val p4 = json.asObject().get("time")!!.asValue().longValue()
    val p5 = json.asObject().get("reactions")?.let { parse_RefNullable_AllReactionsToItemRecord(it, context) }
    val p6 = json.asObject().get("thread")?.let { parse_RefNullable_M2ChannelRecord(it, context) }
    val p7 = json.asObject().get("projectedItem")?.let { parse_RefNullable_ChannelItemRecord(it, context) }
    // attachments and attachmentsInfos are read by the same nullable list parser; each is null
    // when its key is absent, independent of the other.
    val p8 = json.asObject().get("attachments")?.let { parse_ListNullable_AttachmentInfo(it, context) }
    val p9 = json.asObject().get("attachmentsInfos")?.let { parse_ListNullable_AttachmentInfo(it, context) }
    val p10 = json.asObject().get("arenaId")!!.asValue().stringValue()
    val p11 = json.asObject().get("id")!!.asValue().stringValue()
    val p12 = json.asObject().get("archived")!!.asValue().boolValue()
    val p13 = json.asObject().get("temporaryId")?.let { it.asValue().stringValue() }
    val p14 = json.asObject().get("edited")?.let { parse_KDateTime(it, context) }
    val result = circlet.client.api.ChannelItemRecord(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14)
    return result
}

/**
 * A snapshot of a message without its reactions, thread or edit time: attachments, channelId and
 * details are optional, and id, text and time are plain values.
 */
public fun jsonify_ChannelItemSnapshot(value: circlet.client.api.ChannelItemSnapshot, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    value.attachments?.let {
        __builder.putValue("attachments") {
            jsonify_List_AttachmentInfo(it, this, __registry)
        }
    }
    __builder.putValue("author") {
        value {
            jsonify_CPrincipal(value.author, this, __registry)
        }
    }
    value.channelId?.let {
        __builder.put("channelId", it)
    }
    __builder.putValue("created") {
        value {
            jsonify_KDateTime(value.created, this, __registry)
        }
    }
    value.details?.let {
        __builder.putValue("details") {
            value {
                jsonify_M2ItemContentDetails(it, this, __registry)
            }
        }
    }
    __builder.put("id", value.id)
    __builder.put("text", value.text)
    __builder.put("time", value.time)
}

/**
 * Eight arguments; channelId, details and attachments may be absent, and time is read as a Long.
 */
public fun parse_ChannelItemSnapshot(json: JsonElement, context: CallContext): circlet.client.api.ChannelItemSnapshot {
    val p0 = json.asObject().get("id")!!.asValue().stringValue()
    val p1 = json.asObject().get("channelId")?.let { it.asValue().stringValue() }
    val p2 = json.asObject().get("text")!!.asValue().stringValue()
    val p3 = json.asObject().get("details")?.let { parse_M2ItemContentDetailsNullable(it, context) }
    val p4 = json.asObject().get("author")!!.let { parse_CPrincipal(it, context) }
    val p5 = json.asObject().get("created")!!.let { parse_KDateTime(it, context) }
    val p6 = json.asObject().get("time")!!.asValue().longValue()
    val p7 = json.asObject().get("attachments")?.let { parse_ListNullable_AttachmentInfo(it, context) }
    val result = circlet.client.api.ChannelItemSnapshot(p0, p1, p2, p3, p4, p5, p6, p7)
    return result
}

/**
 * messageCount is a plain integer and principal a nested object inside value { }.
 */
public fun jsonify_ChannelParticipant(value: circlet.client.api.ChannelParticipant, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("messageCount", value.messageCount)
    __builder.putValue("principal") {
        value {
            jsonify_CPrincipal(value.principal, this, __registry)
        }
    }
}

/**
 * principal is read first for the constructor, then messageCount; both are required.
 */
public fun parse_ChannelParticipant(json: JsonElement, context: CallContext): circlet.client.api.ChannelParticipant {
    val p0 = json.asObject().get("principal")!!.let { parse_CPrincipal(it, context) }
    val p1 = json.asObject().get("messageCount")!!.asValue().intValue()
    val result = circlet.client.api.ChannelParticipant(p0, p1)
    return result
}

/**
 * Apart from arenaId and id, every field here is nullable and omitted when null, so a preference
 * object can carry only the settings it changes.
 */
public fun jsonify_ChannelPreferences(value: circlet.client.api.ChannelPreferences, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("arenaId", value.arenaId)
    value.email?.let {
        __builder.put("email", it)
    }
    value.filter?.let {
        __builder.putValue("filter") {
            jsonify_NotificationFilter(it, this, __registry)
        }
    }
    __builder.put("id", value.id)
    value.ignoreSystemEvents?.let {
        __builder.put("ignoreSystemEvents", it)
    }
    value.push?.let {
        __builder.put("push", it)
    }
    value.subscribed?.let {
        __builder.put("subscribed", it)
    }
    value.temporaryId?.let {
        __builder.put("temporaryId", it)
    }
}

/**
 * subscribed, email, push and ignoreSystemEvents are nullable booleans: a missing key gives null,
 * which stays distinct from an explicit false, and filter is read only when its key exists.
 */
public fun parse_ChannelPreferences(json: JsonElement, context: CallContext): circlet.client.api.ChannelPreferences {
    val p0 = json.asObject().get("arenaId")!!.asValue().stringValue()
    val p1 = json.asObject().get("id")!!.asValue().stringValue()
    val p2 = json.asObject().get("subscribed")?.let { it.asValue().boolValue() }
    val p3 = json.asObject().get("filter")?.let { parse_NotificationFilter(it, context) }
    val p4 = json.asObject().get("email")?.let { it.asValue().boolValue() }
    val p5 = json.asObject().get("push")?.let { it.asValue().boolValue() }
    val p6 = json.asObject().get("ignoreSystemEvents")?.let { it.asValue().boolValue() }
    val p7 = json.asObject().get("temporaryId")?.let { it.asValue().stringValue() }
    val result = circlet.client.api.ChannelPreferences(p0, p1, p2, p3, p4, p5, p6, p7)
    return result
}

/**
 * email and filter are enums written straight into value builders and push a plain boolean; all
 * three are always written.
 */
public fun jsonify_ChannelSpecificDefaults(value: circlet.client.api.ChannelSpecificDefaults, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.putValue("email") {
        jsonify_M2EmailNotificationType(value.email, this, __registry)
    }
    __builder.putValue("filter") {
        jsonify_NotificationFilter(value.filter, this, __registry)
    }
    __builder.put("push", value.push)
}

/**
 * Constructor order is filter, push, email; all three keys are required, and both enum parsers
 * throw on an unknown name.
 */
public fun parse_ChannelSpecificDefaults(json: JsonElement, context: CallContext): circlet.client.api.ChannelSpecificDefaults {
    val p0 = json.asObject().get("filter")!!.let { parse_NotificationFilter(it, context) }
    val p1 = json.asObject().get("push")!!.asValue().boolValue()
    val p2 = json.asObject().get("email")!!.let { parse_M2EmailNotificationType(it, context) }
    val result = circlet.client.api.ChannelSpecificDefaults(p0, p1, p2)
    return result
}

/**
 * temporaryId is the only optional field; arenaId and counter always appear.
 */
public fun jsonify_ChannelSubscribersCounter(value: circlet.client.api.ChannelSubscribersCounter, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("arenaId", value.arenaId)
    __builder.put("counter", value.counter)
    value.temporaryId?.let {
        __builder.put("temporaryId", it)
    }
}

/**
 * counter is read as an Int; temporaryId may be missing.
 */
public fun parse_ChannelSubscribersCounter(json: JsonElement, context: CallContext): circlet.client.api.ChannelSubscribersCounter {
    val p0 = json.asObject().get("arenaId")!!.asValue().stringValue()
    val p1 = json.asObject().get("counter")!!.asValue().intValue()
    val p2 = json.asObject().get("temporaryId")?.let { it.asValue().stringValue() }
    val result = circlet.client.api.ChannelSubscribersCounter(p0, p1, p2)
    return result
}

/**
 * Polymorphic writer for channel types: simple class name under "className", then the registry
 * writes any fields of the concrete type.
 */
public fun jsonify_ChannelType(value: circlet.client.api.ChannelType, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("className", value::class.simpleName!!)
    __registry.serialize(value, value::class, __builder)
}

/**
 * Delegates to the registry, which picks the channel type from the object, including its
 * "className".
 */
public fun parse_ChannelType(json: JsonElement, context: CallContext): circlet.client.api.ChannelType {
    return context.registry.deserialize<circlet.client.api.ChannelType>(json.asObject(), context)
}

/**
 * Writes no keys; the concrete type carries no fields on the wire.
 */
public fun jsonify_ChannelTypeCodeDiscussion(value: circlet.client.api.ChannelTypeCodeDiscussion, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
}

/**
 * Builds a new instance without reading json.
 */
public fun parse_ChannelTypeCodeDiscussion(json: JsonElement, context: CallContext): circlet.client.api.ChannelTypeCodeDiscussion {
    val result = circlet.client.api.ChannelTypeCodeDiscussion()
    return result
}

/**
 * Writes no keys for this channel type.
 */
public fun jsonify_ChannelTypeCodeReview(value: circlet.client.api.ChannelTypeCodeReview, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
}

/**
 * Builds a new instance without reading json.
 */
public fun parse_ChannelTypeCodeReview(json: JsonElement, context: CallContext): circlet.client.api.ChannelTypeCodeReview {
    val result = circlet.client.api.ChannelTypeCodeReview()
    return result
}

/**
 * Writes no keys for this channel type.
 */
public fun jsonify_ChannelTypeLocation(value: circlet.client.api.ChannelTypeLocation, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
}

/**
 * Builds a new instance without reading json.
 */
public fun parse_ChannelTypeLocation(json: JsonElement, context: CallContext): circlet.client.api.ChannelTypeLocation {
    val result = circlet.client.api.ChannelTypeLocation()
    return result
}

/**
 * Writes no keys for this channel type.
 */
public fun jsonify_ChannelTypeMention(value: circlet.client.api.ChannelTypeMention, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
}

/**
 * Builds a new instance without reading json.
 */
public fun parse_ChannelTypeMention(json: JsonElement, context: CallContext): circlet.client.api.ChannelTypeMention {
    val result = circlet.client.api.ChannelTypeMention()
    return result
}

/**
 * Writes no keys for this channel type.
 */
public fun jsonify_ChannelTypeNamedPrivate(value: circlet.client.api.ChannelTypeNamedPrivate, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
}

/**
 * Builds a new instance without reading json.
 */
public fun parse_ChannelTypeNamedPrivate(json: JsonElement, context: CallContext): circlet.client.api.ChannelTypeNamedPrivate {
    val result = circlet.client.api.ChannelTypeNamedPrivate()
    return result
}

/**
 * Writes no keys for this channel type.
 */
public fun jsonify_ChannelTypeObsolete(value: circlet.client.api.ChannelTypeObsolete, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
}

/**
 * Builds a new instance without reading json.
 */
public fun parse_ChannelTypeObsolete(json: JsonElement, context: CallContext): circlet.client.api.ChannelTypeObsolete {
    val result = circlet.client.api.ChannelTypeObsolete()
    return result
}

/**
 * Writes no keys for this channel type.
 */
public fun jsonify_ChannelTypeP2P(value: circlet.client.api.ChannelTypeP2P, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
}

/**
 * Builds a new instance without reading json.
 */
public fun parse_ChannelTypeP2P(json: JsonElement, context: CallContext): circlet.client.api.ChannelTypeP2P {
    val result = circlet.client.api.ChannelTypeP2P()
    return result
}

/**
 * Writes no keys for this channel type.
 */
public fun jsonify_ChannelTypeReviewDiscussion(value: circlet.client.api.ChannelTypeReviewDiscussion, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
}

/**
 * Builds a new instance without reading json.
 */
public fun parse_ChannelTypeReviewDiscussion(json: JsonElement, context: CallContext): circlet.client.api.ChannelTypeReviewDiscussion {
    val result = circlet.client.api.ChannelTypeReviewDiscussion()
    return result
}

/**
 * Writes no keys for this channel type.
 */
public fun jsonify_ChannelTypeShared(value: circlet.client.api.ChannelTypeShared, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
}

/**
 * Builds a new instance without reading json.
 */
public fun parse_ChannelTypeShared(json: JsonElement, context: CallContext): circlet.client.api.ChannelTypeShared {
    val result = circlet.client.api.ChannelTypeShared()
    return result
}

/**
 * Writes no keys for this channel type.
 */
public fun jsonify_ChannelTypeTeam(value: circlet.client.api.ChannelTypeTeam, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
}

/**
 * Builds a new instance without reading json.
 */
public fun parse_ChannelTypeTeam(json: JsonElement, context: CallContext): circlet.client.api.ChannelTypeTeam {
    val result = circlet.client.api.ChannelTypeTeam()
    return result
}

/**
 * Writes no keys for this channel type.
 */
public fun jsonify_ChannelTypeThread(value: circlet.client.api.ChannelTypeThread, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
}

/**
 * Builds a new instance without reading json.
 */
public fun parse_ChannelTypeThread(json: JsonElement, context: CallContext): circlet.client.api.ChannelTypeThread {
    val result = circlet.client.api.ChannelTypeThread()
    return result
}

/**
 * Writes no keys; parse_ChatMessageReactions returns a fixed object.
 */
public fun jsonify_ChatMessageReactions(value: circlet.client.api.ChatMessageReactions, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
}

/**
 * Returns the ChatMessageReactions singleton itself, so json is never read and every call yields
 * the same instance.
 */
public fun parse_ChatMessageReactions(json: JsonElement, context: CallContext): circlet.client.api.ChatMessageReactions {
    return circlet.client.api.ChatMessageReactions
}

/**
 * Polymorphic writer: "className" first, then the concrete modification's fields through the
 * registry.
 */
public fun jsonify_ChatModification(value: circlet.client.api.ChatModification, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("className", value::class.simpleName!!)
    __registry.serialize(value, value::class, __builder)
}

/**
 * Delegates to the registry, which builds the concrete modification from the object.
 */
public fun parse_ChatModification(json: JsonElement, context: CallContext): circlet.client.api.ChatModification {
    return context.registry.deserialize<circlet.client.api.ChatModification>(json.asObject(), context)
}

/**
 * filename, interpolatedLineState, line and oldLine are optional and omitted when null; project is
 * an object inside value { }, and repository and revision are plain strings.
 */
public fun jsonify_CodeDiscussionAnchor(value: circlet.client.api.CodeDiscussionAnchor, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    value.filename?.let {
        __builder.put("filename", it)
    }
    value.interpolatedLineState?.let {
        __builder.putValue("interpolatedLineState") {
            jsonify_InterpolatedLineState(it, this, __registry)
        }
    }
    value.line?.let {
        __builder.put("line", it)
    }
    value.oldLine?.let {
        __builder.put("oldLine", it)
    }
    __builder.putValue("project") {
        value {
            jsonify_ProjectKey(value.project, this, __registry)
        }
    }
    __builder.put("repository", value.repository)
    __builder.put("revision", value.revision)
}

public fun parse_CodeDiscussionAnchor(json: JsonElement, context: CallContext): circlet.client.api.CodeDiscussionAnchor {
    val p0 = json.asObject().get("project")!!.let { parse_ProjectKey(it, context) }
    val p1 = json.asObject().get("repository")!!.asValue().stringValue()
    val p2 = json.asObject().get("revision")!!.asValue().stringValue()
    val p3 = json.asObject().get("filename")?.let { it.asValue().stringValue() }
    val p4 = json.asObject().get("line")?.let { it.asValue().intValue() }
    val p5 = json.asObject().get("oldLine")?.let { it.asValue().intValue() }
    val p6 = json.asObject().get("interpolatedLineState")?.let { parse_InterpolatedLineState(it, context) }
    val result = circlet.client.api.CodeDiscussionAnchor(p0, p1, p2, p3, p4, p5, p6)
    return result
}

/**
 * Only a reader exists here. anchor goes through parse_CodeDiscussionAnchor, review through the
 * nullable ref parser and reviews through a nullable list of refs, so the singular review and the
 * plural reviews may each be null independently.
 */
public fun parse_CodeDiscussionRecord(json: JsonElement, context: CallContext): circlet.client.api.CodeDiscussionRecord {
    val p0 = json.asObject().get("id")!!.asValue().stringValue()
    val p1 = json.asObject().get("projectId")!!.asValue().stringValue()
    val p2 = json.asObject().get("anchor")!!.let { parse_CodeDiscussionAnchor(it, context) }
    val p3 = json.asObject().get("created")!!.let { parse_KDateTime(it, context) }
    val p4 = json.asObject().get("channel")!!.let { parse_Ref_M2ChannelRecord(it, context) }
    val p5 = json.asObject().get("resolved")!!.asValue().boolValue()
    val p6 = json.asObject().get("snippet")?.let { parse_CodeDiscussionSnippetNullable(it, context) }
    val p7 = json.asObject().get("review")?.let { parse_RefNullable_CodeReviewRecord(it, context) }
    val p8 = json.asObject().get("reviews")?.let { parse_ListNullable_Ref_CodeReviewRecord(it, context) }
    val p9 = json.asObject().get("archived")!!.asValue().boolValue()
    val p10 = json.asObject().get("temporaryId")?.let { it.asValue().stringValue() }
    val result = circlet.client.api.CodeDiscussionRecord(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10)
    return result
}

/**
 * Nullable registry read: the snippet may be null even when its key is present.
 */
public fun parse_CodeDiscussionSnippetNullable(json: JsonElement, context: CallContext): circlet.client.api.CodeDiscussionSnippet? {
    return context.registry.tryDeserialize<circlet.client.api.CodeDiscussionSnippet>(json.asObject(), context)
}

/**
 * offset and text always appear; syntax is an optional list left out when null.
 */
public fun jsonify_CodeLine(value: circlet.client.api.CodeLine, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("offset", value.offset)
    value.syntax?.let {
        __builder.putValue("syntax") {
            jsonify_List_SyntaxMarkup(it, this, __registry)
        }
    }
    __builder.put("text", value.text)
}

/**
 * text and offset are required; syntax is null when its key is missing.
 */
public fun parse_CodeLine(json: JsonElement, context: CallContext): circlet.client.api.CodeLine {
    val p0 = json.asObject().get("text")!!.asValue().stringValue()
    val p1 = json.asObject().get("offset")!!.asValue().intValue()
    val p2 = json.asObject().get("syntax")?.let { parse_ListNullable_SyntaxMarkup(it, context) }
    val result = circlet.client.api.CodeLine(p0, p1, p2)
    return result
}

/**
 * Only a reader exists here; review and channel use the non-nullable ref parsers, and temporaryId
 * may be absent.
 */
public fun parse_CodeReviewDiscussionRecord(json: JsonElement, context: CallContext): circlet.client.api.CodeReviewDiscussionRecord {
    val p0 = json.asObject().get("id")!!.asValue().stringValue()
    val p1 = json.asObject().get("review")!!.let { parse_Ref_CodeReviewRecord(it, context) }
    val p2 = json.asObject().get("created")!!.let { parse_KDateTime(it, context) }
    val p3 = json.asObject().get("channel")!!.let { parse_Ref_M2ChannelRecord(it, context) }
    val p4 = json.asObject().get("resolved")!!.asValue().boolValue()
    val p5 = json.asObject().get("temporaryId")?.let { it.asValue().stringValue() }
    val result = circlet.client.api.CodeReviewDiscussionRecord(p0, p1, p2, p3, p4, p5)
    return result
}

/**
 * role is an enum always written; state is an optional enum left out when null; user is a member
 * ref.
 */
public fun jsonify_CodeReviewParticipant(value: circlet.client.api.CodeReviewParticipant, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.putValue("role") {
        jsonify_CodeReviewParticipantRole(value.role, this, __registry)
    }
    value.state?.let {
        __builder.putValue("state") {
            jsonify_CodeReviewParticipantState(it, this, __registry)
        }
    }
    __builder.putValue("user") {
        jsonify_Ref_TD_MemberProfile(value.user, this, __registry)
    }
}

/**
 * user and role are required; a missing "state" gives null, while a present but unknown state name
 * throws in valueOf.
 */
public fun parse_CodeReviewParticipant(json: JsonElement, context: CallContext): circlet.client.api.CodeReviewParticipant {
    val p0 = json.asObject().get("user")!!.let { parse_Ref_TD_MemberProfile(it, context) }
    val p1 = json.asObject().get("role")!!.let { parse_CodeReviewParticipantRole(it, context) }
    val p2 = json.asObject().get("state")?.let { parse_CodeReviewParticipantState(it, context) }
    val result = circlet.client.api.CodeReviewParticipant(p0, p1, p2)
    return result
}

/**
 * Writes the role enum's constant name as a bare string.
 */
public fun jsonify_CodeReviewParticipantRole(value: circlet.client.api.CodeReviewParticipantRole, __builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.value(value.name)
}

/**
 * Case-sensitive lookup; unknown names throw IllegalArgumentException.
 */
public fun parse_CodeReviewParticipantRole(json: JsonElement, context: CallContext): circlet.client.api.CodeReviewParticipantRole {
    return circlet.client.api.CodeReviewParticipantRole.valueOf(json.asValue().stringValue())
}

/**
 * Writes the state enum's constant name as a bare string.
 */
public fun jsonify_CodeReviewParticipantState(value: circlet.client.api.CodeReviewParticipantState, __builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.value(value.name)
}

/**
 * Case-sensitive lookup; unknown names throw IllegalArgumentException.
 */
public fun parse_CodeReviewParticipantState(json: JsonElement, context: CallContext): circlet.client.api.CodeReviewParticipantState {
    return circlet.client.api.CodeReviewParticipantState.valueOf(json.asValue().stringValue())
}

/**
 * Reads the review through the registry's generic deserializer rather than field by field, so the
 * registry decides the concrete class.
 */
public fun parse_CodeReviewRecord(json: JsonElement, context: CallContext): circlet.client.api.CodeReviewRecord {
    return context.registry.deserialize<circlet.client.api.CodeReviewRecord>(json.asObject(), context)
}

/**
 * Writes the review state's constant name as a bare string.
 */
public fun jsonify_CodeReviewState(value: circlet.client.api.CodeReviewState, __builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.value(value.name)
}

/**
 * Case-sensitive lookup; unknown names throw IllegalArgumentException, which also aborts
 * parse_CommitSetReviewRecord.
 */
public fun parse_CodeReviewState(json: JsonElement, context: CallContext): circlet.client.api.CodeReviewState {
    return circlet.client.api.CodeReviewState.valueOf(json.asValue().stringValue())
}

/**
 * authors is a list and review a ref, both written straight into value builders; messagesCount is
 * a plain integer.
 */
public fun jsonify_CodeReviewWithCount(value: circlet.client.api.CodeReviewWithCount, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.putValue("authors") {
        jsonify_List_GitCommitterProfile(value.authors, this, __registry)
    }
    __builder.put("messagesCount", value.messagesCount)
    __builder.putValue("review") {
        jsonify_Ref_CodeReviewRecord(value.review, this, __registry)
    }
}

/**
 * All three keys are required; review goes through the non-nullable ref parser.
 */
public fun parse_CodeReviewWithCount(json: JsonElement, context: CallContext): circlet.client.api.CodeReviewWithCount {
    val p0 = json.asObject().get("review")!!.let { parse_Ref_CodeReviewRecord(it, context) }
    val p1 = json.asObject().get("messagesCount")!!.asValue().intValue()
    val p2 = json.asObject().get("authors")!!.let { parse_List_GitCommitterProfile(it, context) }
    val result = circlet.client.api.CodeReviewWithCount(p0, p1, p2)
    return result
}

/**
 * projectKey is an object inside value { }; filename, repository and revision are strings, and
 * lineStart and lineEnd integers.
 */
public fun jsonify_CodeSnippetAnchor(value: circlet.code.api.CodeSnippetAnchor, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("filename", value.filename)
    __builder.put("lineEnd", value.lineEnd)
    __builder.put("lineStart", value.lineStart)
    __builder.putValue("projectKey") {
        value {
            jsonify_ProjectKey(value.projectKey, this, __registry)
        }
    }
    __builder.put("repository", value.repository)
    __builder.put("revision", value.revision)
}

public fun parse_CodeSnippetAnchor(json: JsonElement, context: CallContext): circlet.code.api.CodeSnippetAnchor {
    val p0 = json.asObject().get("projectKey")!!.let { parse_ProjectKey(it, context) }
    val p1 = json.asObject().get("repository")!!.asValue().stringValue()
    val p2 = json.asObject().get("revision")!!.asValue().stringValue()
    val p3 = json.asObject().get("filename")!!.asValue().stringValue()
    val p4 = json.asObject().get("lineStart")!!.asValue().intValue()
    val p5 = json.asObject().get("lineEnd")!!.asValue().intValue()
    val result = circlet.code.api.CodeSnippetAnchor(p0, p1, p2, p3, p4, p5)
    return result
}

/**
 * Only a reader exists here. createdAt is a Long; canBeReopened, feedChannel and temporaryId may
 * be missing, and state and participants are required.
 */
public fun parse_CommitSetReviewRecord(json: JsonElement, context: CallContext): circlet.client.api.CommitSetReviewRecord {
    val p0 = json.asObject().get("id")!!.asValue().stringValue()
    val p1 = json.asObject().get("project")!!.let { parse_ProjectKey(it, context) }
    val p2 = json.asObject().get("projectId")!!.asValue().stringValue()
    val p3 = json.asObject().get("number")!!.asValue().intValue()
    val p4 = json.asObject().get("title")!!.asValue().stringValue()
    val p5 = json.asObject().get("state")!!.let { parse_CodeReviewState(it, context) }
    val p6 = json.asObject().get("canBeReopened")?.let { it.asValue().boolValue() }
    val p7 = json.asObject().get("createdAt")!!.asValue().longValue()
    val p8 = json.asObject().get("createdBy")!!.let { parse_Ref_TD_MemberProfile(it, context) }
    val p9 = json.asObject().get("participants")!!.let { parse_List_CodeReviewParticipant(it, context) }
    val p10 = json.asObject().get("feedChannel")?.let { parse_RefNullable_M2ChannelRecord(it, context) }
    val p11 = json.asObject().get("temporaryId")?.let { it.asValue().stringValue() }
    val result = circlet.client.api.CommitSetReviewRecord(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11)
    return result
}

/**
 * commits is an integer, weight a floating-point number, and profile an object inside value { }.
 */
public fun jsonify_Contributor(value: circlet.client.api.Contributor, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("commits", value.commits)
    __builder.putValue("profile") {
        value {
            jsonify_GitCommitterProfile(value.profile, this, __registry)
        }
    }
    __builder.put("weight", value.weight)
}

/**
 * weight is read with doubleValue, so a value such as 0.25 keeps its fraction; commits is an Int.
 */
public fun parse_Contributor(json: JsonElement, context: CallContext): circlet.client.api.Contributor {
    val p0 = json.asObject().get("profile")!!.let { parse_GitCommitterProfile(it, context) }
    val p1 = json.asObject().get("commits")!!.asValue().intValue()
    val p2 = json.asObject().get("weight")!!.asValue().doubleValue()
    val result = circlet.client.api.Contributor(p0, p1, p2)
    return result
}

/**
 * The snapshot is an Int array written as plain values by jsonify_Array_Int.
 */
public fun jsonify_CountSnapshotEvent(value: circlet.client.api.CountSnapshotEvent, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.putValue("snapshot") {
        jsonify_Array_Int(value.snapshot, this, __registry)
    }
}

/**
 * snapshot is required and read as an Int array; [] gives an empty snapshot.
 */
public fun parse_CountSnapshotEvent(json: JsonElement, context: CallContext): circlet.client.api.CountSnapshotEvent {
    val p0 = json.asObject().get("snapshot")!!.let { parse_Array_Int(it, context) }
    val result = circlet.client.api.CountSnapshotEvent(p0)
    return result
}

/**
 * Reads the event through the registry's generic deserializer, which picks the concrete event
 * class.
 */
public fun parse_CountTogetherEvent(json: JsonElement, context: CallContext): circlet.client.api.CountTogetherEvent {
    return context.registry.deserialize<circlet.client.api.CountTogetherEvent>(json.asObject(), context)
}

/**
 * update is a single plain integer.
 */
public fun jsonify_CountUpdateEvent(value: circlet.client.api.CountUpdateEvent, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("update", value.update)
}

/**
 * update is required and read as an Int.
 */
public fun parse_CountUpdateEvent(json: JsonElement, context: CallContext): circlet.client.api.CountUpdateEvent {
    val p0 = json.asObject().get("update")!!.asValue().intValue()
    val result = circlet.client.api.CountUpdateEvent(p0)
    return result
}

/**
 * resolved and unresolved are two plain integers.
 */
public fun jsonify_Counter(value: circlet.client.api.Counter, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("resolved", value.resolved)
    __builder.put("unresolved", value.unresolved)
}

/**
 * Both counts are required; {"resolved": 1, "unresolved": 4} gives Counter(1, 4).
 */
public fun parse_Counter(json: JsonElement, context: CallContext): circlet.client.api.Counter {
    val p0 = json.asObject().get("resolved")!!.asValue().intValue()
    val p1 = json.asObject().get("unresolved")!!.asValue().intValue()
    val result = circlet.client.api.Counter(p0, p1)
    return result
}

/**
 * Writes the parameter type's constant name as a bare string.
 */
public fun jsonify_CustomActionParameterType(value: circlet.client.api.CustomActionParameterType, __builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.value(value.name)
}

/**
 * Case-sensitive lookup; unknown names throw IllegalArgumentException.
 */
public fun parse_CustomActionParameterType(json: JsonElement, context: CallContext): circlet.client.api.CustomActionParameterType {
    return circlet.client.api.CustomActionParameterType.valueOf(json.asValue().stringValue())
}

/**
 * access and constraint are optional and left out when null; defaultValue, extendedType and type
 * are objects inside value { }, constraint and type being polymorphic with their own "className"
 * keys.
 */
public fun jsonify_CustomField(value: circlet.client.api.fields.CustomField, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    value.access?.let {
        __builder.putValue("access") {
            jsonify_AccessType(it, this, __registry)
        }
    }
    __builder.put("archived", value.archived)
    value.constraint?.let {
        __builder.putValue("constraint") {
            value {
                jsonify_CFConstraint(it, this, __registry)
            }
        }
    }
    __builder.putValue("defaultValue") {
        value {
            jsonify_CFValue(value.defaultValue, this, __registry)
        }
    }
    __builder.putValue("extendedType") {
        value {
            jsonify_ExtendedType(value.extendedType, this, __registry)
        }
    }
    __builder.put("id", value.id)
    __builder.put("key", value.key)
    __builder.put("name", value.name)
    __builder.put("order", value.order)
    __builder.put("private", value.private)
    __builder.put("required", value.required)
    __builder.putValue("type") {
        value {
            jsonify_CFType(value.type, this, __registry)
        }
    }
}

/**
 * Twelve arguments, starting with extendedType; constraint and access may be missing, and
 * constraint may also come back null from the nullable registry read.
 */
public fun parse_CustomField(json: JsonElement, context: CallContext): circlet.client.api.fields.CustomField {
    val p0 = json.asObject().get("extendedType")!!.let { parse_ExtendedType(it, context) }
    val p1 = json.asObject().get("id")!!.asValue().stringValue()
    val p2 = json.asObject().get("name")!!.asValue().stringValue()
    val p3 = json.asObject().get("key")!!.asValue().stringValue()
    val p4 = json.asObject().get("type")!!.let { parse_CFType(it, context) }
    val p5 = json.asObject().get("constraint")?.let { parse_CFConstraintNullable(it, context) }
    val p6 = json.asObject().get("required")!!.asValue().boolValue()
    val p7 = json.asObject().get("private")!!.asValue().boolValue()
    val p8 = json.asObject().get("access")?.let { parse_AccessType(it, context) }
    // defaultValue is required and read through the registry for CFValue, so its object must carry
    // the "className" that jsonify_CFValue writes.
    val p9 = json.asObject().get("defaultValue")!!.let { parse_CFValue(it, context) }
    val p10 = json.asObject().get("order")!!.asValue().intValue()
    val p11 = json.asObject().get("archived")!!.asValue().boolValue()
    val result = circlet.client.api.fields.CustomField(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11)
    return result
}

/**
 * field is a ref written straight into the value builder; value is a polymorphic CFValue object
 * inside value { }.
 */
public fun jsonify_CustomFieldValue(value: circlet.client.api.fields.CustomFieldValue, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.putValue("field") {
        jsonify_Ref_CustomField(value.field, this, __registry)
    }
    __builder.putValue("value") {
        value {
            jsonify_CFValue(value.value, this, __registry)
        }
    }
}

/**
 * Both keys are required; the value's concrete class is chosen by the registry.
 */
public fun parse_CustomFieldValue(json: JsonElement, context: CallContext): circlet.client.api.fields.CustomFieldValue {
    val p0 = json.asObject().get("field")!!.let { parse_Ref_CustomField(it, context) }
    val p1 = json.asObject().get("value")!!.let { parse_CFValue(it, context) }
    val result = circlet.client.api.fields.CustomFieldValue(p0, p1)
    return result
}

/**
 * values is a list written straight into the value builder; arenaId and id are plain strings.
 */
public fun jsonify_CustomFieldsRecord(value: circlet.client.api.fields.CustomFieldsRecord, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("arenaId", value.arenaId)
    __builder.put("id", value.id)
    __builder.putValue("values") {
        jsonify_List_CustomFieldValue(value.values, this, __registry)
    }
}

/**
 * All three keys are required; values keeps the JSON array's order.
 */
public fun parse_CustomFieldsRecord(json: JsonElement, context: CallContext): circlet.client.api.fields.CustomFieldsRecord {
    val p0 = json.asObject().get("id")!!.asValue().stringValue()
    val p1 = json.asObject().get("arenaId")!!.asValue().stringValue()
    val p2 = json.asObject().get("values")!!.let { parse_List_CustomFieldValue(it, context) }
    val result = circlet.client.api.fields.CustomFieldsRecord(p0, p1, p2)
    return result
}

/**
 * Only a reader exists here. Thirteen arguments: published, team, location and meeting go through
 * nullable ref parsers; project, when present, through the non-nullable parse_PR_Project; version
 * is an optional Long; and accessOrdinal is a required Int.
 */
public fun parse_DR_Draft(json: JsonElement, context: CallContext): circlet.client.api.DR_Draft {
    val p0 = json.asObject().get("id")!!.asValue().stringValue()
    val p1 = json.asObject().get("title")!!.asValue().stringValue()
    val p2 = json.asObject().get("text")!!.asValue().stringValue()
    val p3 = json.asObject().get("modified")!!.let { parse_KDateTime(it, context) }
    val p4 = json.asObject().get("published")?.let { parse_RefNullable_ArticleRecord(it, context) }
    val p5 = json.asObject().get("shared")!!.asValue().boolValue()
    val p6 = json.asObject().get("accessOrdinal")!!.asValue().intValue()
    val p7 = json.asObject().get("team")?.let { parse_RefNullable_TD_Team(it, context) }
    val p8 = json.asObject().get("project")?.let { parse_PR_Project(it, context) }
    val p9 = json.asObject().get("location")?.let { parse_RefNullable_TD_Location(it, context) }
    val p10 = json.asObject().get("calendarEvent")!!.asValue().boolValue()
    val p11 = json.asObject().get("meeting")?.let { parse_RefNullable_MeetingRecord(it, context) }
    val p12 = json.asObject().get("version")?.let { it.asValue().longValue() }
    val result = circlet.client.api.DR_Draft(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12)
    return result
}

/**
 * author is a ref and modified an object inside value { }; id, shared and title are plain values.
 */
public fun jsonify_DR_DraftHeader(value: circlet.client.api.DR_DraftHeader, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.putValue("author") {
        jsonify_Ref_TD_MemberProfile(value.author, this, __registry)
    }
    __builder.put("id", value.id)
    __builder.putValue("modified") {
        value {
            jsonify_KDateTime(value.modified, this, __registry)
        }
    }
    __builder.put("shared", value.shared)
    __builder.put("title", value.title)
}

/**
 * All five keys are required.
 */
public fun parse_DR_DraftHeader(json: JsonElement, context: CallContext): circlet.client.api.DR_DraftHeader {
    val p0 = json.asObject().get("id")!!.asValue().stringValue()
    val p1 = json.asObject().get("title")!!.asValue().stringValue()
    val p2 = json.asObject().get("author")!!.let { parse_Ref_TD_MemberProfile(it, context) }
    val p3 = json.asObject().get("modified")!!.let { parse_KDateTime(it, context) }
    val p4 = json.asObject().get("shared")!!.asValue().boolValue()
    val result = circlet.client.api.DR_DraftHeader(p0, p1, p2, p3, p4)
    return result
}

/**
 * Only a reader exists here; the single required key is "id".
 */
public fun parse_DR_DraftId(json: JsonElement, context: CallContext): circlet.client.api.DR_DraftId {
    val p0 = json.asObject().get("id")!!.asValue().stringValue()
    val result = circlet.client.api.DR_DraftId(p0)
    return result
}

/**
 * id always appears; location, reason and team are optional refs, each omitted when null.
 */
public fun jsonify_DTO_AbsenceSubscription(value: circlet.client.api.DTO_AbsenceSubscription, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("id", value.id)
    value.location?.let {
        __builder.putValue("location") {
            jsonify_Ref_TD_Location(it, this, __registry)
        }
    }
    value.reason?.let {
        __builder.putValue("reason") {
            jsonify_Ref_AbsenceReasonRecord(it, this, __registry)
        }
    }
    value.team?.let {
        __builder.putValue("team") {
            jsonify_Ref_TD_Team(it, this, __registry)
        }
    }
}

/**
 * Only "id" is required; an object with just an id gives a subscription with location, team and
 * reason all null.
 */
public fun parse_DTO_AbsenceSubscription(json: JsonElement, context: CallContext): circlet.client.api.DTO_AbsenceSubscription {
    val p0 = json.asObject().get("id")!!.asValue().stringValue()
    val p1 = json.asObject().get("location")?.let { parse_RefNullable_TD_Location(it, context) }
    val p2 = json.asObject().get("team")?.let { parse_RefNullable_TD_Team(it, context) }
    val p3 = json.asObject().get("reason")?.let { parse_RefNullable_AbsenceReasonRecord(it, context) }
    val result = circlet.client.api.DTO_AbsenceSubscription(p0, p1, p2, p3)
    return result
}

/**
 * description and featureFlag are optional; featureFlag is an object inside value { }, while code,
 * grantedForUsers and title are plain values.
 */
public fun jsonify_DTO_FullRightWithoutType(value: circlet.client.api.DTO_FullRightWithoutType, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("code", value.code)
    value.description?.let {
        __builder.put("description", it)
    }
    value.featureFlag?.let {
        __builder.putValue("featureFlag") {
            value {
                jsonify_FeatureFlag(it, this, __registry)
            }
        }
    }
    __builder.put("grantedForUsers", value.grantedForUsers)
    __builder.put("title", value.title)
}

/**
 * code, title and grantedForUsers are required; a missing description or featureFlag leaves that
 * argument null.
 */
public fun parse_DTO_FullRightWithoutType(json: JsonElement, context: CallContext): circlet.client.api.DTO_FullRightWithoutType {
    val p0 = json.asObject().get("code")!!.asValue().stringValue()
    val p1 = json.asObject().get("title")!!.asValue().stringValue()
    val p2 = json.asObject().get("description")?.let { it.asValue().stringValue() }
    val p3 = json.asObject().get("grantedForUsers")!!.asValue().boolValue()
    val p4 = json.asObject().get("featureFlag")?.let { parse_FeatureFlag(it, context) }
    val result = circlet.client.api.DTO_FullRightWithoutType(p0, p1, p2, p3, p4)
    return result
}

/**
 * estimate is always written; hardCap and softCap are optional; unit is an enum written as a bare
 * string.
 */
public fun jsonify_DTO_Limit(value: circlet.client.api.DTO_Limit, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("estimate", value.estimate)
    value.hardCap?.let {
        __builder.put("hardCap", it)
    }
    __builder.put("name", value.name)
    value.softCap?.let {
        __builder.put("softCap", it)
    }
    __builder.putValue("unit") {
        jsonify_LimitUnit(value.unit, this, __registry)
    }
}

/**
 * estimate, softCap and hardCap are Longs; {"name": "n", "unit": ..., "estimate": 10} gives null
 * caps.
 */
public fun parse_DTO_Limit(json: JsonElement, context: CallContext): circlet.client.api.DTO_Limit {
    val p0 = json.asObject().get("name")!!.asValue().stringValue()
    val p1 = json.asObject().get("unit")!!.let { parse_LimitUnit(it, context) }
    val p2 = json.asObject().get("estimate")!!.asValue().longValue()
    val p3 = json.asObject().get("softCap")?.let { it.asValue().longValue() }
    val p4 = json.asObject().get("hardCap")?.let { it.asValue().longValue() }
    val result = circlet.client.api.DTO_Limit(p0, p1, p2, p3, p4)
    return result
}

/**
 * Only a reader exists here; both lists are required.
 */
public fun parse_DTO_Limits(json: JsonElement, context: CallContext): circlet.client.api.DTO_Limits {
    val p0 = json.asObject().get("scalarValues")!!.let { parse_List_DTO_Limit(it, context) }
    val p1 = json.asObject().get("perPrincipalValues")!!.let { parse_List_DTO_PrincipalLimit(it, context) }
    val result = circlet.client.api.DTO_Limits(p0, p1)
    return result
}

/**
 * top is a list and unit an enum, both straight into value builders; name and scale are plain
 * values.
 */
public fun jsonify_DTO_PrincipalLimit(value: circlet.client.api.DTO_PrincipalLimit, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("name", value.name)
    __builder.put("scale", value.scale)
    __builder.putValue("top") {
        jsonify_List_DTO_PrincipalLimitEntry(value.top, this, __registry)
    }
    __builder.putValue("unit") {
        jsonify_LimitUnit(value.unit, this, __registry)
    }
}

/**
 * scale is an Int and top a required list of entries, read in order.
 */
public fun parse_DTO_PrincipalLimit(json: JsonElement, context: CallContext): circlet.client.api.DTO_PrincipalLimit {
    val p0 = json.asObject().get("name")!!.asValue().stringValue()
    val p1 = json.asObject().get("unit")!!.let { parse_LimitUnit(it, context) }
    val p2 = json.asObject().get("scale")!!.asValue().intValue()
    val p3 = json.asObject().get("top")!!.let { parse_List_DTO_PrincipalLimitEntry(it, context) }
    val result = circlet.client.api.DTO_PrincipalLimit(p0, p1, p2, p3)
    return result
}

/**
 * estimate is a plain number and principal an object inside value { }.
 */
public fun jsonify_DTO_PrincipalLimitEntry(value: circlet.client.api.DTO_PrincipalLimitEntry, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("estimate", value.estimate)
    __builder.putValue("principal") {
        value {
            jsonify_CPrincipal(value.principal, this, __registry)
        }
    }
}

/**
 * estimate is read as a Long; both keys are required.
 */
public fun parse_DTO_PrincipalLimitEntry(json: JsonElement, context: CallContext): circlet.client.api.DTO_PrincipalLimitEntry {
    val p0 = json.asObject().get("principal")!!.let { parse_CPrincipal(it, context) }
    val p1 = json.asObject().get("estimate")!!.asValue().longValue()
    val result = circlet.client.api.DTO_PrincipalLimitEntry(p0, p1)
    return result
}

/**
 * profileId is a plain string and rights a list.
 */
public fun jsonify_DTO_ProfileRight(value: circlet.client.api.DTO_ProfileRight, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("profileId", value.profileId)
    __builder.putValue("rights") {
        jsonify_List_DTO_Right(value.rights, this, __registry)
    }
}

/**
 * Both keys are required.
 */
public fun parse_DTO_ProfileRight(json: JsonElement, context: CallContext): circlet.client.api.DTO_ProfileRight {
    val p0 = json.asObject().get("profileId")!!.asValue().stringValue()
    val p1 = json.asObject().get("rights")!!.let { parse_List_DTO_Right(it, context) }
    val result = circlet.client.api.DTO_ProfileRight(p0, p1)
    return result
}

/**
 * The single field is a list of profile rights.
 */
public fun jsonify_DTO_ProfileRights(value: circlet.client.api.DTO_ProfileRights, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.putValue("rights") {
        jsonify_List_DTO_ProfileRight(value.rights, this, __registry)
    }
}

/**
 * rights is required.
 */
public fun parse_DTO_ProfileRights(json: JsonElement, context: CallContext): circlet.client.api.DTO_ProfileRights {
    val p0 = json.asObject().get("rights")!!.let { parse_List_DTO_ProfileRight(it, context) }
    val result = circlet.client.api.DTO_ProfileRights(p0)
    return result
}

/**
 * appId, osVersion and usedAt are optional; platform is an enum and user a ref.
 */
public fun jsonify_DTO_PushNotificationDevice(value: circlet.client.api.DTO_PushNotificationDevice, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    value.appId?.let {
        __builder.put("appId", it)
    }
    __builder.put("deviceId", value.deviceId)
    value.osVersion?.let {
        __builder.put("osVersion", it)
    }
    __builder.putValue("platform") {
        jsonify_PushNotificationsPlatform(value.platform, this, __registry)
    }
    __builder.put("status", value.status)
    value.usedAt?.let {
        __builder.putValue("usedAt") {
            value {
                jsonify_KDateTime(it, this, __registry)
            }
        }
    }
    __builder.putValue("user") {
        jsonify_Ref_TD_MemberProfile(value.user, this, __registry)
    }
}

/**
 * deviceId, platform, user and status are required; usedAt, appId and osVersion may be absent, and
 * osVersion is an Int.
 */
public fun parse_DTO_PushNotificationDevice(json: JsonElement, context: CallContext): circlet.client.api.DTO_PushNotificationDevice {
    val p0 = json.asObject().get("deviceId")!!.asValue().stringValue()
    val p1 = json.asObject().get("platform")!!.let { parse_PushNotificationsPlatform(it, context) }
    val p2 = json.asObject().get("user")!!.let { parse_Ref_TD_MemberProfile(it, context) }
    val p3 = json.asObject().get("status")!!.asValue().stringValue()
    val p4 = json.asObject().get("usedAt")?.let { parse_KDateTime(it, context) }
    val p5 = json.asObject().get("appId")?.let { it.asValue().stringValue() }
    val p6 = json.asObject().get("osVersion")?.let { it.asValue().intValue() }
    val result = circlet.client.api.DTO_PushNotificationDevice(p0, p1, p2, p3, p4, p5, p6)
    return result
}

/**
 * code and typeCode are two plain strings.
 */
public fun jsonify_DTO_Right(value: circlet.client.api.DTO_Right, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("code", value.code)
    __builder.put("typeCode", value.typeCode)
}

/**
 * The constructor takes typeCode before code, the reverse of the write order, so the two strings
 * must stay in this order of p0 and p1.
 */
public fun parse_DTO_Right(json: JsonElement, context: CallContext): circlet.client.api.DTO_Right {
    val p0 = json.asObject().get("typeCode")!!.asValue().stringValue()
    val p1 = json.asObject().get("code")!!.asValue().stringValue()
    val result = circlet.client.api.DTO_Right(p0, p1)
    return result
}

/**
 * title and typeCode are two plain strings.
 */
public fun jsonify_DTO_RightType(value: circlet.client.api.DTO_RightType, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("title", value.title)
    __builder.put("typeCode", value.typeCode)
}

/**
 * typeCode comes first in the constructor, then title.
 */
public fun parse_DTO_RightType(json: JsonElement, context: CallContext): circlet.client.api.DTO_RightType {
    val p0 = json.asObject().get("typeCode")!!.asValue().stringValue()
    val p1 = json.asObject().get("title")!!.asValue().stringValue()
    val result = circlet.client.api.DTO_RightType(p0, p1)
    return result
}

/**
 * rightType is an object inside value { } and rights an array written directly.
 */
public fun jsonify_DTO_RightType_Right(value: circlet.client.api.DTO_RightType_Right, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.putValue("rightType") {
        value {
            jsonify_DTO_RightType(value.rightType, this, __registry)
        }
    }
    __builder.putValue("rights") {
        jsonify_Array_DTO_FullRightWithoutType(value.rights, this, __registry)
    }
}

/**
 * Both keys are required; rights becomes an Array of rights without type.
 */
public fun parse_DTO_RightType_Right(json: JsonElement, context: CallContext): circlet.client.api.DTO_RightType_Right {
    val p0 = json.asObject().get("rightType")!!.let { parse_DTO_RightType(it, context) }
    val p1 = json.asObject().get("rights")!!.let { parse_Array_DTO_FullRightWithoutType(it, context) }
    val result = circlet.client.api.DTO_RightType_Right(p0, p1)
    return result
}

/**
 * The single field is a list of rights.
 */
public fun jsonify_DTO_Rights(value: circlet.client.api.DTO_Rights, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.putValue("rights") {
        jsonify_List_DTO_Right(value.rights, this, __registry)
    }
}

/**
 * rights is required.
 */
public fun parse_DTO_Rights(json: JsonElement, context: CallContext): circlet.client.api.DTO_Rights {
    val p0 = json.asObject().get("rights")!!.let { parse_List_DTO_Right(it, context) }
    val result = circlet.client.api.DTO_Rights(p0)
    return result
}

/**
 * code is a string and deps a string array.
 */
public fun jsonify_DTO_RightsDeps(value: circlet.client.api.DTO_RightsDeps, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("code", value.code)
    __builder.putValue("deps") {
        jsonify_Array_String(value.deps, this, __registry)
    }
}

/**
 * Both keys are required; deps ["a", "b"] becomes arrayOf("a", "b").
 */
public fun parse_DTO_RightsDeps(json: JsonElement, context: CallContext): circlet.client.api.DTO_RightsDeps {
    val p0 = json.asObject().get("code")!!.asValue().stringValue()
    val p1 = json.asObject().get("deps")!!.let { parse_Array_String(it, context) }
    val result = circlet.client.api.DTO_RightsDeps(p0, p1)
    return result
}

/**
 * priority is an integer, title a string, and rights an array.
 */
public fun jsonify_DTO_RightsGroup(value: circlet.client.api.DTO_RightsGroup, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("priority", value.priority)
    __builder.putValue("rights") {
        jsonify_Array_DTO_Right(value.rights, this, __registry)
    }
    __builder.put("title", value.title)
}

/**
 * title, priority and rights are all required.
 */
public fun parse_DTO_RightsGroup(json: JsonElement, context: CallContext): circlet.client.api.DTO_RightsGroup {
    val p0 = json.asObject().get("title")!!.asValue().stringValue()
    val p1 = json.asObject().get("priority")!!.asValue().intValue()
    val p2 = json.asObject().get("rights")!!.let { parse_Array_DTO_Right(it, context) }
    val result = circlet.client.api.DTO_RightsGroup(p0, p1, p2)
    return result
}

/**
 * Only a reader exists here; the three arrays are all required.
 */
public fun parse_DTO_RightsWithHierarchy(json: JsonElement, context: CallContext): circlet.client.api.DTO_RightsWithHierarchy {
    val p0 = json.asObject().get("rights")!!.let { parse_Array_DTO_RightType_Right(it, context) }
    val p1 = json.asObject().get("rightsGroups")!!.let { parse_Array_DTO_RightsGroup(it, context) }
    val p2 = json.asObject().get("deps")!!.let { parse_Array_DTO_RightsDeps(it, context) }
    val result = circlet.client.api.DTO_RightsWithHierarchy(p0, p1, p2)
    return result
}

/**
 * category, code and featureFlag are optional; rights is a list and the other fields plain values.
 */
public fun jsonify_DTO_Role(value: circlet.client.api.DTO_Role, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    value.category?.let {
        __builder.put("category", it)
    }
    value.code?.let {
        __builder.put("code", it)
    }
    __builder.put("editable", value.editable)
    value.featureFlag?.let {
        __builder.putValue("featureFlag") {
            value {
                jsonify_FeatureFlag(it, this, __registry)
            }
        }
    }
    __builder.put("fullTitle", value.fullTitle)
    __builder.putValue("rights") {
        jsonify_List_DTO_Right(value.rights, this, __registry)
    }
    __builder.put("roleId", value.roleId)
    __builder.put("title", value.title)
}

/**
 * roleId, title, fullTitle, editable and rights are required; code, category and featureFlag may
 * be missing.
 */
public fun parse_DTO_Role(json: JsonElement, context: CallContext): circlet.client.api.DTO_Role {
    val p0 = json.asObject().get("roleId")!!.asValue().stringValue()
    val p1 = json.asObject().get("title")!!.asValue().stringValue()
    val p2 = json.asObject().get("fullTitle")!!.asValue().stringValue()
    val p3 = json.asObject().get("code")?.let { it.asValue().stringValue() }
    val p4 = json.asObject().get("category")?.let { it.asValue().stringValue() }
    val p5 = json.asObject().get("editable")!!.asValue().boolValue()
    val p6 = json.asObject().get("featureFlag")?.let { parse_FeatureFlag(it, context) }
    val p7 = json.asObject().get("rights")!!.let { parse_List_DTO_Right(it, context) }
    val result = circlet.client.api.DTO_Role(p0, p1, p2, p3, p4, p5, p6, p7)
    return result
}

/**
 * authorizedAt, rejected and rights are objects inside value { }; authorizedBy is a ref.
 */
public fun jsonify_DTO_ServiceAuthorizedRights(value: circlet.client.api.DTO_ServiceAuthorizedRights, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.putValue("authorizedAt") {
        value {
            jsonify_KDateTime(value.authorizedAt, this, __registry)
        }
    }
    __builder.putValue("authorizedBy") {
        jsonify_Ref_TD_MemberProfile(value.authorizedBy, this, __registry)
    }
    __builder.putValue("rejected") {
        value {
            jsonify_DTO_Rights(value.rejected, this, __registry)
        }
    }
    __builder.putValue("rights") {
        value {
            jsonify_DTO_Rights(value.rights, this, __registry)
        }
    }
}

/**
 * All four keys are required; rights and rejected are read by the same parse_DTO_Rights.
 */
public fun parse_DTO_ServiceAuthorizedRights(json: JsonElement, context: CallContext): circlet.client.api.DTO_ServiceAuthorizedRights {
    val p0 = json.asObject().get("authorizedBy")!!.let { parse_Ref_TD_MemberProfile(it, context) }
    val p1 = json.asObject().get("authorizedAt")!!.let { parse_KDateTime(it, context) }
    val p2 = json.asObject().get("rights")!!.let { parse_DTO_Rights(it, context) }
    val p3 = json.asObject().get("rejected")!!.let { parse_DTO_Rights(it, context) }
    val result = circlet.client.api.DTO_ServiceAuthorizedRights(p0, p1, p2, p3)
    return result
}

/**
 * Only a reader exists here; all four keys are required.
 */
public fun parse_DTO_ServiceFullRights(json: JsonElement, context: CallContext): circlet.client.api.DTO_ServiceFullRights {
    val p0 = json.asObject().get("global")!!.let { parse_DTO_ServiceGlobalRights(it, context) }
    val p1 = json.asObject().get("globalRequested")!!.let { parse_DTO_Rights(it, context) }
    val p2 = json.asObject().get("projects")!!.let { parse_List_DTO_ServiceProjectRights(it, context) }
    val p3 = json.asObject().get("projectRequested")!!.let { parse_DTO_Rights(it, context) }
    val result = circlet.client.api.DTO_ServiceFullRights(p0, p1, p2, p3)
    return result
}

/**
 * Only a reader exists here; authorized is optional and admin a required boolean.
 */
public fun parse_DTO_ServiceGlobalRights(json: JsonElement, context: CallContext): circlet.client.api.DTO_ServiceGlobalRights {
    val p0 = json.asObject().get("authorized")?.let { parse_DTO_ServiceAuthorizedRights(it, context) }
    val p1 = json.asObject().get("admin")!!.asValue().boolValue()
    val result = circlet.client.api.DTO_ServiceGlobalRights(p0, p1)
    return result
}

/**
 * admin is a plain boolean; authorized and project are objects inside value { }.
 */
public fun jsonify_DTO_ServiceProjectRights(value: circlet.client.api.DTO_ServiceProjectRights, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("admin", value.admin)
    __builder.putValue("authorized") {
        value {
            jsonify_DTO_ServiceAuthorizedRights(value.authorized, this, __registry)
        }
    }
    __builder.putValue("project") {
        value {
            jsonify_PR_Project(value.project, this, __registry)
        }
    }
}

/**
 * All three keys are required here, unlike the optional authorized of
 * parse_DTO_ServiceGlobalRights.
 */
public fun parse_DTO_ServiceProjectRights(json: JsonElement, context: CallContext): circlet.client.api.DTO_ServiceProjectRights {
    val p0 = json.asObject().get("project")!!.let { parse_PR_Project(it, context) }
    val p1 = json.asObject().get("authorized")!!.let { parse_DTO_ServiceAuthorizedRights(it, context) }
    val p2 = json.asObject().get("admin")!!.asValue().boolValue()
    val result = circlet.client.api.DTO_ServiceProjectRights(p0, p1, p2)
    return result
}

/**
 * authorized is optional; requested is an object and serviceRef a ref, both always written.
 */
public fun jsonify_DTO_ServiceRights(value: circlet.client.api.DTO_ServiceRights, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    value.authorized?.let {
        __builder.putValue("authorized") {
            value {
                jsonify_DTO_ServiceAuthorizedRights(it, this, __registry)
            }
        }
    }
    __builder.putValue("requested") {
        value {
            jsonify_DTO_Rights(value.requested, this, __registry)
        }
    }
    __builder.putValue("serviceRef") {
        jsonify_Ref_ES_Service(value.serviceRef, this, __registry)
    }
}

/**
 * serviceRef and requested are required; a missing authorized key gives null.
 */
public fun parse_DTO_ServiceRights(json: JsonElement, context: CallContext): circlet.client.api.DTO_ServiceRights {
    val p0 = json.asObject().get("serviceRef")!!.let { parse_Ref_ES_Service(it, context) }
    val p1 = json.asObject().get("authorized")?.let { parse_DTO_ServiceAuthorizedRights(it, context) }
    val p2 = json.asObject().get("requested")!!.let { parse_DTO_Rights(it, context) }
    val result = circlet.client.api.DTO_ServiceRights(p0, p1, p2)
    return result
}

/**
 * rights is a list and team a plain string.
 */
public fun jsonify_DTO_TeamRight(value: circlet.client.api.DTO_TeamRight, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.putValue("rights") {
        jsonify_List_DTO_Right(value.rights, this, __registry)
    }
    __builder.put("team", value.team)
}

/**
 * team comes first in the constructor and is read as a string.
 */
public fun parse_DTO_TeamRight(json: JsonElement, context: CallContext): circlet.client.api.DTO_TeamRight {
    val p0 = json.asObject().get("team")!!.asValue().stringValue()
    val p1 = json.asObject().get("rights")!!.let { parse_List_DTO_Right(it, context) }
    val result = circlet.client.api.DTO_TeamRight(p0, p1)
    return result
}

/**
 * The single field is a list of team rights.
 */
public fun jsonify_DTO_TeamRights(value: circlet.client.api.DTO_TeamRights, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.putValue("rights") {
        jsonify_List_DTO_TeamRight(value.rights, this, __registry)
    }
}

/**
 * rights is required.
 */
public fun parse_DTO_TeamRights(json: JsonElement, context: CallContext): circlet.client.api.DTO_TeamRights {
    val p0 = json.asObject().get("rights")!!.let { parse_List_DTO_TeamRight(it, context) }
    val result = circlet.client.api.DTO_TeamRights(p0)
    return result
}

/**
 * max, message and min are each optional and left out when null; the two dates are KDate objects.
 */
public fun jsonify_DateCFConstraint(value: circlet.client.api.fields.type.DateCFConstraint, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    value.max?.let {
        __builder.putValue("max") {
            value {
                jsonify_KDate(it, this, __registry)
            }
        }
    }
    value.message?.let {
        __builder.put("message", it)
    }
    value.min?.let {
        __builder.putValue("min") {
            value {
                jsonify_KDate(it, this, __registry)
            }
        }
    }
}

/**
 * All three keys are optional, so {} gives a constraint with no bounds and no message.
 */
public fun parse_DateCFConstraint(json: JsonElement, context: CallContext): circlet.client.api.fields.type.DateCFConstraint {
    val p0 = json.asObject().get("min")?.let { parse_KDate(it, context) }
    val p1 = json.asObject().get("max")?.let { parse_KDate(it, context) }
    val p2 = json.asObject().get("message")?.let { it.asValue().stringValue() }
    val result = circlet.client.api.fields.type.DateCFConstraint(p0, p1, p2)
    return result
}

/**
 * Writes no keys for this field type.
 */
public fun jsonify_DateCFType(value: circlet.client.api.fields.type.DateCFType, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
}

/**
 * Builds a new instance without reading json.
 */
public fun parse_DateCFType(json: JsonElement, context: CallContext): circlet.client.api.fields.type.DateCFType {
    val result = circlet.client.api.fields.type.DateCFType()
    return result
}

/**
 * A null value leaves out the "value" key.
 */
public fun jsonify_DateCFValue(value: circlet.client.api.fields.type.DateCFValue, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    value.value?.let {
        __builder.putValue("value") {
            value {
                jsonify_KDate(it, this, __registry)
            }
        }
    }
}

/**
 * An absent "value" key gives a null date.
 */
public fun parse_DateCFValue(json: JsonElement, context: CallContext): circlet.client.api.fields.type.DateCFValue {
    val p0 = json.asObject().get("value")?.let { parse_KDate(it, context) }
    val result = circlet.client.api.fields.type.DateCFValue(p0)
    return result
}

/**
 * id is a single plain string.
 */
public fun jsonify_DeleteMessage(value: circlet.client.api.DeleteMessage, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("id", value.id)
}

/**
 * id is required.
 */
public fun parse_DeleteMessage(json: JsonElement, context: CallContext): circlet.client.api.DeleteMessage {
    val p0 = json.asObject().get("id")!!.asValue().stringValue()
    val result = circlet.client.api.DeleteMessage(p0)
    return result
}

/**
 * deletedIdentity is a single plain string.
 */
public fun jsonify_DeletedAttachment(value: circlet.client.api.DeletedAttachment, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("deletedIdentity", value.deletedIdentity)
}

/**
 * deletedIdentity is required.
 */
public fun parse_DeletedAttachment(json: JsonElement, context: CallContext): circlet.client.api.DeletedAttachment {
    val p0 = json.asObject().get("deletedIdentity")!!.asValue().stringValue()
    val result = circlet.client.api.DeletedAttachment(p0)
    return result
}

/**
 * Five plain values; no reader for DeviceInfo appears here.
 */
public fun jsonify_DeviceInfo(value: circlet.client.api.DeviceInfo, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("appName", value.appName)
    __builder.put("debug", value.debug)
    __builder.put("deviceModel", value.deviceModel)
    __builder.put("os", value.os)
    __builder.put("osVersion", value.osVersion)
}

/**
 * left is optional and right always written, both as polymorphic DiffSide objects inside value {
 * }; no reader for DiffContext appears here.
 */
public fun jsonify_DiffContext(value: circlet.client.api.DiffContext, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    value.left?.let {
        __builder.putValue("left") {
            value {
                jsonify_DiffSide(it, this, __registry)
            }
        }
    }
    __builder.putValue("right") {
        value {
            jsonify_DiffSide(value.right, this, __registry)
        }
    }
}

/**
 * Writes the line type's constant name as a bare string.
 */
public fun jsonify_DiffLineType(value: runtime.code.DiffLineType, __builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.value(value.name)
}

/**
 * Case-sensitive lookup; unknown names throw IllegalArgumentException.
 */
public fun parse_DiffLineType(json: JsonElement, context: CallContext): runtime.code.DiffLineType {
    return runtime.code.DiffLineType.valueOf(json.asValue().stringValue())
}

/**
 * Polymorphic writer: "className" first, then the side's fields through the registry.
 */
public fun jsonify_DiffSide(value: circlet.client.api.DiffSide, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("className", value::class.simpleName!!)
    __registry.serialize(value, value::class, __builder)
}

/**
 * Delegates to the registry for the concrete side.
 */
public fun parse_DiffSide(json: JsonElement, context: CallContext): circlet.client.api.DiffSide {
    return context.registry.deserialize<circlet.client.api.DiffSide>(json.asObject(), context)
}

/**
 * id, offlineAllowed and scope are plain values.
 */
public fun jsonify_ES_ApprovedScope(value: circlet.client.api.ES_ApprovedScope, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("id", value.id)
    __builder.put("offlineAllowed", value.offlineAllowed)
    __builder.put("scope", value.scope)
}

/**
 * All three keys are required.
 */
public fun parse_ES_ApprovedScope(json: JsonElement, context: CallContext): circlet.client.api.ES_ApprovedScope {
    val p0 = json.asObject().get("id")!!.asValue().stringValue()
    val p1 = json.asObject().get("scope")!!.asValue().stringValue()
    val p2 = json.asObject().get("offlineAllowed")!!.asValue().boolValue()
    val result = circlet.client.api.ES_ApprovedScope(p0, p1, p2)
    return result
}

/**
 * iconDataURI is optional; settings is an object inside value { }.
 */
public fun jsonify_ES_AuthModule(value: circlet.client.api.auth.modules.ES_AuthModule, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("enabled", value.enabled)
    value.iconDataURI?.let {
        __builder.put("iconDataURI", it)
    }
    __builder.put("id", value.id)
    __builder.put("key", value.key)
    __builder.put("name", value.name)
    __builder.put("ordinal", value.ordinal)
    __builder.putValue("settings") {
        value {
            jsonify_ES_AuthModuleSettings(value.settings, this, __registry)
        }
    }
}

/**
 * Seven arguments; iconDataURI may be missing, and settings goes through
 * parse_ES_AuthModuleSettings.
 */
public fun parse_ES_AuthModule(json: JsonElement, context: CallContext): circlet.client.api.auth.modules.ES_AuthModule {
    val p0 = json.asObject().get("id")!!.asValue().stringValue()
    val p1 = json.asObject().get("key")!!.asValue().stringValue()
    val p2 = json.asObject().get("name")!!.asValue().stringValue()
    val p3 = json.asObject().get("ordinal")!!.asValue().intValue()
    val p4 = json.asObject().get("enabled")!!.asValue().boolValue()
    val p5 = json.asObject().get("iconDataURI")?.let { it.asValue().stringValue() }
    val p6 = json.asObject().get("settings")!!.let { parse_ES_AuthModuleSettings(it, context) }
    val result = circlet.client.api.auth.modules.ES_AuthModule(p0, p1, p2, p3, p4, p5, p6)
    return result
}
