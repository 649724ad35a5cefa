/*
 * Converts API data classes to and from the runtime.json element tree. The jsonify_ functions
 * write a value's properties into a JsonBuilderContext, or into a JsonValueBuilderContext for bare
 * values. The parse_ functions read a JsonElement back field by field and pass the results to the
 * class constructor. Nested objects, lists, enums, Refs and dates are handed to their own jsonify_
 * or parse_ function by type name, so the functions form one web of calls. The
 * ExtendableSerializationRegistry writes the fields of open polymorphic types (as __registry) and,
 * on reading (as context.registry), deserializes those types and Refs. Properties a writer emits
 * unconditionally are read with !!, while ones it guards with ?.let are read with ?.let, so an
 * absent key and a null property correspond.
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
 * Reads the one required key, profile, through parse_Ref_TD_MemberProfile, so the result holds a
 * Ref built by context.registry.deserializeRef, not a profile parsed inline. If get returns null
 * for profile, the !! throws NullPointerException before the constructor is reached.
 */
public fun parse_ProfileLinkPreview(json: JsonElement, context: CallContext): circlet.client.api.ProfileLinkPreview {
    val p0 = json.asObject().get("profile")!!.let { parse_Ref_TD_MemberProfile(it, context) }
    val result = circlet.client.api.ProfileLinkPreview(p0)
    return result
}

/**
 * Emits no keys and never reads value. parse_ProfileListCFType below rebuilds the object from its
 * no-argument constructor without looking at the JSON, so a round trip depends only on that
 * constructor.
 */
public fun jsonify_ProfileListCFType(value: circlet.client.api.fields.type.ProfileListCFType, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
}

/**
 * Ignores both json and context, so any element, whether an object or not, yields a fresh
 * instance.
 */
public fun parse_ProfileListCFType(json: JsonElement, context: CallContext): circlet.client.api.fields.type.ProfileListCFType {
    val result = circlet.client.api.fields.type.ProfileListCFType()
    return result
}

/**
 * profiles is required and is written by jsonify_List_Ref_TD_MemberProfile. That writer is called
 * with putValue's value context directly, not inside value { }, because it produces an array value
 * rather than the fields of an object.
 */
public fun jsonify_ProfileListCFValue(value: circlet.client.api.fields.type.ProfileListCFValue, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.putValue("profiles") {
        jsonify_List_Ref_TD_MemberProfile(value.profiles, this, __registry)
    }
}

public fun parse_ProfileListCFValue(json: JsonElement, context: CallContext): circlet.client.api.fields.type.ProfileListCFValue {
    // profiles is not optional. A null from get makes the !! throw rather than producing an empty
    // list, and what an empty array becomes is decided by parse_List_Ref_TD_MemberProfile.
    val p0 = json.asObject().get("profiles")!!.let { parse_List_Ref_TD_MemberProfile(it, context) }
    val result = circlet.client.api.fields.type.ProfileListCFValue(p0)
    return result
}

/**
 * Writes an id string plus a locations array. The plain string uses put, while the list needs
 * putValue because its items are built by jsonify_List_TD_MemberLocation, which takes a value
 * context rather than a simple scalar.
 */
public fun jsonify_ProfileLocationsRecord(value: circlet.client.api.ProfileLocationsRecord, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("id", value.id)
    __builder.putValue("locations") {
        jsonify_List_TD_MemberLocation(value.locations, this, __registry)
    }
}

/**
 * Reads id first and locations second to match the constructor's parameters p0 and p1. The order
 * of the get calls has no effect on the result, because each call looks up its own key
 * independently of where the writer placed it.
 */
public fun parse_ProfileLocationsRecord(json: JsonElement, context: CallContext): circlet.client.api.ProfileLocationsRecord {
    val p0 = json.asObject().get("id")!!.asValue().stringValue()
    val p1 = json.asObject().get("locations")!!.let { parse_List_TD_MemberLocation(it, context) }
    val result = circlet.client.api.ProfileLocationsRecord(p0, p1)
    return result
}

/**
 * Has the same id-plus-list shape as the location and manager records beside it; here the list
 * holds ES_ProfileLogin items. A round trip works only if parse_List_ES_ProfileLogin reads what
 * jsonify_List_ES_ProfileLogin writes.
 */
public fun jsonify_ProfileLoginsRecord(value: circlet.client.api.auth.modules.ProfileLoginsRecord, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("id", value.id)
    __builder.putValue("logins") {
        jsonify_List_ES_ProfileLogin(value.logins, this, __registry)
    }
}

/**
 * id is taken with asValue().stringValue() and used as is, with no further parsing, while logins
 * is delegated whole to the list reader.
 */
public fun parse_ProfileLoginsRecord(json: JsonElement, context: CallContext): circlet.client.api.auth.modules.ProfileLoginsRecord {
    val p0 = json.asObject().get("id")!!.asValue().stringValue()
    val p1 = json.asObject().get("logins")!!.let { parse_List_ES_ProfileLogin(it, context) }
    val result = circlet.client.api.auth.modules.ProfileLoginsRecord(p0, p1)
    return result
}

/**
 * managers holds Refs to member profiles, not full profiles. The writer and reader are the same
 * list pair used for ProfileListCFValue.profiles, so the two records encode their profile lists
 * identically.
 */
public fun jsonify_ProfileManagersRecord(value: circlet.client.api.ProfileManagersRecord, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("id", value.id)
    __builder.putValue("managers") {
        jsonify_List_Ref_TD_MemberProfile(value.managers, this, __registry)
    }
}

/**
 * An empty managers array passes the !! as long as the key exists, because only a null from get
 * trips it. The content of the resulting list comes entirely from parse_List_Ref_TD_MemberProfile.
 */
public fun parse_ProfileManagersRecord(json: JsonElement, context: CallContext): circlet.client.api.ProfileManagersRecord {
    val p0 = json.asObject().get("id")!!.asValue().stringValue()
    val p1 = json.asObject().get("managers")!!.let { parse_List_Ref_TD_MemberProfile(it, context) }
    val result = circlet.client.api.ProfileManagersRecord(p0, p1)
    return result
}

/**
 * Writes the same two keys, id and memberships, as jsonify_ProfileMembershipRecord below, through
 * the same list writer. The two records therefore share one JSON shape, and only the Kotlin type
 * the caller picks tells them apart.
 */
public fun jsonify_ProfileMembershipHistoryRecord(value: circlet.client.api.ProfileMembershipHistoryRecord, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("id", value.id)
    __builder.putValue("memberships") {
        jsonify_List_TD_Membership(value.memberships, this, __registry)
    }
}

/**
 * The JSON shape matches ProfileMembershipRecord exactly, so nothing in the element decides which
 * class is built. That is fixed by which parse function the caller invokes.
 */
public fun parse_ProfileMembershipHistoryRecord(json: JsonElement, context: CallContext): circlet.client.api.ProfileMembershipHistoryRecord {
    val p0 = json.asObject().get("id")!!.asValue().stringValue()
    val p1 = json.asObject().get("memberships")!!.let { parse_List_TD_Membership(it, context) }
    val result = circlet.client.api.ProfileMembershipHistoryRecord(p0, p1)
    return result
}

/**
 * memberships here holds full TD_Membership objects written by jsonify_List_TD_Membership.
 * TeamMembershipsRecord, further down, writes Refs to memberships instead.
 */
public fun jsonify_ProfileMembershipRecord(value: circlet.client.api.ProfileMembershipRecord, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("id", value.id)
    __builder.putValue("memberships") {
        jsonify_List_TD_Membership(value.memberships, this, __registry)
    }
}

/**
 * Besides direct calls, this reader is the lambda passed in parse_Ref_ProfileMembershipRecord and
 * parse_RefNullable_ProfileMembershipRecord. It is what those functions give the registry for
 * reading a full membership record.
 */
public fun parse_ProfileMembershipRecord(json: JsonElement, context: CallContext): circlet.client.api.ProfileMembershipRecord {
    val p0 = json.asObject().get("id")!!.asValue().stringValue()
    val p1 = json.asObject().get("memberships")!!.let { parse_List_TD_Membership(it, context) }
    val result = circlet.client.api.ProfileMembershipRecord(p0, p1)
    return result
}

/**
 * Enum writer. It takes a JsonValueBuilderContext because it emits a bare value, the constant's
 * name, not an object, so renaming a constant in Kotlin changes the value on the wire with it.
 */
public fun jsonify_ProfileOrder(value: circlet.client.api.ProfileOrder, __builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.value(value.name)
}

/**
 * Each nullable property is written only when non-null. A record with about and gender null and
 * the rest set produces only avatarCropSquare, birthday and id, and the reader turns the two
 * missing keys back into null.
 */
public fun jsonify_ProfileSensitiveDataRecord(value: circlet.client.api.ProfileSensitiveDataRecord, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    value.about?.let {
        __builder.put("about", it)
    }
    value.avatarCropSquare?.let {
        // avatarCropSquare and birthday are object-shaped, so their writers take a
        // JsonBuilderContext and sit inside value { }. gender below skips that wrapper because
        // jsonify_Gender is called with the value context itself.
        __builder.putValue("avatarCropSquare") {
            value {
                jsonify_AvatarCropSquare(it, this, __registry)
            }
        }
    }
    value.birthday?.let {
        __builder.putValue("birthday") {
            value {
                jsonify_KDate(it, this, __registry)
            }
        }
    }
    value.gender?.let {
        __builder.putValue("gender") {
            jsonify_Gender(it, this, __registry)
        }
    }
    // id is the one property written without a null check. It comes last only because the keys are
    // emitted alphabetically, and the reader does not depend on that position.
    __builder.put("id", value.id)
}

/**
 * Reads id with !! and the other four properties with ?.let. A document holding only an id key
 * therefore yields a record whose about, avatarCropSquare, gender and birthday are all null.
 */
public fun parse_ProfileSensitiveDataRecord(json: JsonElement, context: CallContext): circlet.client.api.ProfileSensitiveDataRecord {
    val p0 = json.asObject().get("id")!!.asValue().stringValue()
    val p1 = json.asObject().get("about")?.let { it.asValue().stringValue() }
    val p2 = json.asObject().get("avatarCropSquare")?.let { parse_AvatarCropSquare(it, context) }
    val p3 = json.asObject().get("gender")?.let { parse_Gender(it, context) }
    // birthday is read after gender, although it is written before it, because p3 and p4 must line
    // up with the constructor's fourth and fifth parameters.
    val p4 = json.asObject().get("birthday")?.let { parse_KDate(it, context) }
    val result = circlet.client.api.ProfileSensitiveDataRecord(p0, p1, p2, p3, p4)
    return result
}

/**
 * setting is a polymorphic Setting. The object opened by value { } is filled by jsonify_Setting,
 * which writes a className key and then lets the registry add the subclass's own fields.
 */
public fun jsonify_ProfileSetting(value: circlet.client.api.ProfileSetting, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("id", value.id)
    __builder.putValue("setting") {
        value {
            jsonify_Setting(value.setting, this, __registry)
        }
    }
    value.temporaryId?.let {
        __builder.put("temporaryId", it)
    }
}

/**
 * setting is not read field by field here. parse_Setting passes the whole object to
 * context.registry.deserialize, and the Setting returned becomes the second constructor argument.
 * temporaryId stays null when get returns null.
 */
public fun parse_ProfileSetting(json: JsonElement, context: CallContext): circlet.client.api.ProfileSetting {
    val p0 = json.asObject().get("id")!!.asValue().stringValue()
    val p1 = json.asObject().get("setting")!!.let { parse_Setting(it, context) }
    val p2 = json.asObject().get("temporaryId")?.let { it.asValue().stringValue() }
    val result = circlet.client.api.ProfileSetting(p0, p1, p2)
    return result
}

/**
 * lastUpdated is stored as its millis number rather than through a date writer, and the reader
 * rebuilds it with aDateTime from longValue. A value whose millis is 1500 travels as 1500 and
 * comes back as aDateTime(1500).
 */
public fun jsonify_ProjectForProfilePage(value: circlet.client.api.ProjectForProfilePage, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    value.lastUpdated?.let {
        __builder.put("lastUpdated", it.millis)
    }
    // project is written as a full nested object through jsonify_PR_Project inside value { },
    // unlike the Ref-typed properties elsewhere in this file, which are written as their selector.
    __builder.putValue("project") {
        value {
            jsonify_PR_Project(value.project, this, __registry)
        }
    }
    // responsibilities and tags are required string lists. An empty list is still written under
    // its key, because no emptiness check guards either putValue.
    __builder.putValue("responsibilities") {
        jsonify_List_String(value.responsibilities, this, __registry)
    }
    __builder.putValue("tags") {
        jsonify_List_String(value.tags, this, __registry)
    }
}

/**
 * project, tags and responsibilities are read with !!, so all three keys must be present.
 * lastUpdated is the only optional key and maps to null when get returns null for it.
 */
public fun parse_ProjectForProfilePage(json: JsonElement, context: CallContext): circlet.client.api.ProjectForProfilePage {
    val p0 = json.asObject().get("project")!!.let { parse_PR_Project(it, context) }
    val p1 = json.asObject().get("tags")!!.let { parse_List_String(it, context) }
    val p2 = json.asObject().get("responsibilities")!!.let { parse_List_String(it, context) }
    // The number is read with longValue so it keeps the full range of a millis count; a value such
    // as 3000000000 would not fit in an Int.
    val p3 = json.asObject().get("lastUpdated")?.let { aDateTime(it.asValue().longValue()) }
    val result = circlet.client.api.ProjectForProfilePage(p0, p1, p2, p3)
    return result
}

/**
 * commit and repository are optional strings, omitted when null. projectKey is required and is
 * written as a nested object by jsonify_ProjectKey, so a key K appears as an object whose single
 * key field holds K.
 */
public fun jsonify_ProjectGoToContextDef(value: circlet.common.ProjectGoToContextDef, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    value.commit?.let {
        __builder.put("commit", it)
    }
    __builder.putValue("projectKey") {
        value {
            jsonify_ProjectKey(value.projectKey, this, __registry)
        }
    }
    value.repository?.let {
        __builder.put("repository", it)
    }
}

/**
 * projectKey is read first because it is the constructor's first parameter. repository and commit
 * follow as nullable strings, in the reverse of the order the writer emits them.
 */
public fun parse_ProjectGoToContextDef(json: JsonElement, context: CallContext): circlet.common.ProjectGoToContextDef {
    val p0 = json.asObject().get("projectKey")!!.let { parse_ProjectKey(it, context) }
    val p1 = json.asObject().get("repository")?.let { it.asValue().stringValue() }
    val p2 = json.asObject().get("commit")?.let { it.asValue().stringValue() }
    val result = circlet.common.ProjectGoToContextDef(p0, p1, p2)
    return result
}

/**
 * Wraps the key string in an object rather than writing it as a bare value, so callers such as
 * jsonify_ProjectGoToContextDef nest it with value { } like the other object types.
 */
public fun jsonify_ProjectKey(value: circlet.client.api.ProjectKey, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("key", value.key)
}

/**
 * key is the wrapper's only field and must be present as a string.
 */
public fun parse_ProjectKey(json: JsonElement, context: CallContext): circlet.client.api.ProjectKey {
    val p0 = json.asObject().get("key")!!.asValue().stringValue()
    val result = circlet.client.api.ProjectKey(p0)
    return result
}

/**
 * Both properties are full objects. webhook goes through jsonify_WebhookWithIdDTO, which nests
 * webhookData through jsonify_WebhookDTO, so one call writes three levels of objects under this
 * record.
 */
public fun jsonify_ProjectWebhookWithIdDTO(value: circlet.client.api.ProjectWebhookWithIdDTO, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.putValue("project") {
        value {
            jsonify_PR_Project(value.project, this, __registry)
        }
    }
    __builder.putValue("webhook") {
        value {
            jsonify_WebhookWithIdDTO(value.webhook, this, __registry)
        }
    }
}

/**
 * webhook is parsed through parse_WebhookWithIdDTO and then parse_WebhookDTO. A required key
 * missing anywhere in that chain, such as webhookData.url, fails this whole call with the
 * NullPointerException from !!.
 */
public fun parse_ProjectWebhookWithIdDTO(json: JsonElement, context: CallContext): circlet.client.api.ProjectWebhookWithIdDTO {
    val p0 = json.asObject().get("project")!!.let { parse_PR_Project(it, context) }
    val p1 = json.asObject().get("webhook")!!.let { parse_WebhookWithIdDTO(it, context) }
    val result = circlet.client.api.ProjectWebhookWithIdDTO(p0, p1)
    return result
}

/**
 * anchor is written as a nested object. discussion is a Ref and goes through
 * jsonify_Ref_CodeDiscussionRecord without value { }, so it ends up as the Ref's selector rather
 * than the discussion record.
 */
public fun jsonify_PropagatedCodeDiscussion(value: circlet.client.api.PropagatedCodeDiscussion, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.putValue("anchor") {
        value {
            jsonify_CodeDiscussionAnchor(value.anchor, this, __registry)
        }
    }
    __builder.putValue("discussion") {
        jsonify_Ref_CodeDiscussionRecord(value.discussion, this, __registry)
    }
}

/**
 * discussion is read through parse_Ref_CodeDiscussionRecord, which hands the element and
 * parse_CodeDiscussionRecord to context.registry.deserializeRef.
 */
public fun parse_PropagatedCodeDiscussion(json: JsonElement, context: CallContext): circlet.client.api.PropagatedCodeDiscussion {
    val p0 = json.asObject().get("anchor")!!.let { parse_CodeDiscussionAnchor(it, context) }
    val p1 = json.asObject().get("discussion")!!.let { parse_Ref_CodeDiscussionRecord(it, context) }
    val result = circlet.client.api.PropagatedCodeDiscussion(p0, p1)
    return result
}

/**
 * calendar is a Ref written as its selector. date is a KDate written as a nested object through
 * jsonify_KDate, unlike PublicHolidayShort below, which writes its date as a single formatted
 * string.
 */
public fun jsonify_PublicHoliday(value: circlet.client.api.PublicHoliday, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.putValue("calendar") {
        jsonify_Ref_PublicHolidayCalendarRecord(value.calendar, this, __registry)
    }
    __builder.putValue("date") {
        value {
            jsonify_KDate(value.date, this, __registry)
        }
    }
    __builder.put("id", value.id)
    __builder.put("name", value.name)
    // workingDay is a required Boolean written even when false, which lets the reader insist on it
    // with !!.
    __builder.put("workingDay", value.workingDay)
}

/**
 * All five keys are required. The calendar Ref is built before name and date only because that is
 * the constructor's order.
 */
public fun parse_PublicHoliday(json: JsonElement, context: CallContext): circlet.client.api.PublicHoliday {
    val p0 = json.asObject().get("id")!!.asValue().stringValue()
    val p1 = json.asObject().get("calendar")!!.let { parse_Ref_PublicHolidayCalendarRecord(it, context) }
    val p2 = json.asObject().get("name")!!.asValue().stringValue()
    val p3 = json.asObject().get("date")!!.let { parse_KDate(it, context) }
    val p4 = json.asObject().get("workingDay")!!.asValue().boolValue()
    val result = circlet.client.api.PublicHoliday(p0, p1, p2, p3, p4)
    return result
}

/**
 * firstDate and lastDate are optional KDates, each written as a nested object only when present.
 * eventsCount is a required Int written as a plain number.
 */
public fun jsonify_PublicHolidayCalendarRecord(value: circlet.client.api.PublicHolidayCalendarRecord, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("archived", value.archived)
    __builder.put("eventsCount", value.eventsCount)
    value.firstDate?.let {
        __builder.putValue("firstDate") {
            value {
                jsonify_KDate(it, this, __registry)
            }
        }
    }
    __builder.put("id", value.id)
    value.lastDate?.let {
        __builder.putValue("lastDate") {
            value {
                jsonify_KDate(it, this, __registry)
            }
        }
    }
    // location is a Ref written as its selector, not as the location object it points to.
    __builder.putValue("location") {
        jsonify_Ref_TD_Location(value.location, this, __registry)
    }
    __builder.put("name", value.name)
}

/**
 * Reads seven constructor arguments, p0 to p6. With firstDate and lastDate absent, both come back
 * null, while eventsCount and location must still be present.
 */
public fun parse_PublicHolidayCalendarRecord(json: JsonElement, context: CallContext): circlet.client.api.PublicHolidayCalendarRecord {
    val p0 = json.asObject().get("id")!!.asValue().stringValue()
    val p1 = json.asObject().get("archived")!!.asValue().boolValue()
    val p2 = json.asObject().get("name")!!.asValue().stringValue()
    val p3 = json.asObject().get("firstDate")?.let { parse_KDate(it, context) }
    val p4 = json.asObject().get("lastDate")?.let { parse_KDate(it, context) }
    // eventsCount uses intValue, so the count must fit an Int; anything above 2147483647 is
    // outside that range.
    val p5 = json.asObject().get("eventsCount")!!.asValue().intValue()
    val p6 = json.asObject().get("location")!!.let { parse_Ref_TD_Location(it, context) }
    val result = circlet.client.api.PublicHolidayCalendarRecord(p0, p1, p2, p3, p4, p5, p6)
    return result
}

/**
 * date is written as kDate.formattedValue, a single string, and read back by aDate from that
 * string. The writer and reader rely on aDate accepting exactly what formattedValue produces.
 */
public fun jsonify_PublicHolidayShort(value: circlet.client.api.PublicHolidayShort, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("date", value.date.kDate.formattedValue)
    __builder.put("workingDay", value.workingDay)
}

public fun parse_PublicHolidayShort(json: JsonElement, context: CallContext): circlet.client.api.PublicHolidayShort {
    val p0 = json.asObject().get("date")!!.let { aDate(it.asValue().stringValue()) }
    val p1 = json.asObject().get("workingDay")!!.asValue().boolValue()
    val result = circlet.client.api.PublicHolidayShort(p0, p1)
    return result
}

/**
 * Carries only contactKey. The reader requires it, so a payload without that key cannot be parsed.
 */
public fun jsonify_PushChatChannelReadPayload(value: circlet.client.push.PushChatChannelReadPayload, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("contactKey", value.contactKey)
}

public fun parse_PushChatChannelReadPayload(json: JsonElement, context: CallContext): circlet.client.push.PushChatChannelReadPayload {
    val p0 = json.asObject().get("contactKey")!!.asValue().stringValue()
    val result = circlet.client.push.PushChatChannelReadPayload(p0)
    return result
}

/**
 * timestamp is written as millis and read with aDateTime(longValue), the same conversion as
 * ProjectForProfilePage.lastUpdated, but here it is required rather than optional.
 */
public fun jsonify_PushChatMessagePostedPayload(value: circlet.client.push.PushChatMessagePostedPayload, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("author", value.author)
    __builder.put("contactKey", value.contactKey)
    __builder.put("timestamp", value.timestamp.millis)
}

/**
 * Reads contactKey, timestamp and author in constructor order. author is first in the writer only
 * because of alphabetical order, which the reader does not depend on.
 */
public fun parse_PushChatMessagePostedPayload(json: JsonElement, context: CallContext): circlet.client.push.PushChatMessagePostedPayload {
    val p0 = json.asObject().get("contactKey")!!.asValue().stringValue()
    val p1 = json.asObject().get("timestamp")!!.let { aDateTime(it.asValue().longValue()) }
    val p2 = json.asObject().get("author")!!.asValue().stringValue()
    val result = circlet.client.push.PushChatMessagePostedPayload(p0, p1, p2)
    return result
}

/**
 * All three keys, deeplink, text and title, are written unconditionally, and
 * parse_PushNotificationInfo needs each of them present to succeed.
 */
public fun jsonify_PushNotificationInfo(value: circlet.client.push.PushNotificationInfo, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("deeplink", value.deeplink)
    __builder.put("text", value.text)
    __builder.put("title", value.title)
}

public fun parse_PushNotificationInfo(json: JsonElement, context: CallContext): circlet.client.push.PushNotificationInfo {
    val p0 = json.asObject().get("title")!!.asValue().stringValue()
    val p1 = json.asObject().get("text")!!.asValue().stringValue()
    val p2 = json.asObject().get("deeplink")!!.asValue().stringValue()
    val result = circlet.client.push.PushNotificationInfo(p0, p1, p2)
    return result
}

/**
 * Writes the runtime subclass's simpleName under className, then lets __registry.serialize add
 * that subclass's fields to the same builder. simpleName is null for anonymous and local classes,
 * and the !! turns that into a NullPointerException before any key is written.
 */
public fun jsonify_PushNotificationPayload(value: circlet.client.push.PushNotificationPayload, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("className", value::class.simpleName!!)
    __registry.serialize(value, value::class, __builder)
}

/**
 * Does not read className itself. The whole object, including that key, goes to
 * context.registry.deserialize, and the result is typed as PushNotificationPayload.
 */
public fun parse_PushNotificationPayload(json: JsonElement, context: CallContext): circlet.client.push.PushNotificationPayload {
    return context.registry.deserialize<circlet.client.push.PushNotificationPayload>(json.asObject(), context)
}

/**
 * Enum writer that emits the constant's name as a bare value.
 */
public fun jsonify_PushNotificationsPlatform(value: circlet.common.settings.PushNotificationsPlatform, __builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.value(value.name)
}

/**
 * Looks the constant up with the enum's valueOf, which needs the exact name, case included. An
 * unknown name throws IllegalArgumentException rather than returning null.
 */
public fun parse_PushNotificationsPlatform(json: JsonElement, context: CallContext): circlet.common.settings.PushNotificationsPlatform {
    return circlet.common.settings.PushNotificationsPlatform.valueOf(json.asValue().stringValue())
}

/**
 * base64Bitmap is one string and width one Int.
 */
public fun jsonify_QRCode(value: circlet.client.api.QRCode, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("base64Bitmap", value.base64Bitmap)
    __builder.put("width", value.width)
}

/**
 * width is read first because it is the first constructor parameter, even though the writer emits
 * base64Bitmap first.
 */
public fun parse_QRCode(json: JsonElement, context: CallContext): circlet.client.api.QRCode {
    val p0 = json.asObject().get("width")!!.asValue().intValue()
    val p1 = json.asObject().get("base64Bitmap")!!.asValue().stringValue()
    val result = circlet.client.api.QRCode(p0, p1)
    return result
}

/**
 * Builds the value from the required text and name strings, passed to the constructor in that
 * order.
 */
public fun parse_RawFileContent(json: JsonElement, context: CallContext): circlet.client.api.RawFileContent {
    val p0 = json.asObject().get("text")!!.asValue().stringValue()
    val p1 = json.asObject().get("name")!!.asValue().stringValue()
    val result = circlet.client.api.RawFileContent(p0, p1)
    return result
}

/**
 * emoji, name and symbol are all required strings, emitted in alphabetical order.
 */
public fun jsonify_ReactionData(value: circlet.client.api.ReactionData, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("emoji", value.emoji)
    __builder.put("name", value.name)
    __builder.put("symbol", value.symbol)
}

/**
 * The constructor takes name, symbol, emoji. Reading by key keeps that order independent of the
 * writer's alphabetical one.
 */
public fun parse_ReactionData(json: JsonElement, context: CallContext): circlet.client.api.ReactionData {
    val p0 = json.asObject().get("name")!!.asValue().stringValue()
    val p1 = json.asObject().get("symbol")!!.asValue().stringValue()
    val p2 = json.asObject().get("emoji")!!.asValue().stringValue()
    val result = circlet.client.api.ReactionData(p0, p1, p2)
    return result
}

/**
 * Combines plain keys (archived, id), nested objects (addedAt through jsonify_KDate, data through
 * jsonify_ReactionData, provider through jsonify_CPrincipal) and two optional keys, order and
 * temporaryId, that appear only when non-null.
 */
public fun jsonify_ReactionTypeRecord(value: circlet.client.api.ReactionTypeRecord, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.putValue("addedAt") {
        value {
            jsonify_KDate(value.addedAt, this, __registry)
        }
    }
    __builder.put("archived", value.archived)
    __builder.putValue("data") {
        value {
            jsonify_ReactionData(value.data, this, __registry)
        }
    }
    __builder.put("id", value.id)
    // Only null is skipped, so an order of 0 is still written. As a result, 0 and an absent order
    // stay distinct after a round trip.
    value.order?.let {
        __builder.put("order", it)
    }
    __builder.putValue("provider") {
        value {
            jsonify_CPrincipal(value.provider, this, __registry)
        }
    }
    value.temporaryId?.let {
        __builder.put("temporaryId", it)
    }
}

/**
 * Reads seven values. order comes back through intValue and stays null when get returns null,
 * matching the writer's omission of a null order.
 */
public fun parse_ReactionTypeRecord(json: JsonElement, context: CallContext): circlet.client.api.ReactionTypeRecord {
    val p0 = json.asObject().get("id")!!.asValue().stringValue()
    val p1 = json.asObject().get("archived")!!.asValue().boolValue()
    val p2 = json.asObject().get("data")!!.let { parse_ReactionData(it, context) }
    val p3 = json.asObject().get("provider")!!.let { parse_CPrincipal(it, context) }
    val p4 = json.asObject().get("addedAt")!!.let { parse_KDate(it, context) }
    val p5 = json.asObject().get("order")?.let { it.asValue().intValue() }
    val p6 = json.asObject().get("temporaryId")?.let { it.asValue().stringValue() }
    val result = circlet.client.api.ReactionTypeRecord(p0, p1, p2, p3, p4, p5, p6)
    return result
}

/**
 * Uses the same polymorphic scheme as jsonify_PushNotificationPayload: className first, then the
 * registry's fields for the concrete class.
 */
public fun jsonify_ReactionsGroup(value: circlet.client.api.ReactionsGroup, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("className", value::class.simpleName!!)
    __registry.serialize(value, value::class, __builder)
}

/**
 * The concrete ReactionsGroup subtype is chosen by context.registry from the object, not by
 * anything in this function.
 */
public fun parse_ReactionsGroup(json: JsonElement, context: CallContext): circlet.client.api.ReactionsGroup {
    return context.registry.deserialize<circlet.client.api.ReactionsGroup>(json.asObject(), context)
}

/**
 * Nullable counterpart of parse_Ref_AbsenceReasonRecord. It calls tryDeserializeRef, whose result
 * is a nullable Ref, so a caller can receive null even when the element itself is present.
 */
public fun parse_RefNullable_AbsenceReasonRecord(json: JsonElement, context: CallContext): circlet.platform.api.Ref<circlet.client.api.AbsenceReasonRecord>? {
    return context.registry.tryDeserializeRef(json, context) { element, ctx -> parse_AbsenceReasonRecord(element, ctx) }
}

/**
 * The element, the call context and parse_AbsenceRecord, the reader for a full record, all go to
 * tryDeserializeRef, and its nullable result is returned unchanged.
 */
public fun parse_RefNullable_AbsenceRecord(json: JsonElement, context: CallContext): circlet.platform.api.Ref<circlet.client.api.AbsenceRecord>? {
    return context.registry.tryDeserializeRef(json, context) { element, ctx -> parse_AbsenceRecord(element, ctx) }
}

public fun parse_RefNullable_AllReactionsToItemRecord(json: JsonElement, context: CallContext): circlet.platform.api.Ref<circlet.client.api.AllReactionsToItemRecord>? {
    return context.registry.tryDeserializeRef(json, context) { element, ctx -> parse_AllReactionsToItemRecord(element, ctx) }
}

public fun parse_RefNullable_ArticleRecord(json: JsonElement, context: CallContext): circlet.platform.api.Ref<circlet.client.api.ArticleRecord>? {
    return context.registry.tryDeserializeRef(json, context) { element, ctx -> parse_ArticleRecord(element, ctx) }
}

public fun parse_RefNullable_ChannelItemRecord(json: JsonElement, context: CallContext): circlet.platform.api.Ref<circlet.client.api.ChannelItemRecord>? {
    return context.registry.tryDeserializeRef(json, context) { element, ctx -> parse_ChannelItemRecord(element, ctx) }
}

public fun parse_RefNullable_CodeReviewRecord(json: JsonElement, context: CallContext): circlet.platform.api.Ref<circlet.client.api.CodeReviewRecord>? {
    return context.registry.tryDeserializeRef(json, context) { element, ctx -> parse_CodeReviewRecord(element, ctx) }
}

public fun parse_RefNullable_ES_AuthModule(json: JsonElement, context: CallContext): circlet.platform.api.Ref<circlet.client.api.auth.modules.ES_AuthModule>? {
    return context.registry.tryDeserializeRef(json, context) { element, ctx -> parse_ES_AuthModule(element, ctx) }
}

public fun parse_RefNullable_HA_Dto(json: JsonElement, context: CallContext): circlet.platform.api.Ref<circlet.platform.api.httpApi.HA_Dto>? {
    return context.registry.tryDeserializeRef(json, context) { element, ctx -> parse_HA_Dto(element, ctx) }
}

public fun parse_RefNullable_HA_Resource(json: JsonElement, context: CallContext): circlet.platform.api.Ref<circlet.platform.api.httpApi.HA_Resource>? {
    return context.registry.tryDeserializeRef(json, context) { element, ctx -> parse_HA_Resource(element, ctx) }
}

public fun parse_RefNullable_M2ChannelRecord(json: JsonElement, context: CallContext): circlet.platform.api.Ref<circlet.client.api.M2ChannelRecord>? {
    return context.registry.tryDeserializeRef(json, context) { element, ctx -> parse_M2ChannelRecord(element, ctx) }
}

public fun parse_RefNullable_MeetingRecord(json: JsonElement, context: CallContext): circlet.platform.api.Ref<circlet.client.api.MeetingRecord>? {
    return context.registry.tryDeserializeRef(json, context) { element, ctx -> parse_MeetingRecord(element, ctx) }
}

public fun parse_RefNullable_PackageNotification(json: JsonElement, context: CallContext): circlet.platform.api.Ref<circlet.client.api.packages.notifications.PackageNotification>? {
    return context.registry.tryDeserializeRef(json, context) { element, ctx -> parse_PackageNotification(element, ctx) }
}

public fun parse_RefNullable_PackageRepository(json: JsonElement, context: CallContext): circlet.platform.api.Ref<circlet.client.api.packages.PackageRepository>? {
    return context.registry.tryDeserializeRef(json, context) { element, ctx -> parse_PackageRepository(element, ctx) }
}

public fun parse_RefNullable_ProfileAbsencesRecord(json: JsonElement, context: CallContext): circlet.platform.api.Ref<circlet.client.api.ProfileAbsencesRecord>? {
    return context.registry.tryDeserializeRef(json, context) { element, ctx -> parse_ProfileAbsencesRecord(element, ctx) }
}

public fun parse_RefNullable_ProfileMembershipRecord(json: JsonElement, context: CallContext): circlet.platform.api.Ref<circlet.client.api.ProfileMembershipRecord>? {
    return context.registry.tryDeserializeRef(json, context) { element, ctx -> parse_ProfileMembershipRecord(element, ctx) }
}

/**
 * Used for TD_Location.parent. A null from tryDeserializeRef produces a location whose parent is
 * null, rather than a failed parse.
 */
public fun parse_RefNullable_TD_Location(json: JsonElement, context: CallContext): circlet.platform.api.Ref<circlet.client.api.TD_Location>? {
    return context.registry.tryDeserializeRef(json, context) { element, ctx -> parse_TD_Location(element, ctx) }
}

/**
 * Serves the optional profile fields of RepositoryCommitRecord, RevisionAuthor and VoteGroup and
 * the member, manager and approver fields of TD_Membership. Each of those callers only gets here
 * when get returned a non-null element.
 */
public fun parse_RefNullable_TD_MemberProfile(json: JsonElement, context: CallContext): circlet.platform.api.Ref<circlet.client.api.TD_MemberProfile>? {
    return context.registry.tryDeserializeRef(json, context) { element, ctx -> parse_TD_MemberProfile(element, ctx) }
}

/**
 * Reads TD_Membership.editFor and pendingEdit, which point at other memberships. The lambda passed
 * along is parse_TD_Membership, the same reader that called this one.
 */
public fun parse_RefNullable_TD_Membership(json: JsonElement, context: CallContext): circlet.platform.api.Ref<circlet.client.api.TD_Membership>? {
    return context.registry.tryDeserializeRef(json, context) { element, ctx -> parse_TD_Membership(element, ctx) }
}

/**
 * Used for TD_Role.parent, a role pointing at another role. The lambda is parse_TD_Role itself.
 */
public fun parse_RefNullable_TD_Role(json: JsonElement, context: CallContext): circlet.platform.api.Ref<circlet.client.api.TD_Role>? {
    return context.registry.tryDeserializeRef(json, context) { element, ctx -> parse_TD_Role(element, ctx) }
}

/**
 * Used for TD_Team.parent. As with roles, the lambda given for a team's parent is the
 * parse_TD_Team that called it.
 */
public fun parse_RefNullable_TD_Team(json: JsonElement, context: CallContext): circlet.platform.api.Ref<circlet.client.api.TD_Team>? {
    return context.registry.tryDeserializeRef(json, context) { element, ctx -> parse_TD_Team(element, ctx) }
}

/**
 * Writes a Ref as a single value, its selector(), not as the record it points to. It takes a
 * JsonValueBuilderContext for that reason, and parse_Ref_ARecord reads the value back through
 * context.registry.deserializeRef.
 */
public fun jsonify_Ref_ARecord(value: circlet.platform.api.Ref<circlet.platform.api.ARecord>, __builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.value(value.selector())
}

/**
 * The lambda forwards element and ctx unchanged to parse_ARecord, giving deserializeRef a reader
 * for the full ARecord type.
 */
public fun parse_Ref_ARecord(json: JsonElement, context: CallContext): circlet.platform.api.Ref<circlet.platform.api.ARecord> {
    return context.registry.deserializeRef(json, context) { element, ctx -> parse_ARecord(element, ctx) }
}

public fun jsonify_Ref_AbsenceReasonRecord(value: circlet.platform.api.Ref<circlet.client.api.AbsenceReasonRecord>, __builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.value(value.selector())
}

public fun parse_Ref_AbsenceReasonRecord(json: JsonElement, context: CallContext): circlet.platform.api.Ref<circlet.client.api.AbsenceReasonRecord> {
    return context.registry.deserializeRef(json, context) { element, ctx -> parse_AbsenceReasonRecord(element, ctx) }
}

public fun jsonify_Ref_AbsenceRecord(value: circlet.platform.api.Ref<circlet.client.api.AbsenceRecord>, __builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.value(value.selector())
}

public fun parse_Ref_AbsenceRecord(json: JsonElement, context: CallContext): circlet.platform.api.Ref<circlet.client.api.AbsenceRecord> {
    return context.registry.deserializeRef(json, context) { element, ctx -> parse_AbsenceRecord(element, ctx) }
}

public fun jsonify_Ref_AllReactionsToItemRecord(value: circlet.platform.api.Ref<circlet.client.api.AllReactionsToItemRecord>, __builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.value(value.selector())
}

public fun parse_Ref_AllReactionsToItemRecord(json: JsonElement, context: CallContext): circlet.platform.api.Ref<circlet.client.api.AllReactionsToItemRecord> {
    return context.registry.deserializeRef(json, context) { element, ctx -> parse_AllReactionsToItemRecord(element, ctx) }
}

public fun jsonify_Ref_ArticleContentRecord(value: circlet.platform.api.Ref<circlet.client.api.ArticleContentRecord>, __builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.value(value.selector())
}

public fun parse_Ref_ArticleContentRecord(json: JsonElement, context: CallContext): circlet.platform.api.Ref<circlet.client.api.ArticleContentRecord> {
    return context.registry.deserializeRef(json, context) { element, ctx -> parse_ArticleContentRecord(element, ctx) }
}

public fun jsonify_Ref_ArticleRecord(value: circlet.platform.api.Ref<circlet.client.api.ArticleRecord>, __builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.value(value.selector())
}

public fun parse_Ref_ArticleRecord(json: JsonElement, context: CallContext): circlet.platform.api.Ref<circlet.client.api.ArticleRecord> {
    return context.registry.deserializeRef(json, context) { element, ctx -> parse_ArticleRecord(element, ctx) }
}

public fun jsonify_Ref_CertainReactionToItemRecord(value: circlet.platform.api.Ref<circlet.client.api.CertainReactionToItemRecord>, __builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.value(value.selector())
}

public fun parse_Ref_CertainReactionToItemRecord(json: JsonElement, context: CallContext): circlet.platform.api.Ref<circlet.client.api.CertainReactionToItemRecord> {
    return context.registry.deserializeRef(json, context) { element, ctx -> parse_CertainReactionToItemRecord(element, ctx) }
}

public fun jsonify_Ref_ChannelItemRecord(value: circlet.platform.api.Ref<circlet.client.api.ChannelItemRecord>, __builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.value(value.selector())
}

public fun parse_Ref_ChannelItemRecord(json: JsonElement, context: CallContext): circlet.platform.api.Ref<circlet.client.api.ChannelItemRecord> {
    return context.registry.deserializeRef(json, context) { element, ctx -> parse_ChannelItemRecord(element, ctx) }
}

/**
 * Used for PropagatedCodeDiscussion.discussion. That writer calls this inside putValue without
 * value { }, because a selector is a bare value, not an object.
 */
public fun jsonify_Ref_CodeDiscussionRecord(value: circlet.platform.api.Ref<circlet.client.api.CodeDiscussionRecord>, __builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.value(value.selector())
}

public fun parse_Ref_CodeDiscussionRecord(json: JsonElement, context: CallContext): circlet.platform.api.Ref<circlet.client.api.CodeDiscussionRecord> {
    return context.registry.deserializeRef(json, context) { element, ctx -> parse_CodeDiscussionRecord(element, ctx) }
}

public fun parse_Ref_CodeReviewDiscussionRecord(json: JsonElement, context: CallContext): circlet.platform.api.Ref<circlet.client.api.CodeReviewDiscussionRecord> {
    return context.registry.deserializeRef(json, context) { element, ctx -> parse_CodeReviewDiscussionRecord(element, ctx) }
}

public fun jsonify_Ref_CodeReviewRecord(value: circlet.platform.api.Ref<circlet.client.api.CodeReviewRecord>, __builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.value(value.selector())
}

public fun parse_Ref_CodeReviewRecord(json: JsonElement, context: CallContext): circlet.platform.api.Ref<circlet.client.api.CodeReviewRecord> {
    return context.registry.deserializeRef(json, context) { element, ctx -> parse_CodeReviewRecord(element, ctx) }
}

public fun parse_Ref_CommitSetReviewRecord(json: JsonElement, context: CallContext): circlet.platform.api.Ref<circlet.client.api.CommitSetReviewRecord> {
    return context.registry.deserializeRef(json, context) { element, ctx -> parse_CommitSetReviewRecord(element, ctx) }
}

/**
 * Writes CustomField Refs as selector(), like the other Ref writers in this file.
 */
public fun jsonify_Ref_CustomField(value: circlet.platform.api.Ref<circlet.client.api.fields.CustomField>, __builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.value(value.selector())
}

public fun parse_Ref_CustomField(json: JsonElement, context: CallContext): circlet.platform.api.Ref<circlet.client.api.fields.CustomField> {
    return context.registry.deserializeRef(json, context) { element, ctx -> parse_CustomField(element, ctx) }
}

public fun parse_Ref_CustomFieldsRecord(json: JsonElement, context: CallContext): circlet.platform.api.Ref<circlet.client.api.fields.CustomFieldsRecord> {
    return context.registry.deserializeRef(json, context) { element, ctx -> parse_CustomFieldsRecord(element, ctx) }
}

public fun jsonify_Ref_ES_AuthModule(value: circlet.platform.api.Ref<circlet.client.api.auth.modules.ES_AuthModule>, __builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.value(value.selector())
}

public fun parse_Ref_ES_AuthModule(json: JsonElement, context: CallContext): circlet.platform.api.Ref<circlet.client.api.auth.modules.ES_AuthModule> {
    return context.registry.deserializeRef(json, context) { element, ctx -> parse_ES_AuthModule(element, ctx) }
}

public fun jsonify_Ref_ES_Service(value: circlet.platform.api.Ref<circlet.client.api.ES_Service>, __builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.value(value.selector())
}

public fun parse_Ref_ES_Service(json: JsonElement, context: CallContext): circlet.platform.api.Ref<circlet.client.api.ES_Service> {
    return context.registry.deserializeRef(json, context) { element, ctx -> parse_ES_Service(element, ctx) }
}

public fun jsonify_Ref_HA_Dto(value: circlet.platform.api.Ref<circlet.platform.api.httpApi.HA_Dto>, __builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.value(value.selector())
}

public fun parse_Ref_HA_Dto(json: JsonElement, context: CallContext): circlet.platform.api.Ref<circlet.platform.api.httpApi.HA_Dto> {
    return context.registry.deserializeRef(json, context) { element, ctx -> parse_HA_Dto(element, ctx) }
}

public fun parse_Ref_HA_Enum(json: JsonElement, context: CallContext): circlet.platform.api.Ref<circlet.platform.api.httpApi.HA_Enum> {
    return context.registry.deserializeRef(json, context) { element, ctx -> parse_HA_Enum(element, ctx) }
}

public fun jsonify_Ref_HA_Resource(value: circlet.platform.api.Ref<circlet.platform.api.httpApi.HA_Resource>, __builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.value(value.selector())
}

public fun parse_Ref_HA_Resource(json: JsonElement, context: CallContext): circlet.platform.api.Ref<circlet.platform.api.httpApi.HA_Resource> {
    return context.registry.deserializeRef(json, context) { element, ctx -> parse_HA_Resource(element, ctx) }
}

public fun parse_Ref_Invitation(json: JsonElement, context: CallContext): circlet.platform.api.Ref<circlet.client.api.auth.invite.Invitation> {
    return context.registry.deserializeRef(json, context) { element, ctx -> parse_Invitation(element, ctx) }
}

public fun jsonify_Ref_M2ChannelContentRecord(value: circlet.platform.api.Ref<circlet.client.api.M2ChannelContentRecord>, __builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.value(value.selector())
}

public fun parse_Ref_M2ChannelContentRecord(json: JsonElement, context: CallContext): circlet.platform.api.Ref<circlet.client.api.M2ChannelContentRecord> {
    return context.registry.deserializeRef(json, context) { element, ctx -> parse_M2ChannelContentRecord(element, ctx) }
}

public fun jsonify_Ref_M2ChannelRecord(value: circlet.platform.api.Ref<circlet.client.api.M2ChannelRecord>, __builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.value(value.selector())
}

public fun parse_Ref_M2ChannelRecord(json: JsonElement, context: CallContext): circlet.platform.api.Ref<circlet.client.api.M2ChannelRecord> {
    return context.registry.deserializeRef(json, context) { element, ctx -> parse_M2ChannelRecord(element, ctx) }
}

public fun jsonify_Ref_M2ChatReader(value: circlet.platform.api.Ref<circlet.client.api.M2ChatReader>, __builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.value(value.selector())
}

public fun parse_Ref_M2ChatReader(json: JsonElement, context: CallContext): circlet.platform.api.Ref<circlet.client.api.M2ChatReader> {
    return context.registry.deserializeRef(json, context) { element, ctx -> parse_M2ChatReader(element, ctx) }
}

public fun parse_Ref_M2PrivateChannelRecord(json: JsonElement, context: CallContext): circlet.platform.api.Ref<circlet.client.api.M2PrivateChannelRecord> {
    return context.registry.deserializeRef(json, context) { element, ctx -> parse_M2PrivateChannelRecord(element, ctx) }
}

public fun parse_Ref_M2PublicChannelRecord(json: JsonElement, context: CallContext): circlet.platform.api.Ref<circlet.client.api.M2PublicChannelRecord> {
    return context.registry.deserializeRef(json, context) { element, ctx -> parse_M2PublicChannelRecord(element, ctx) }
}

public fun jsonify_Ref_MeetingRecord(value: circlet.platform.api.Ref<circlet.client.api.MeetingRecord>, __builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.value(value.selector())
}

public fun parse_Ref_MeetingRecord(json: JsonElement, context: CallContext): circlet.platform.api.Ref<circlet.client.api.MeetingRecord> {
    return context.registry.deserializeRef(json, context) { element, ctx -> parse_MeetingRecord(element, ctx) }
}

public fun parse_Ref_MergeRequestRecord(json: JsonElement, context: CallContext): circlet.platform.api.Ref<circlet.client.api.MergeRequestRecord> {
    return context.registry.deserializeRef(json, context) { element, ctx -> parse_MergeRequestRecord(element, ctx) }
}

public fun jsonify_Ref_OpenRefData(value: circlet.platform.api.Ref<circlet.client.api.OpenRefData>, __builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.value(value.selector())
}

public fun parse_Ref_OpenRefData(json: JsonElement, context: CallContext): circlet.platform.api.Ref<circlet.client.api.OpenRefData> {
    return context.registry.deserializeRef(json, context) { element, ctx -> parse_OpenRefData(element, ctx) }
}

public fun parse_Ref_OrganizationRecord(json: JsonElement, context: CallContext): circlet.platform.api.Ref<circlet.client.api.OrganizationRecord> {
    return context.registry.deserializeRef(json, context) { element, ctx -> parse_OrganizationRecord(element, ctx) }
}

public fun parse_Ref_PackageNotification(json: JsonElement, context: CallContext): circlet.platform.api.Ref<circlet.client.api.packages.notifications.PackageNotification> {
    return context.registry.deserializeRef(json, context) { element, ctx -> parse_PackageNotification(element, ctx) }
}

public fun jsonify_Ref_PackageRepository(value: circlet.platform.api.Ref<circlet.client.api.packages.PackageRepository>, __builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.value(value.selector())
}

public fun parse_Ref_PackageRepository(json: JsonElement, context: CallContext): circlet.platform.api.Ref<circlet.client.api.packages.PackageRepository> {
    return context.registry.deserializeRef(json, context) { element, ctx -> parse_PackageRepository(element, ctx) }
}

public fun jsonify_Ref_PollRecord(value: circlet.platform.api.Ref<circlet.client.api.PollRecord>, __builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.value(value.selector())
}

public fun parse_Ref_PollRecord(json: JsonElement, context: CallContext): circlet.platform.api.Ref<circlet.client.api.PollRecord> {
    return context.registry.deserializeRef(json, context) { element, ctx -> parse_PollRecord(element, ctx) }
}

public fun jsonify_Ref_ProfileAbsencesRecord(value: circlet.platform.api.Ref<circlet.client.api.ProfileAbsencesRecord>, __builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.value(value.selector())
}

public fun jsonify_Ref_ProfileMembershipRecord(value: circlet.platform.api.Ref<circlet.client.api.ProfileMembershipRecord>, __builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.value(value.selector())
}

public fun parse_Ref_ProfileMembershipRecord(json: JsonElement, context: CallContext): circlet.platform.api.Ref<circlet.client.api.ProfileMembershipRecord> {
    return context.registry.deserializeRef(json, context) { element, ctx -> parse_ProfileMembershipRecord(element, ctx) }
}

/**
 * Used by jsonify_PublicHoliday for its required calendar key.
 */
public fun jsonify_Ref_PublicHolidayCalendarRecord(value: circlet.platform.api.Ref<circlet.client.api.PublicHolidayCalendarRecord>, __builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.value(value.selector())
}

public fun parse_Ref_PublicHolidayCalendarRecord(json: JsonElement, context: CallContext): circlet.platform.api.Ref<circlet.client.api.PublicHolidayCalendarRecord> {
    return context.registry.deserializeRef(json, context) { element, ctx -> parse_PublicHolidayCalendarRecord(element, ctx) }
}

public fun jsonify_Ref_ReactionTypeRecord(value: circlet.platform.api.Ref<circlet.client.api.ReactionTypeRecord>, __builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.value(value.selector())
}

public fun parse_Ref_ReactionTypeRecord(json: JsonElement, context: CallContext): circlet.platform.api.Ref<circlet.client.api.ReactionTypeRecord> {
    return context.registry.deserializeRef(json, context) { element, ctx -> parse_ReactionTypeRecord(element, ctx) }
}

/**
 * Used by jsonify_TestArenaRefResult for its single ref key.
 */
public fun jsonify_Ref_SampleArenaRecord(value: circlet.platform.api.Ref<circlet.client.api.SampleArenaRecord>, __builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.value(value.selector())
}

public fun parse_Ref_SampleArenaRecord(json: JsonElement, context: CallContext): circlet.platform.api.Ref<circlet.client.api.SampleArenaRecord> {
    return context.registry.deserializeRef(json, context) { element, ctx -> parse_SampleArenaRecord(element, ctx) }
}

/**
 * Used by jsonify_TD_ProfileLanguage for its required language key.
 */
public fun jsonify_Ref_TD_Language(value: circlet.platform.api.Ref<circlet.client.api.TD_Language>, __builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.value(value.selector())
}

public fun parse_Ref_TD_Language(json: JsonElement, context: CallContext): circlet.platform.api.Ref<circlet.client.api.TD_Language> {
    return context.registry.deserializeRef(json, context) { element, ctx -> parse_TD_Language(element, ctx) }
}

/**
 * Writes the required location of PublicHolidayCalendarRecord and TD_MemberLocation, and
 * TD_Location.parent after that writer's null check.
 */
public fun jsonify_Ref_TD_Location(value: circlet.platform.api.Ref<circlet.client.api.TD_Location>, __builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.value(value.selector())
}

public fun parse_Ref_TD_Location(json: JsonElement, context: CallContext): circlet.platform.api.Ref<circlet.client.api.TD_Location> {
    return context.registry.deserializeRef(json, context) { element, ctx -> parse_TD_Location(element, ctx) }
}

public fun jsonify_Ref_TD_LocationMapPoint(value: circlet.platform.api.Ref<circlet.client.api.TD_LocationMapPoint>, __builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.value(value.selector())
}

public fun parse_Ref_TD_LocationMapPoint(json: JsonElement, context: CallContext): circlet.platform.api.Ref<circlet.client.api.TD_LocationMapPoint> {
    return context.registry.deserializeRef(json, context) { element, ctx -> parse_TD_LocationMapPoint(element, ctx) }
}

/**
 * The most-called Ref writer in this file. It writes profile Refs in RepositoryCommitRecord,
 * RevisionAuthor, SupportProfileDTO, TD_MemberInLocationMapList, TD_MemberLocation, TD_Membership,
 * TD_MemberWithTeam, TD_MergedEvent, UnfurlDetailsProfile and VoteGroup, each as a selector.
 */
public fun jsonify_Ref_TD_MemberProfile(value: circlet.platform.api.Ref<circlet.client.api.TD_MemberProfile>, __builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.value(value.selector())
}

/**
 * The non-null reader. Unlike parse_RefNullable_TD_MemberProfile, it uses deserializeRef and
 * returns a Ref without a question mark, so it serves the required profile keys.
 */
public fun parse_Ref_TD_MemberProfile(json: JsonElement, context: CallContext): circlet.platform.api.Ref<circlet.client.api.TD_MemberProfile> {
    return context.registry.deserializeRef(json, context) { element, ctx -> parse_TD_MemberProfile(element, ctx) }
}

/**
 * Writes TD_Membership.editFor and pendingEdit, so a membership points at another membership by
 * selector instead of embedding it.
 */
public fun jsonify_Ref_TD_Membership(value: circlet.platform.api.Ref<circlet.client.api.TD_Membership>, __builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.value(value.selector())
}

public fun parse_Ref_TD_Membership(json: JsonElement, context: CallContext): circlet.platform.api.Ref<circlet.client.api.TD_Membership> {
    return context.registry.deserializeRef(json, context) { element, ctx -> parse_TD_Membership(element, ctx) }
}

/**
 * Writes TD_Membership.role and TD_Role.parent as selectors.
 */
public fun jsonify_Ref_TD_Role(value: circlet.platform.api.Ref<circlet.client.api.TD_Role>, __builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.value(value.selector())
}

public fun parse_Ref_TD_Role(json: JsonElement, context: CallContext): circlet.platform.api.Ref<circlet.client.api.TD_Role> {
    return context.registry.deserializeRef(json, context) { element, ctx -> parse_TD_Role(element, ctx) }
}

/**
 * Writes team Refs for TD_Membership.team, TD_Team.parent, TeamAddedItemDetails and
 * UnfurlDetailsTeam.
 */
public fun jsonify_Ref_TD_Team(value: circlet.platform.api.Ref<circlet.client.api.TD_Team>, __builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.value(value.selector())
}

public fun parse_Ref_TD_Team(json: JsonElement, context: CallContext): circlet.platform.api.Ref<circlet.client.api.TD_Team> {
    return context.registry.deserializeRef(json, context) { element, ctx -> parse_TD_Team(element, ctx) }
}

public fun parse_Ref_TestRefData(json: JsonElement, context: CallContext): circlet.platform.api.Ref<circlet.client.api.TestRefData> {
    return context.registry.deserializeRef(json, context) { element, ctx -> parse_TestRefData(element, ctx) }
}

/**
 * Reads two required Booleans and a canDelete object parsed by parse_CanDeleteRepository. If get
 * returns null for any of the three keys, the !! throws.
 */
public fun parse_RepoAdminFeatures(json: JsonElement, context: CallContext): circlet.client.api.RepoAdminFeatures {
    val p0 = json.asObject().get("hasHookServer")!!.asValue().boolValue()
    val p1 = json.asObject().get("canGc")!!.asValue().boolValue()
    val p2 = json.asObject().get("canDelete")!!.let { parse_CanDeleteRepository(it, context) }
    val result = circlet.client.api.RepoAdminFeatures(p0, p1, p2)
    return result
}

/**
 * Reads eight required fields with !!. lastUpdated is kept as the raw Long from longValue rather
 * than converted with aDateTime as ProjectForProfilePage.lastUpdated is, so the constructor
 * receives the plain number.
 */
public fun parse_RepoDetails(json: JsonElement, context: CallContext): circlet.client.api.RepoDetails {
    val p0 = json.asObject().get("name")!!.asValue().stringValue()
    val p1 = json.asObject().get("urls")!!.let { parse_RepositoryUrls(it, context) }
    val p2 = json.asObject().get("size")!!.let { parse_PR_RepositorySize(it, context) }
    val p3 = json.asObject().get("commits")!!.let { parse_List_GitCommitInfo(it, context) }
    val p4 = json.asObject().get("defaultBranch")!!.let { parse_BranchInfo(it, context) }
    // totalBranches and totalCommits are read with intValue, independently of the commits list in
    // p3. Nothing here checks that the list length matches totalCommits.
    val p5 = json.asObject().get("totalBranches")!!.asValue().intValue()
    val p6 = json.asObject().get("totalCommits")!!.asValue().intValue()
    val p7 = json.asObject().get("lastUpdated")!!.asValue().longValue()
    val result = circlet.client.api.RepoDetails(p0, p1, p2, p3, p4, p5, p6, p7)
    return result
}

/**
 * lastActivity is a list of KDate and Int pairs handed whole to jsonify_List_Pair_KDate_Int, which
 * decides how each pair is laid out.
 */
public fun jsonify_RepositoryActivity(value: circlet.client.api.RepositoryActivity, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.putValue("lastActivity") {
        jsonify_List_Pair_KDate_Int(value.lastActivity, this, __registry)
    }
}

public fun parse_RepositoryActivity(json: JsonElement, context: CallContext): circlet.client.api.RepositoryActivity {
    val p0 = json.asObject().get("lastActivity")!!.let { parse_List_Pair_KDate_Int(it, context) }
    val result = circlet.client.api.RepositoryActivity(p0)
    return result
}

/**
 * Writes twelve properties. Seven of them are nullable and appear only when set: authorEmail,
 * authorName, authorProfile, committerEmail, committerName, message and temporaryId.
 */
public fun jsonify_RepositoryCommitRecord(value: circlet.client.api.RepositoryCommitRecord, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    value.authorEmail?.let {
        __builder.put("authorEmail", it)
    }
    value.authorName?.let {
        __builder.put("authorName", it)
    }
    value.authorProfile?.let {
        __builder.putValue("authorProfile") {
            jsonify_Ref_TD_MemberProfile(it, this, __registry)
        }
    }
    value.committerEmail?.let {
        __builder.put("committerEmail", it)
    }
    value.committerName?.let {
        __builder.put("committerName", it)
    }
    // date is required and written as a nested object by jsonify_KDateTime. This differs from the
    // millis number used for PushChatMessagePostedPayload.timestamp, and its reader here is
    // parse_KDateTime.
    __builder.putValue("date") {
        value {
            jsonify_KDateTime(value.date, this, __registry)
        }
    }
    __builder.put("id", value.id)
    value.message?.let {
        __builder.put("message", it)
    }
    __builder.put("repositoryId", value.repositoryId)
    __builder.put("repositoryName", value.repositoryName)
    __builder.put("revision", value.revision)
    value.temporaryId?.let {
        __builder.put("temporaryId", it)
    }
}

/**
 * Reads twelve values, p0 to p11. authorProfile goes through parse_RefNullable_TD_MemberProfile,
 * so it is null when get returns null and also when tryDeserializeRef returns null for a present
 * key.
 */
public fun parse_RepositoryCommitRecord(json: JsonElement, context: CallContext): circlet.client.api.RepositoryCommitRecord {
    val p0 = json.asObject().get("id")!!.asValue().stringValue()
    val p1 = json.asObject().get("repositoryId")!!.asValue().stringValue()
    val p2 = json.asObject().get("repositoryName")!!.asValue().stringValue()
    val p3 = json.asObject().get("revision")!!.asValue().stringValue()
    val p4 = json.asObject().get("message")?.let { it.asValue().stringValue() }
    val p5 = json.asObject().get("date")!!.let { parse_KDateTime(it, context) }
    val p6 = json.asObject().get("authorName")?.let { it.asValue().stringValue() }
    val p7 = json.asObject().get("authorEmail")?.let { it.asValue().stringValue() }
    val p8 = json.asObject().get("committerName")?.let { it.asValue().stringValue() }
    val p9 = json.asObject().get("committerEmail")?.let { it.asValue().stringValue() }
    val p10 = json.asObject().get("authorProfile")?.let { parse_RefNullable_TD_MemberProfile(it, context) }
    val p11 = json.asObject().get("temporaryId")?.let { it.asValue().stringValue() }
    val result = circlet.client.api.RepositoryCommitRecord(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11)
    return result
}

/**
 * remoteUrl, status and lastSync are optional, while proxy, running, topLine and lines are
 * required. lines is a string list and topLine an Int read with intValue.
 */
public fun parse_RepositoryFetchStatus(json: JsonElement, context: CallContext): circlet.client.api.RepositoryFetchStatus {
    val p0 = json.asObject().get("remoteUrl")?.let { it.asValue().stringValue() }
    val p1 = json.asObject().get("proxy")!!.asValue().boolValue()
    val p2 = json.asObject().get("running")!!.asValue().boolValue()
    val p3 = json.asObject().get("status")?.let { parse_FetchStatus(it, context) }
    val p4 = json.asObject().get("lastSync")?.let { parse_KDateTime(it, context) }
    val p5 = json.asObject().get("topLine")!!.asValue().intValue()
    val p6 = json.asObject().get("lines")!!.let { parse_List_String(it, context) }
    val result = circlet.client.api.RepositoryFetchStatus(p0, p1, p2, p3, p4, p5, p6)
    return result
}

/**
 * diskSize, downloads and versions are written as numbers, and the reader takes all three with
 * longValue. Counts beyond the Int range, such as a diskSize of 5000000000, therefore survive the
 * round trip.
 */
public fun jsonify_RepositoryPackageStats(value: circlet.client.api.packages.RepositoryPackageStats, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("diskSize", value.diskSize)
    __builder.put("downloads", value.downloads)
    __builder.put("versions", value.versions)
}

public fun parse_RepositoryPackageStats(json: JsonElement, context: CallContext): circlet.client.api.packages.RepositoryPackageStats {
    val p0 = json.asObject().get("diskSize")!!.asValue().longValue()
    val p1 = json.asObject().get("versions")!!.asValue().longValue()
    val p2 = json.asObject().get("downloads")!!.asValue().longValue()
    val result = circlet.client.api.packages.RepositoryPackageStats(p0, p1, p2)
    return result
}

public fun jsonify_RepositoryState(value: circlet.client.api.RepositoryState, __builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.value(value.name)
}

/**
 * Uses the same exact-name valueOf lookup as parse_PushNotificationsPlatform.
 */
public fun parse_RepositoryState(json: JsonElement, context: CallContext): circlet.client.api.RepositoryState {
    return circlet.client.api.RepositoryState.valueOf(json.asValue().stringValue())
}

/**
 * Both httpUrl and sshUrl are optional, so an object for which get finds neither key yields a
 * RepositoryUrls with both null.
 */
public fun parse_RepositoryUrls(json: JsonElement, context: CallContext): circlet.client.api.RepositoryUrls {
    val p0 = json.asObject().get("httpUrl")?.let { it.asValue().stringValue() }
    val p1 = json.asObject().get("sshUrl")?.let { it.asValue().stringValue() }
    val result = circlet.client.api.RepositoryUrls(p0, p1)
    return result
}

/**
 * Mirrors jsonify_ProjectWebhookWithIdDTO, with repository, a PR_RepositoryInfo object, in place
 * of project. webhook uses the same jsonify_WebhookWithIdDTO.
 */
public fun jsonify_RepositoryWebhookWithIdDTO(value: circlet.client.api.RepositoryWebhookWithIdDTO, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.putValue("repository") {
        value {
            jsonify_PR_RepositoryInfo(value.repository, this, __registry)
        }
    }
    __builder.putValue("webhook") {
        value {
            jsonify_WebhookWithIdDTO(value.webhook, this, __registry)
        }
    }
}

public fun parse_RepositoryWebhookWithIdDTO(json: JsonElement, context: CallContext): circlet.client.api.RepositoryWebhookWithIdDTO {
    val p0 = json.asObject().get("repository")!!.let { parse_PR_RepositoryInfo(it, context) }
    val p1 = json.asObject().get("webhook")!!.let { parse_WebhookWithIdDTO(it, context) }
    val result = circlet.client.api.RepositoryWebhookWithIdDTO(p0, p1)
    return result
}

/**
 * Writes className plus the registry's fields, as for the other open types here. The !! on
 * simpleName fails for a value whose class has no simple name.
 */
public fun jsonify_ReviewCommitAuthor(value: circlet.client.api.ReviewCommitAuthor, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("className", value::class.simpleName!!)
    __registry.serialize(value, value::class, __builder)
}

/**
 * Enum writer that emits the constant's name into the value context; jsonify_ReviewType below does
 * the same.
 */
public fun jsonify_ReviewSorting(value: circlet.client.api.ReviewSorting, __builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.value(value.name)
}

public fun jsonify_ReviewType(value: circlet.client.api.ReviewType, __builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.value(value.name)
}

/**
 * authorName is required. profile is an optional Ref written as a selector only when non-null.
 */
public fun jsonify_RevisionAuthor(value: circlet.client.api.RevisionAuthor, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("authorName", value.authorName)
    value.profile?.let {
        __builder.putValue("profile") {
            jsonify_Ref_TD_MemberProfile(it, this, __registry)
        }
    }
}

/**
 * profile uses the nullable Ref reader, so a null from tryDeserializeRef leaves profile null
 * instead of failing the parse.
 */
public fun parse_RevisionAuthor(json: JsonElement, context: CallContext): circlet.client.api.RevisionAuthor {
    val p0 = json.asObject().get("authorName")!!.asValue().stringValue()
    val p1 = json.asObject().get("profile")?.let { parse_RefNullable_TD_MemberProfile(it, context) }
    val result = circlet.client.api.RevisionAuthor(p0, p1)
    return result
}

/**
 * author and revisionInfo are both nested objects, each opened with value { }. Inside
 * revisionInfo, date is written with put as a plain number.
 */
public fun jsonify_RevisionAuthorInfo(value: circlet.client.api.RevisionAuthorInfo, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.putValue("author") {
        value {
            jsonify_RevisionAuthor(value.author, this, __registry)
        }
    }
    __builder.putValue("revisionInfo") {
        value {
            jsonify_RevisionInfo(value.revisionInfo, this, __registry)
        }
    }
}

public fun parse_RevisionAuthorInfo(json: JsonElement, context: CallContext): circlet.client.api.RevisionAuthorInfo {
    val p0 = json.asObject().get("revisionInfo")!!.let { parse_RevisionInfo(it, context) }
    val p1 = json.asObject().get("author")!!.let { parse_RevisionAuthor(it, context) }
    val result = circlet.client.api.RevisionAuthorInfo(p0, p1)
    return result
}

/**
 * filesWithCounts is a list handled by jsonify_List_FileWithCount, and revision is a plain string.
 */
public fun jsonify_RevisionDiscussionsCounter(value: circlet.client.api.RevisionDiscussionsCounter, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.putValue("filesWithCounts") {
        jsonify_List_FileWithCount(value.filesWithCounts, this, __registry)
    }
    __builder.put("revision", value.revision)
}

public fun parse_RevisionDiscussionsCounter(json: JsonElement, context: CallContext): circlet.client.api.RevisionDiscussionsCounter {
    val p0 = json.asObject().get("revision")!!.asValue().stringValue()
    val p1 = json.asObject().get("filesWithCounts")!!.let { parse_List_FileWithCount(it, context) }
    val result = circlet.client.api.RevisionDiscussionsCounter(p0, p1)
    return result
}

/**
 * commit and repository are both required strings.
 */
public fun jsonify_RevisionInReview(value: circlet.client.api.RevisionInReview, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("commit", value.commit)
    __builder.put("repository", value.repository)
}

public fun parse_RevisionInReview(json: JsonElement, context: CallContext): circlet.client.api.RevisionInReview {
    val p0 = json.asObject().get("repository")!!.asValue().stringValue()
    val p1 = json.asObject().get("commit")!!.asValue().stringValue()
    val result = circlet.client.api.RevisionInReview(p0, p1)
    return result
}

/**
 * date is written with put as a plain number, with no millis or KDate conversion, and
 * parse_RevisionInfo reads it with longValue straight into the constructor.
 */
public fun jsonify_RevisionInfo(value: circlet.client.api.RevisionInfo, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("date", value.date)
    __builder.put("message", value.message)
    __builder.put("revision", value.revision)
}

public fun parse_RevisionInfo(json: JsonElement, context: CallContext): circlet.client.api.RevisionInfo {
    val p0 = json.asObject().get("revision")!!.asValue().stringValue()
    val p1 = json.asObject().get("date")!!.asValue().longValue()
    val p2 = json.asObject().get("message")!!.asValue().stringValue()
    val result = circlet.client.api.RevisionInfo(p0, p1, p2)
    return result
}

/**
 * A selector-and-value pair. jsonify_SInt, jsonify_SLong, jsonify_SM2NotificationType and
 * jsonify_SNotificationFilter use the same two keys and differ only in how value is encoded.
 */
public fun jsonify_SBoolean(value: circlet.client.api.SBoolean, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("selector", value.selector)
    __builder.put("value", value.value)
}

public fun parse_SBoolean(json: JsonElement, context: CallContext): circlet.client.api.SBoolean {
    val p0 = json.asObject().get("selector")!!.asValue().stringValue()
    val p1 = json.asObject().get("value")!!.asValue().boolValue()
    val result = circlet.client.api.SBoolean(p0, p1)
    return result
}

public fun jsonify_SInt(value: circlet.client.api.SInt, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("selector", value.selector)
    __builder.put("value", value.value)
}

/**
 * value is read with intValue here but with longValue in parse_SLong, so a number such as
 * 3000000000 fits SLong's Long but exceeds SInt's Int range.
 */
public fun parse_SInt(json: JsonElement, context: CallContext): circlet.client.api.SInt {
    val p0 = json.asObject().get("selector")!!.asValue().stringValue()
    val p1 = json.asObject().get("value")!!.asValue().intValue()
    val result = circlet.client.api.SInt(p0, p1)
    return result
}

public fun jsonify_SLong(value: circlet.client.api.SLong, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("selector", value.selector)
    __builder.put("value", value.value)
}

public fun parse_SLong(json: JsonElement, context: CallContext): circlet.client.api.SLong {
    val p0 = json.asObject().get("selector")!!.asValue().stringValue()
    val p1 = json.asObject().get("value")!!.asValue().longValue()
    val result = circlet.client.api.SLong(p0, p1)
    return result
}

/**
 * value is written by jsonify_M2EmailNotificationType, called with the value context directly
 * rather than inside value { }.
 */
public fun jsonify_SM2NotificationType(value: circlet.client.api.SM2NotificationType, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("selector", value.selector)
    __builder.putValue("value") {
        jsonify_M2EmailNotificationType(value.value, this, __registry)
    }
}

public fun parse_SM2NotificationType(json: JsonElement, context: CallContext): circlet.client.api.SM2NotificationType {
    val p0 = json.asObject().get("selector")!!.asValue().stringValue()
    val p1 = json.asObject().get("value")!!.let { parse_M2EmailNotificationType(it, context) }
    val result = circlet.client.api.SM2NotificationType(p0, p1)
    return result
}

public fun jsonify_SNotificationFilter(value: circlet.client.api.SNotificationFilter, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("selector", value.selector)
    __builder.putValue("value") {
        jsonify_NotificationFilter(value.value, this, __registry)
    }
}

public fun parse_SNotificationFilter(json: JsonElement, context: CallContext): circlet.client.api.SNotificationFilter {
    val p0 = json.asObject().get("selector")!!.asValue().stringValue()
    val p1 = json.asObject().get("value")!!.let { parse_NotificationFilter(it, context) }
    val result = circlet.client.api.SNotificationFilter(p0, p1)
    return result
}

/**
 * created is a required KDate written as a nested object, and name is a plain string.
 */
public fun jsonify_SSLKeystore(value: circlet.client.api.SSLKeystore, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.putValue("created") {
        value {
            jsonify_KDate(value.created, this, __registry)
        }
    }
    __builder.put("name", value.name)
}

public fun parse_SSLKeystore(json: JsonElement, context: CallContext): circlet.client.api.SSLKeystore {
    val p0 = json.asObject().get("name")!!.asValue().stringValue()
    val p1 = json.asObject().get("created")!!.let { parse_KDate(it, context) }
    val result = circlet.client.api.SSLKeystore(p0, p1)
    return result
}

/**
 * id and test are both required strings. This record is the type behind the SampleArenaRecord Ref
 * functions above.
 */
public fun jsonify_SampleArenaRecord(value: circlet.client.api.SampleArenaRecord, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("id", value.id)
    __builder.put("test", value.test)
}

public fun parse_SampleArenaRecord(json: JsonElement, context: CallContext): circlet.client.api.SampleArenaRecord {
    val p0 = json.asObject().get("id")!!.asValue().stringValue()
    val p1 = json.asObject().get("test")!!.asValue().stringValue()
    val result = circlet.client.api.SampleArenaRecord(p0, p1)
    return result
}

/**
 * groups holds further SerializableDescriptor values written by
 * jsonify_List_SerializableDescriptor, so one call writes a whole descriptor tree. fields holds
 * SettingFieldDescription values, each of whose defaultEntry is a polymorphic Setting.
 */
public fun jsonify_SerializableDescriptor(value: circlet.client.api.SerializableDescriptor, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("description", value.description)
    value.featureFlag?.let {
        __builder.put("featureFlag", it)
    }
    __builder.putValue("fields") {
        jsonify_List_SettingFieldDescription(value.fields, this, __registry)
    }
    __builder.putValue("groups") {
        jsonify_List_SerializableDescriptor(value.groups, this, __registry)
    }
    __builder.put("name", value.name)
}

/**
 * featureFlag is the only optional key. name, description, fields and groups must all be present,
 * even when fields or groups are empty.
 */
public fun parse_SerializableDescriptor(json: JsonElement, context: CallContext): circlet.client.api.SerializableDescriptor {
    val p0 = json.asObject().get("name")!!.asValue().stringValue()
    val p1 = json.asObject().get("description")!!.asValue().stringValue()
    val p2 = json.asObject().get("fields")!!.let { parse_List_SettingFieldDescription(it, context) }
    val p3 = json.asObject().get("groups")!!.let { parse_List_SerializableDescriptor(it, context) }
    val p4 = json.asObject().get("featureFlag")?.let { it.asValue().stringValue() }
    val result = circlet.client.api.SerializableDescriptor(p0, p1, p2, p3, p4)
    return result
}

/**
 * Setting is open. className names the concrete subclass and __registry.serialize writes its
 * fields. jsonify_ProfileSetting and jsonify_SettingFieldDescription call this inside value { }.
 */
public fun jsonify_Setting(value: circlet.client.api.Setting, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("className", value::class.simpleName!!)
    __registry.serialize(value, value::class, __builder)
}

public fun parse_Setting(json: JsonElement, context: CallContext): circlet.client.api.Setting {
    return context.registry.deserialize<circlet.client.api.Setting>(json.asObject(), context)
}

/**
 * defaultEntry is a polymorphic Setting, so its nested object carries a className key alongside
 * the subclass's fields.
 */
public fun jsonify_SettingFieldDescription(value: circlet.client.api.SettingFieldDescription, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.putValue("defaultEntry") {
        value {
            jsonify_Setting(value.defaultEntry, this, __registry)
        }
    }
    __builder.put("description", value.description)
}

public fun parse_SettingFieldDescription(json: JsonElement, context: CallContext): circlet.client.api.SettingFieldDescription {
    val p0 = json.asObject().get("defaultEntry")!!.let { parse_Setting(it, context) }
    val p1 = json.asObject().get("description")!!.asValue().stringValue()
    val result = circlet.client.api.SettingFieldDescription(p0, p1)
    return result
}

/**
 * Reads seven required Booleans with boolValue, then firstDayOfWeek, then two optional keys:
 * themeName, a string, and emailWithNotifications, a nested TD_ProfileEmail object.
 */
public fun parse_SettingsValue(json: JsonElement, context: CallContext): circlet.client.api.SettingsValue {
    val p0 = json.asObject().get("browserNotificationsEnabled")!!.asValue().boolValue()
    val p1 = json.asObject().get("ideNotificationsEnabled")!!.asValue().boolValue()
    val p2 = json.asObject().get("mobileNotificationsEnabled")!!.asValue().boolValue()
    val p3 = json.asObject().get("desktopNotificationsEnabled")!!.asValue().boolValue()
    val p4 = json.asObject().get("emailNotificationsEnabled")!!.asValue().boolValue()
    val p5 = json.asObject().get("doNotifyOnMessaging")!!.asValue().boolValue()
    val p6 = json.asObject().get("doNotifyOnServiceMessages")!!.asValue().boolValue()
    // firstDayOfWeek goes through parse_Weekday, so the string must be the exact name of a Weekday
    // constant.
    val p7 = json.asObject().get("firstDayOfWeek")!!.let { parse_Weekday(it, context) }
    val p8 = json.asObject().get("themeName")?.let { it.asValue().stringValue() }
    val p9 = json.asObject().get("emailWithNotifications")?.let { parse_TD_ProfileEmail(it, context) }
    val result = circlet.client.api.SettingsValue(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9)
    return result
}

/**
 * fragments is required. left, right, leftBranch and rightBranch are optional, so a diff with only
 * fragments parses with the other four null.
 */
public fun parse_SideBySideDiff(json: JsonElement, context: CallContext): circlet.client.api.SideBySideDiff {
    val p0 = json.asObject().get("fragments")!!.let { parse_List_SideBySideDiffFragment(it, context) }
    val p1 = json.asObject().get("left")?.let { parse_FileContent(it, context) }
    val p2 = json.asObject().get("right")?.let { parse_FileContent(it, context) }
    val p3 = json.asObject().get("leftBranch")?.let { it.asValue().stringValue() }
    val p4 = json.asObject().get("rightBranch")?.let { it.asValue().stringValue() }
    val result = circlet.client.api.SideBySideDiff(p0, p1, p2, p3, p4)
    return result
}

/**
 * addedRanges and deletedRanges are written only when non-null. An empty list is still written,
 * which keeps an empty list and an absent one distinct.
 */
public fun jsonify_SideBySideDiffFragment(value: circlet.client.api.SideBySideDiffFragment, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    value.addedRanges?.let {
        __builder.putValue("addedRanges") {
            jsonify_List_TextRange(it, this, __registry)
        }
    }
    value.deletedRanges?.let {
        __builder.putValue("deletedRanges") {
            jsonify_List_TextRange(it, this, __registry)
        }
    }
    // The four line values are Ints written as numbers. A fragment with leftStartLine 10 and
    // leftLineCount 3 gets exactly 10 and 3 back through intValue.
    __builder.put("leftLineCount", value.leftLineCount)
    __builder.put("leftStartLine", value.leftStartLine)
    __builder.put("rightLineCount", value.rightLineCount)
    __builder.put("rightStartLine", value.rightStartLine)
    __builder.putValue("type") {
        jsonify_SideBySideDiffFragmentType(value.type, this, __registry)
    }
}

/**
 * The ranges are read with parse_ListNullable_TextRange, whose nullable result means a present
 * addedRanges key can still produce null.
 */
public fun parse_SideBySideDiffFragment(json: JsonElement, context: CallContext): circlet.client.api.SideBySideDiffFragment {
    val p0 = json.asObject().get("leftStartLine")!!.asValue().intValue()
    val p1 = json.asObject().get("leftLineCount")!!.asValue().intValue()
    val p2 = json.asObject().get("rightStartLine")!!.asValue().intValue()
    val p3 = json.asObject().get("rightLineCount")!!.asValue().intValue()
    val p4 = json.asObject().get("type")!!.let { parse_SideBySideDiffFragmentType(it, context) }
    val p5 = json.asObject().get("addedRanges")?.let { parse_ListNullable_TextRange(it, context) }
    val p6 = json.asObject().get("deletedRanges")?.let { parse_ListNullable_TextRange(it, context) }
    val result = circlet.client.api.SideBySideDiffFragment(p0, p1, p2, p3, p4, p5, p6)
    return result
}

public fun jsonify_SideBySideDiffFragmentType(value: circlet.client.api.SideBySideDiffFragmentType, __builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.value(value.name)
}

public fun parse_SideBySideDiffFragmentType(json: JsonElement, context: CallContext): circlet.client.api.SideBySideDiffFragmentType {
    return circlet.client.api.SideBySideDiffFragmentType.valueOf(json.asValue().stringValue())
}

/**
 * comment, fingerprint and publicKey are required strings. lastUsed is an optional KDateTime
 * object and lastResource an optional string.
 */
public fun jsonify_SshKeyData(value: circlet.client.api.SshKeyData, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("comment", value.comment)
    __builder.put("fingerprint", value.fingerprint)
    value.lastResource?.let {
        __builder.put("lastResource", it)
    }
    value.lastUsed?.let {
        __builder.putValue("lastUsed") {
            value {
                jsonify_KDateTime(it, this, __registry)
            }
        }
    }
    __builder.put("publicKey", value.publicKey)
}

public fun parse_SshKeyData(json: JsonElement, context: CallContext): circlet.client.api.SshKeyData {
    val p0 = json.asObject().get("fingerprint")!!.asValue().stringValue()
    val p1 = json.asObject().get("publicKey")!!.asValue().stringValue()
    val p2 = json.asObject().get("comment")!!.asValue().stringValue()
    val p3 = json.asObject().get("lastUsed")?.let { parse_KDateTime(it, context) }
    val p4 = json.asObject().get("lastResource")?.let { it.asValue().stringValue() }
    val result = circlet.client.api.SshKeyData(p0, p1, p2, p3, p4)
    return result
}

/**
 * kind is an enum written by name through jsonify_StarredItemKind. starred is a required Boolean,
 * so false is written rather than omitted.
 */
public fun jsonify_StarRecord(value: circlet.client.api.StarRecord, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("id", value.id)
    __builder.putValue("kind") {
        jsonify_StarredItemKind(value.kind, this, __registry)
    }
    __builder.put("starred", value.starred)
}

public fun parse_StarRecord(json: JsonElement, context: CallContext): circlet.client.api.StarRecord {
    val p0 = json.asObject().get("id")!!.asValue().stringValue()
    val p1 = json.asObject().get("kind")!!.let { parse_StarredItemKind(it, context) }
    val p2 = json.asObject().get("starred")!!.asValue().boolValue()
    val result = circlet.client.api.StarRecord(p0, p1, p2)
    return result
}

public fun jsonify_StarredItemKind(value: circlet.common.star.StarredItemKind, __builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.value(value.name)
}

public fun parse_StarredItemKind(json: JsonElement, context: CallContext): circlet.common.star.StarredItemKind {
    return circlet.common.star.StarredItemKind.valueOf(json.asValue().stringValue())
}

/**
 * Treats the element as a scalar and returns its string. context is not used.
 */
public fun parse_String(json: JsonElement, context: CallContext): String {
    return json.asValue().stringValue()
}

/**
 * All four properties are optional and written only when set. An unconstrained value writes an
 * empty object, and min 1 with max 20 writes just those two keys.
 */
public fun jsonify_StringCFConstraint(value: circlet.client.api.fields.type.StringCFConstraint, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    value.max?.let {
        __builder.put("max", it)
    }
    value.message?.let {
        __builder.put("message", it)
    }
    value.min?.let {
        __builder.put("min", it)
    }
    value.pattern?.let {
        __builder.put("pattern", it)
    }
}

/**
 * min and max come back through intValue, and pattern and message as strings; each is null when
 * get returns null.
 */
public fun parse_StringCFConstraint(json: JsonElement, context: CallContext): circlet.client.api.fields.type.StringCFConstraint {
    val p0 = json.asObject().get("min")?.let { it.asValue().intValue() }
    val p1 = json.asObject().get("max")?.let { it.asValue().intValue() }
    val p2 = json.asObject().get("pattern")?.let { it.asValue().stringValue() }
    val p3 = json.asObject().get("message")?.let { it.asValue().stringValue() }
    val result = circlet.client.api.fields.type.StringCFConstraint(p0, p1, p2, p3)
    return result
}

/**
 * Writes no keys, like jsonify_ProfileListCFType, and parse_StringCFType below builds a default
 * instance without reading the element.
 */
public fun jsonify_StringCFType(value: circlet.client.api.fields.type.StringCFType, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
}

public fun parse_StringCFType(json: JsonElement, context: CallContext): circlet.client.api.fields.type.StringCFType {
    val result = circlet.client.api.fields.type.StringCFType()
    return result
}

/**
 * value is nullable, so a StringCFValue without text writes an empty object and reads back with
 * value null.
 */
public fun jsonify_StringCFValue(value: circlet.client.api.fields.type.StringCFValue, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    value.value?.let {
        __builder.put("value", it)
    }
}

public fun parse_StringCFValue(json: JsonElement, context: CallContext): circlet.client.api.fields.type.StringCFValue {
    val p0 = json.asObject().get("value")?.let { it.asValue().stringValue() }
    val result = circlet.client.api.fields.type.StringCFValue(p0)
    return result
}

public fun jsonify_StringListCFType(value: circlet.client.api.fields.type.StringListCFType, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
}

public fun parse_StringListCFType(json: JsonElement, context: CallContext): circlet.client.api.fields.type.StringListCFType {
    val result = circlet.client.api.fields.type.StringListCFType()
    return result
}

/**
 * values is required, and an empty list is still written under the key.
 */
public fun jsonify_StringListCFValue(value: circlet.client.api.fields.type.StringListCFValue, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.putValue("values") {
        jsonify_List_String(value.values, this, __registry)
    }
}

public fun parse_StringListCFValue(json: JsonElement, context: CallContext): circlet.client.api.fields.type.StringListCFValue {
    val p0 = json.asObject().get("values")!!.let { parse_List_String(it, context) }
    val result = circlet.client.api.fields.type.StringListCFValue(p0)
    return result
}

/**
 * adminPermissionsGranted is a required Boolean, and profile is written as the Ref's selector.
 */
public fun jsonify_SupportProfileDTO(value: circlet.client.api.support.SupportProfileDTO, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("adminPermissionsGranted", value.adminPermissionsGranted)
    __builder.putValue("profile") {
        jsonify_Ref_TD_MemberProfile(value.profile, this, __registry)
    }
}

public fun parse_SupportProfileDTO(json: JsonElement, context: CallContext): circlet.client.api.support.SupportProfileDTO {
    val p0 = json.asObject().get("profile")!!.let { parse_Ref_TD_MemberProfile(it, context) }
    val p1 = json.asObject().get("adminPermissionsGranted")!!.asValue().boolValue()
    val result = circlet.client.api.support.SupportProfileDTO(p0, p1)
    return result
}

/**
 * range is a TextRange written by jsonify_TextRange as start and length, and type is an enum
 * written by name.
 */
public fun jsonify_SyntaxMarkup(value: runtime.code.SyntaxMarkup, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.putValue("range") {
        value {
            jsonify_TextRange(value.range, this, __registry)
        }
    }
    __builder.putValue("type") {
        jsonify_SyntaxMarkupType(value.type, this, __registry)
    }
}

public fun parse_SyntaxMarkup(json: JsonElement, context: CallContext): runtime.code.SyntaxMarkup {
    val p0 = json.asObject().get("type")!!.let { parse_SyntaxMarkupType(it, context) }
    val p1 = json.asObject().get("range")!!.let { parse_TextRange(it, context) }
    val result = runtime.code.SyntaxMarkup(p0, p1)
    return result
}

public fun jsonify_SyntaxMarkupType(value: runtime.code.SyntaxMarkupType, __builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.value(value.name)
}

public fun parse_SyntaxMarkupType(json: JsonElement, context: CallContext): runtime.code.SyntaxMarkupType {
    return runtime.code.SyntaxMarkupType.valueOf(json.asValue().stringValue())
}

/**
 * Writes six required strings in alphabetical order. The reader takes them in constructor order:
 * id, code, name, nativeName, firstNameTitle, lastNameTitle.
 */
public fun jsonify_TD_Language(value: circlet.client.api.TD_Language, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("code", value.code)
    __builder.put("firstNameTitle", value.firstNameTitle)
    __builder.put("id", value.id)
    __builder.put("lastNameTitle", value.lastNameTitle)
    __builder.put("name", value.name)
    __builder.put("nativeName", value.nativeName)
}

public fun parse_TD_Language(json: JsonElement, context: CallContext): circlet.client.api.TD_Language {
    val p0 = json.asObject().get("id")!!.asValue().stringValue()
    val p1 = json.asObject().get("code")!!.asValue().stringValue()
    val p2 = json.asObject().get("name")!!.asValue().stringValue()
    val p3 = json.asObject().get("nativeName")!!.asValue().stringValue()
    val p4 = json.asObject().get("firstNameTitle")!!.asValue().stringValue()
    val p5 = json.asObject().get("lastNameTitle")!!.asValue().stringValue()
    val result = circlet.client.api.TD_Language(p0, p1, p2, p3, p4, p5)
    return result
}

/**
 * Writes fifteen properties. archived, emails, id, name, phones and type are written
 * unconditionally, and the other nine only when non-null.
 */
public fun jsonify_TD_Location(value: circlet.client.api.TD_Location, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    value.address?.let {
        __builder.put("address", it)
    }
    __builder.put("archived", value.archived)
    value.channelId?.let {
        __builder.put("channelId", it)
    }
    value.description?.let {
        __builder.put("description", it)
    }
    // emails and phones are written by jsonify_Array_String even when they have no items.
    // equipment uses the same writer, but only when it is non-null.
    __builder.putValue("emails") {
        jsonify_Array_String(value.emails, this, __registry)
    }
    value.equipment?.let {
        __builder.putValue("equipment") {
            jsonify_Array_String(it, this, __registry)
        }
    }
    __builder.put("id", value.id)
    value.mapId?.let {
        __builder.put("mapId", it)
    }
    __builder.put("name", value.name)
    // parent is a Ref to another location written as its selector, so the parent's own fields are
    // not repeated inside the child.
    value.parent?.let {
        __builder.putValue("parent") {
            jsonify_Ref_TD_Location(it, this, __registry)
        }
    }
    __builder.putValue("phones") {
        jsonify_Array_String(value.phones, this, __registry)
    }
    // timezone is an object from jsonify_ATimeZoneWithOffset, while tz beside it is a plain
    // string. They are independent keys, and neither is derived from the other here.
    value.timezone?.let {
        __builder.putValue("timezone") {
            value {
                jsonify_ATimeZoneWithOffset(it, this, __registry)
            }
        }
    }
    __builder.put("type", value.type)
    value.tz?.let {
        __builder.put("tz", it)
    }
    // workdays is an Int array written by jsonify_Array_Int when present.
    value.workdays?.let {
        __builder.putValue("workdays") {
            jsonify_Array_Int(it, this, __registry)
        }
    }
}

/**
 * Reads fifteen values, p0 to p14, in constructor order. parent uses the nullable Ref reader and
 * workdays uses parse_Array_Int.
 */
public fun parse_TD_Location(json: JsonElement, context: CallContext): circlet.client.api.TD_Location {
    val p0 = json.asObject().get("id")!!.asValue().stringValue()
    val p1 = json.asObject().get("name")!!.asValue().stringValue()
    val p2 = json.asObject().get("timezone")?.let { parse_ATimeZoneWithOffset(it, context) }
    val p3 = json.asObject().get("tz")?.let { it.asValue().stringValue() }
    val p4 = json.asObject().get("workdays")?.let { parse_Array_Int(it, context) }
    val p5 = json.asObject().get("phones")!!.let { parse_Array_String(it, context) }
    val p6 = json.asObject().get("emails")!!.let { parse_Array_String(it, context) }
    val p7 = json.asObject().get("equipment")?.let { parse_Array_String(it, context) }
    val p8 = json.asObject().get("description")?.let { it.asValue().stringValue() }
    val p9 = json.asObject().get("address")?.let { it.asValue().stringValue() }
    val p10 = json.asObject().get("parent")?.let { parse_RefNullable_TD_Location(it, context) }
    val p11 = json.asObject().get("type")!!.asValue().stringValue()
    val p12 = json.asObject().get("mapId")?.let { it.asValue().stringValue() }
    val p13 = json.asObject().get("channelId")?.let { it.asValue().stringValue() }
    val p14 = json.asObject().get("archived")!!.asValue().boolValue()
    val result = circlet.client.api.TD_Location(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14)
    return result
}

/**
 * Writes name and archived, both required.
 */
public fun jsonify_TD_LocationEquipmentType(value: circlet.client.api.TD_LocationEquipmentType, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("archived", value.archived)
    __builder.put("name", value.name)
}

public fun parse_TD_LocationEquipmentType(json: JsonElement, context: CallContext): circlet.client.api.TD_LocationEquipmentType {
    val p0 = json.asObject().get("name")!!.asValue().stringValue()
    val p1 = json.asObject().get("archived")!!.asValue().boolValue()
    val result = circlet.client.api.TD_LocationEquipmentType(p0, p1)
    return result
}

/**
 * created is a required KDateTime object. width and height are optional Ints, so a map with both
 * null writes neither key.
 */
public fun jsonify_TD_LocationMap(value: circlet.client.api.TD_LocationMap, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.putValue("created") {
        value {
            jsonify_KDateTime(value.created, this, __registry)
        }
    }
    value.height?.let {
        __builder.put("height", it)
    }
    __builder.put("id", value.id)
    __builder.put("picture", value.picture)
    value.width?.let {
        __builder.put("width", it)
    }
}

public fun parse_TD_LocationMap(json: JsonElement, context: CallContext): circlet.client.api.TD_LocationMap {
    val p0 = json.asObject().get("id")!!.asValue().stringValue()
    val p1 = json.asObject().get("picture")!!.asValue().stringValue()
    val p2 = json.asObject().get("created")!!.let { parse_KDateTime(it, context) }
    val p3 = json.asObject().get("width")?.let { it.asValue().intValue() }
    val p4 = json.asObject().get("height")?.let { it.asValue().intValue() }
    val result = circlet.client.api.TD_LocationMap(p0, p1, p2, p3, p4)
    return result
}

/**
 * x and y are required Ints. deleted is an optional Boolean, so null, false and true stay three
 * distinct states: absent, false and true on the wire.
 */
public fun jsonify_TD_LocationMapPoint(value: circlet.client.api.TD_LocationMapPoint, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.putValue("created") {
        value {
            jsonify_KDateTime(value.created, this, __registry)
        }
    }
    value.deleted?.let {
        __builder.put("deleted", it)
    }
    __builder.put("id", value.id)
    value.mapId?.let {
        __builder.put("mapId", it)
    }
    value.memberLocation?.let {
        __builder.put("memberLocation", it)
    }
    __builder.put("x", value.x)
    __builder.put("y", value.y)
}

/**
 * mapId and memberLocation are read as nullable strings, and deleted as a nullable Boolean through
 * boolValue.
 */
public fun parse_TD_LocationMapPoint(json: JsonElement, context: CallContext): circlet.client.api.TD_LocationMapPoint {
    val p0 = json.asObject().get("id")!!.asValue().stringValue()
    val p1 = json.asObject().get("mapId")?.let { it.asValue().stringValue() }
    val p2 = json.asObject().get("x")!!.asValue().intValue()
    val p3 = json.asObject().get("y")!!.asValue().intValue()
    val p4 = json.asObject().get("created")!!.let { parse_KDateTime(it, context) }
    val p5 = json.asObject().get("memberLocation")?.let { it.asValue().stringValue() }
    val p6 = json.asObject().get("deleted")?.let { it.asValue().boolValue() }
    val result = circlet.client.api.TD_LocationMapPoint(p0, p1, p2, p3, p4, p5, p6)
    return result
}

/**
 * Unlike in TD_Location, timezone here is non-null and is written unconditionally as a nested
 * object.
 */
public fun jsonify_TD_LocationWithTimeZone(value: circlet.client.api.TD_LocationWithTimeZone, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("id", value.id)
    __builder.put("name", value.name)
    __builder.putValue("timezone") {
        value {
            jsonify_ATimeZoneWithOffset(value.timezone, this, __registry)
        }
    }
}

public fun parse_TD_LocationWithTimeZone(json: JsonElement, context: CallContext): circlet.client.api.TD_LocationWithTimeZone {
    val p0 = json.asObject().get("id")!!.asValue().stringValue()
    val p1 = json.asObject().get("name")!!.asValue().stringValue()
    val p2 = json.asObject().get("timezone")!!.let { parse_ATimeZoneWithOffset(it, context) }
    val result = circlet.client.api.TD_LocationWithTimeZone(p0, p1, p2)
    return result
}

/**
 * locationMapPoint, when present, and memberLocation are full nested objects, not Refs. profile is
 * a Ref written as its selector.
 */
public fun jsonify_TD_MemberInLocationMapList(value: circlet.client.api.TD_MemberInLocationMapList, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    value.locationMapPoint?.let {
        __builder.putValue("locationMapPoint") {
            value {
                jsonify_TD_LocationMapPoint(it, this, __registry)
            }
        }
    }
    __builder.putValue("memberLocation") {
        value {
            jsonify_TD_MemberLocation(value.memberLocation, this, __registry)
        }
    }
    __builder.putValue("profile") {
        jsonify_Ref_TD_MemberProfile(value.profile, this, __registry)
    }
}

public fun parse_TD_MemberInLocationMapList(json: JsonElement, context: CallContext): circlet.client.api.TD_MemberInLocationMapList {
    val p0 = json.asObject().get("profile")!!.let { parse_Ref_TD_MemberProfile(it, context) }
    val p1 = json.asObject().get("memberLocation")!!.let { parse_TD_MemberLocation(it, context) }
    val p2 = json.asObject().get("locationMapPoint")?.let { parse_TD_LocationMapPoint(it, context) }
    val result = circlet.client.api.TD_MemberInLocationMapList(p0, p1, p2)
    return result
}

/**
 * location and member are required Refs. locationMapPoints is an optional list of Refs, and since
 * and till are optional KDate objects.
 */
public fun jsonify_TD_MemberLocation(value: circlet.client.api.TD_MemberLocation, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("archived", value.archived)
    __builder.put("id", value.id)
    __builder.putValue("location") {
        jsonify_Ref_TD_Location(value.location, this, __registry)
    }
    value.locationMapPoints?.let {
        __builder.putValue("locationMapPoints") {
            jsonify_List_Ref_TD_LocationMapPoint(it, this, __registry)
        }
    }
    __builder.putValue("member") {
        jsonify_Ref_TD_MemberProfile(value.member, this, __registry)
    }
    value.since?.let {
        __builder.putValue("since") {
            value {
                jsonify_KDate(it, this, __registry)
            }
        }
    }
    value.till?.let {
        __builder.putValue("till") {
            value {
                jsonify_KDate(it, this, __registry)
            }
        }
    }
}

/**
 * locationMapPoints uses parse_ListNullable_Ref_TD_LocationMapPoint, so a present key may still
 * yield null. since and till come back null when get returns null.
 */
public fun parse_TD_MemberLocation(json: JsonElement, context: CallContext): circlet.client.api.TD_MemberLocation {
    val p0 = json.asObject().get("id")!!.asValue().stringValue()
    val p1 = json.asObject().get("location")!!.let { parse_Ref_TD_Location(it, context) }
    val p2 = json.asObject().get("locationMapPoints")?.let { parse_ListNullable_Ref_TD_LocationMapPoint(it, context) }
    val p3 = json.asObject().get("since")?.let { parse_KDate(it, context) }
    val p4 = json.asObject().get("till")?.let { parse_KDate(it, context) }
    val p5 = json.asObject().get("member")!!.let { parse_Ref_TD_MemberProfile(it, context) }
    val p6 = json.asObject().get("archived")!!.asValue().boolValue()
    val result = circlet.client.api.TD_MemberLocation(p0, p1, p2, p3, p4, p5, p6)
    return result
}

/**
 * Dates take two forms here. joined and left are KDate objects written through jsonify_KDate,
 * while leftAt is a millis number that the reader turns back into a date with aDateTime.
 */
public fun jsonify_TD_MemberProfile(value: circlet.client.api.TD_MemberProfile, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("archived", value.archived)
    value.avatar?.let {
        __builder.put("avatar", it)
    }
    __builder.put("id", value.id)
    value.joined?.let {
        __builder.putValue("joined") {
            value {
                jsonify_KDate(it, this, __registry)
            }
        }
    }
    // languages is required and is written by jsonify_List_TD_ProfileLanguage even when empty.
    __builder.putValue("languages") {
        jsonify_List_TD_ProfileLanguage(value.languages, this, __registry)
    }
    value.left?.let {
        __builder.putValue("left") {
            value {
                jsonify_KDate(it, this, __registry)
            }
        }
    }
    value.leftAt?.let {
        __builder.put("leftAt", it.millis)
    }
    // name is a nested TD_ProfileName object holding firstName and lastName.
    __builder.putValue("name") {
        value {
            jsonify_TD_ProfileName(value.name, this, __registry)
        }
    }
    __builder.put("notAMember", value.notAMember)
    value.profilePicture?.let {
        __builder.put("profilePicture", it)
    }
    value.smallAvatar?.let {
        __builder.put("smallAvatar", it)
    }
    __builder.put("speaksEnglish", value.speaksEnglish)
    __builder.put("username", value.username)
}

/**
 * Reads thirteen constructor arguments. id, username, name, speaksEnglish, languages, archived and
 * notAMember are required; the other six are optional.
 */
public fun parse_TD_MemberProfile(json: JsonElement, context: CallContext): circlet.client.api.TD_MemberProfile {
    val p0 = json.asObject().get("id")!!.asValue().stringValue()
    val p1 = json.asObject().get("username")!!.asValue().stringValue()
    val p2 = json.asObject().get("name")!!.let { parse_TD_ProfileName(it, context) }
    val p3 = json.asObject().get("speaksEnglish")!!.asValue().boolValue()
    val p4 = json.asObject().get("smallAvatar")?.let { it.asValue().stringValue() }
    val p5 = json.asObject().get("avatar")?.let { it.asValue().stringValue() }
    val p6 = json.asObject().get("profilePicture")?.let { it.asValue().stringValue() }
    val p7 = json.asObject().get("languages")!!.let { parse_List_TD_ProfileLanguage(it, context) }
    val p8 = json.asObject().get("archived")!!.asValue().boolValue()
    val p9 = json.asObject().get("notAMember")!!.asValue().boolValue()
    val p10 = json.asObject().get("joined")?.let { parse_KDate(it, context) }
    val p11 = json.asObject().get("left")?.let { parse_KDate(it, context) }
    // A leftAt of millis 1500 is read as aDateTime(1500), the inverse of the writer's it.millis.
    val p12 = json.asObject().get("leftAt")?.let { aDateTime(it.asValue().longValue()) }
    val result = circlet.client.api.TD_MemberProfile(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12)
    return result
}

/**
 * teams is an Array of team Refs written by jsonify_Array_Ref_TD_Team, and profile is a single
 * Ref.
 */
public fun jsonify_TD_MemberWithTeam(value: circlet.client.api.TD_MemberWithTeam, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.putValue("profile") {
        jsonify_Ref_TD_MemberProfile(value.profile, this, __registry)
    }
    __builder.putValue("teams") {
        jsonify_Array_Ref_TD_Team(value.teams, this, __registry)
    }
}

public fun parse_TD_MemberWithTeam(json: JsonElement, context: CallContext): circlet.client.api.TD_MemberWithTeam {
    val p0 = json.asObject().get("profile")!!.let { parse_Ref_TD_MemberProfile(it, context) }
    val p1 = json.asObject().get("teams")!!.let { parse_Array_Ref_TD_Team(it, context) }
    val result = circlet.client.api.TD_MemberWithTeam(p0, p1)
    return result
}

/**
 * Uses two date encodings. activeSince and activeTill are millis numbers; since and till are KDate
 * objects. The reader converts the first pair with aDateTime and the second with parse_KDate.
 */
public fun jsonify_TD_Membership(value: circlet.client.api.TD_Membership, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    value.activeSince?.let {
        __builder.put("activeSince", it.millis)
    }
    value.activeTill?.let {
        __builder.put("activeTill", it.millis)
    }
    value.approver?.let {
        __builder.putValue("approver") {
            jsonify_Ref_TD_MemberProfile(it, this, __registry)
        }
    }
    __builder.put("archived", value.archived)
    // editFor and pendingEdit are Refs to other memberships, written as selectors, so one
    // membership can point at another without embedding it.
    value.editFor?.let {
        __builder.putValue("editFor") {
            jsonify_Ref_TD_Membership(it, this, __registry)
        }
    }
    __builder.put("id", value.id)
    __builder.put("lead", value.lead)
    value.manager?.let {
        __builder.putValue("manager") {
            jsonify_Ref_TD_MemberProfile(it, this, __registry)
        }
    }
    value.member?.let {
        __builder.putValue("member") {
            jsonify_Ref_TD_MemberProfile(it, this, __registry)
        }
    }
    value.pendingEdit?.let {
        __builder.putValue("pendingEdit") {
            jsonify_Ref_TD_Membership(it, this, __registry)
        }
    }
    // requiresApproval, archived and lead are required Booleans written even when false.
    __builder.put("requiresApproval", value.requiresApproval)
    __builder.putValue("role") {
        jsonify_Ref_TD_Role(value.role, this, __registry)
    }
    value.since?.let {
        __builder.putValue("since") {
            value {
                jsonify_KDate(it, this, __registry)
            }
        }
    }
    __builder.putValue("team") {
        jsonify_Ref_TD_Team(value.team, this, __registry)
    }
    value.till?.let {
        __builder.putValue("till") {
            value {
                jsonify_KDate(it, this, __registry)
            }
        }
    }
}

/**
 * Reads fifteen values. member, manager and approver use the nullable profile Ref reader, and
 * editFor and pendingEdit the nullable membership Ref reader, while team and role are required and
 * use the non-null readers.
 */
public fun parse_TD_Membership(json: JsonElement, context: CallContext): circlet.client.api.TD_Membership {
    val p0 = json.asObject().get("id")!!.asValue().stringValue()
    val p1 = json.asObject().get("member")?.let { parse_RefNullable_TD_MemberProfile(it, context) }
    val p2 = json.asObject().get("team")!!.let { parse_Ref_TD_Team(it, context) }
    val p3 = json.asObject().get("role")!!.let { parse_Ref_TD_Role(it, context) }
    val p4 = json.asObject().get("lead")!!.asValue().boolValue()
    val p5 = json.asObject().get("manager")?.let { parse_RefNullable_TD_MemberProfile(it, context) }
    val p6 = json.asObject().get("since")?.let { parse_KDate(it, context) }
    val p7 = json.asObject().get("till")?.let { parse_KDate(it, context) }
    val p8 = json.asObject().get("activeSince")?.let { aDateTime(it.asValue().longValue()) }
    val p9 = json.asObject().get("activeTill")?.let { aDateTime(it.asValue().longValue()) }
    val p10 = json.asObject().get("requiresApproval")!!.asValue().boolValue()
    val p11 = json.asObject().get("archived")!!.asValue().boolValue()
    val p12 = json.asObject().get("editFor")?.let { parse_RefNullable_TD_Membership(it, context) }
    val p13 = json.asObject().get("pendingEdit")?.let { parse_RefNullable_TD_Membership(it, context) }
    val p14 = json.asObject().get("approver")?.let { parse_RefNullable_TD_MemberProfile(it, context) }
    val result = circlet.client.api.TD_Membership(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14)
    return result
}

/**
 * events is an array of TD_Membership and Int pairs handed to
 * jsonify_Array_Pair_TD_Membership_Int, and profile is a Ref.
 */
public fun jsonify_TD_MergedEvent(value: circlet.client.api.TD_MergedEvent, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.putValue("events") {
        jsonify_Array_Pair_TD_Membership_Int(value.events, this, __registry)
    }
    __builder.putValue("profile") {
        jsonify_Ref_TD_MemberProfile(value.profile, this, __registry)
    }
}

public fun parse_TD_MergedEvent(json: JsonElement, context: CallContext): circlet.client.api.TD_MergedEvent {
    val p0 = json.asObject().get("events")!!.let { parse_Array_Pair_TD_Membership_Int(it, context) }
    val p1 = json.asObject().get("profile")!!.let { parse_Ref_TD_MemberProfile(it, context) }
    val result = circlet.client.api.TD_MergedEvent(p0, p1)
    return result
}

/**
 * Writes email and id, both required. SettingsValue.emailWithNotifications embeds this object.
 */
public fun jsonify_TD_ProfileEmail(value: circlet.client.api.TD_ProfileEmail, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("email", value.email)
    __builder.put("id", value.id)
}

public fun parse_TD_ProfileEmail(json: JsonElement, context: CallContext): circlet.client.api.TD_ProfileEmail {
    val p0 = json.asObject().get("id")!!.asValue().stringValue()
    val p1 = json.asObject().get("email")!!.asValue().stringValue()
    val result = circlet.client.api.TD_ProfileEmail(p0, p1)
    return result
}

/**
 * language is a required Ref, languageCode an optional string and name an optional nested
 * TD_ProfileName.
 */
public fun jsonify_TD_ProfileLanguage(value: circlet.client.api.TD_ProfileLanguage, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.putValue("language") {
        jsonify_Ref_TD_Language(value.language, this, __registry)
    }
    value.languageCode?.let {
        __builder.put("languageCode", it)
    }
    value.name?.let {
        __builder.putValue("name") {
            value {
                jsonify_TD_ProfileName(it, this, __registry)
            }
        }
    }
}

public fun parse_TD_ProfileLanguage(json: JsonElement, context: CallContext): circlet.client.api.TD_ProfileLanguage {
    val p0 = json.asObject().get("name")?.let { parse_TD_ProfileName(it, context) }
    val p1 = json.asObject().get("language")!!.let { parse_Ref_TD_Language(it, context) }
    val p2 = json.asObject().get("languageCode")?.let { it.asValue().stringValue() }
    val result = circlet.client.api.TD_ProfileLanguage(p0, p1, p2)
    return result
}

/**
 * firstName and lastName are both written unconditionally, and parse_TD_ProfileName requires both,
 * so a name object lacking either key cannot be parsed.
 */
public fun jsonify_TD_ProfileName(value: circlet.client.api.TD_ProfileName, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("firstName", value.firstName)
    __builder.put("lastName", value.lastName)
}

public fun parse_TD_ProfileName(json: JsonElement, context: CallContext): circlet.client.api.TD_ProfileName {
    val p0 = json.asObject().get("firstName")!!.asValue().stringValue()
    val p1 = json.asObject().get("lastName")!!.asValue().stringValue()
    val result = circlet.client.api.TD_ProfileName(p0, p1)
    return result
}

/**
 * parent is an optional Ref to another role, so roles form a chain by selector without nesting
 * objects.
 */
public fun jsonify_TD_Role(value: circlet.client.api.TD_Role, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("archived", value.archived)
    __builder.put("id", value.id)
    __builder.put("name", value.name)
    value.parent?.let {
        __builder.putValue("parent") {
            jsonify_Ref_TD_Role(it, this, __registry)
        }
    }
}

public fun parse_TD_Role(json: JsonElement, context: CallContext): circlet.client.api.TD_Role {
    val p0 = json.asObject().get("id")!!.asValue().stringValue()
    val p1 = json.asObject().get("name")!!.asValue().stringValue()
    val p2 = json.asObject().get("parent")?.let { parse_RefNullable_TD_Role(it, context) }
    val p3 = json.asObject().get("archived")!!.asValue().boolValue()
    val result = circlet.client.api.TD_Role(p0, p1, p2, p3)
    return result
}

/**
 * totalMembers is an Int. teams, roles and locations are arrays of Ref and Int pairs, each read by
 * its own array reader.
 */
public fun parse_TD_Stats(json: JsonElement, context: CallContext): circlet.client.api.TD_Stats {
    val p0 = json.asObject().get("totalMembers")!!.asValue().intValue()
    val p1 = json.asObject().get("teams")!!.let { parse_Array_Pair_Ref_TD_Team_Int(it, context) }
    val p2 = json.asObject().get("roles")!!.let { parse_Array_Pair_Ref_TD_Role_Int(it, context) }
    val p3 = json.asObject().get("locations")!!.let { parse_Array_Pair_Ref_TD_Location_Int(it, context) }
    val result = circlet.client.api.TD_Stats(p0, p1, p2, p3)
    return result
}

/**
 * disbandedAt is written as kDate.formattedValue, a string, and read back with aDate, like
 * PublicHolidayShort.date. disbanded is a separate optional Boolean.
 */
public fun jsonify_TD_Team(value: circlet.client.api.TD_Team, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("archived", value.archived)
    value.channelId?.let {
        __builder.put("channelId", it)
    }
    __builder.put("description", value.description)
    value.disbanded?.let {
        __builder.put("disbanded", it)
    }
    value.disbandedAt?.let {
        __builder.put("disbandedAt", it.kDate.formattedValue)
    }
    value.emails?.let {
        __builder.putValue("emails") {
            jsonify_Array_String(it, this, __registry)
        }
    }
    __builder.put("id", value.id)
    __builder.put("name", value.name)
    value.parent?.let {
        __builder.putValue("parent") {
            jsonify_Ref_TD_Team(it, this, __registry)
        }
    }
}

/**
 * Reads nine values. parent uses the nullable team Ref reader, and emails is an optional string
 * array.
 */
public fun parse_TD_Team(json: JsonElement, context: CallContext): circlet.client.api.TD_Team {
    val p0 = json.asObject().get("id")!!.asValue().stringValue()
    val p1 = json.asObject().get("name")!!.asValue().stringValue()
    val p2 = json.asObject().get("description")!!.asValue().stringValue()
    val p3 = json.asObject().get("parent")?.let { parse_RefNullable_TD_Team(it, context) }
    val p4 = json.asObject().get("emails")?.let { parse_Array_String(it, context) }
    val p5 = json.asObject().get("channelId")?.let { it.asValue().stringValue() }
    val p6 = json.asObject().get("archived")!!.asValue().boolValue()
    val p7 = json.asObject().get("disbanded")?.let { it.asValue().boolValue() }
    val p8 = json.asObject().get("disbandedAt")?.let { aDate(it.asValue().stringValue()) }
    val result = circlet.client.api.TD_Team(p0, p1, p2, p3, p4, p5, p6, p7, p8)
    return result
}

/**
 * dateStart and dateEnd are optional KDate objects. workingDaysSpec is a required nested object
 * holding a days array of Workday objects.
 */
public fun jsonify_TD_WorkingDays(value: circlet.client.api.TD_WorkingDays, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    value.dateEnd?.let {
        __builder.putValue("dateEnd") {
            value {
                jsonify_KDate(it, this, __registry)
            }
        }
    }
    value.dateStart?.let {
        __builder.putValue("dateStart") {
            value {
                jsonify_KDate(it, this, __registry)
            }
        }
    }
    __builder.put("id", value.id)
    __builder.putValue("workingDaysSpec") {
        value {
            jsonify_WorkingDaysSpec(value.workingDaysSpec, this, __registry)
        }
    }
}

public fun parse_TD_WorkingDays(json: JsonElement, context: CallContext): circlet.client.api.TD_WorkingDays {
    val p0 = json.asObject().get("id")!!.asValue().stringValue()
    val p1 = json.asObject().get("dateStart")?.let { parse_KDate(it, context) }
    val p2 = json.asObject().get("dateEnd")?.let { parse_KDate(it, context) }
    val p3 = json.asObject().get("workingDaysSpec")!!.let { parse_WorkingDaysSpec(it, context) }
    val result = circlet.client.api.TD_WorkingDays(p0, p1, p2, p3)
    return result
}

/**
 * Writes one required key, team, as a Ref selector.
 */
public fun jsonify_TeamAddedItemDetails(value: circlet.client.api.TeamAddedItemDetails, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.putValue("team") {
        jsonify_Ref_TD_Team(value.team, this, __registry)
    }
}

public fun parse_TeamAddedItemDetails(json: JsonElement, context: CallContext): circlet.client.api.TeamAddedItemDetails {
    val p0 = json.asObject().get("team")!!.let { parse_Ref_TD_Team(it, context) }
    val result = circlet.client.api.TeamAddedItemDetails(p0)
    return result
}

/**
 * memberships is a list of Refs to memberships, unlike ProfileMembershipRecord, whose memberships
 * list holds full TD_Membership objects.
 */
public fun jsonify_TeamMembershipsRecord(value: circlet.client.api.TeamMembershipsRecord, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("id", value.id)
    __builder.putValue("memberships") {
        jsonify_List_Ref_TD_Membership(value.memberships, this, __registry)
    }
}

public fun parse_TeamMembershipsRecord(json: JsonElement, context: CallContext): circlet.client.api.TeamMembershipsRecord {
    val p0 = json.asObject().get("id")!!.asValue().stringValue()
    val p1 = json.asObject().get("memberships")!!.let { parse_List_Ref_TD_Membership(it, context) }
    val result = circlet.client.api.TeamMembershipsRecord(p0, p1)
    return result
}

/**
 * ref and listOfRefs both hold SampleArenaRecord Refs, one single and one as a list.
 */
public fun jsonify_TestArenaRefResult(value: circlet.client.api.TestArenaRefResult, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.putValue("listOfRefs") {
        jsonify_List_Ref_SampleArenaRecord(value.listOfRefs, this, __registry)
    }
    __builder.putValue("ref") {
        jsonify_Ref_SampleArenaRecord(value.ref, this, __registry)
    }
}

public fun parse_TestArenaRefResult(json: JsonElement, context: CallContext): circlet.client.api.TestArenaRefResult {
    val p0 = json.asObject().get("ref")!!.let { parse_Ref_SampleArenaRecord(it, context) }
    val p1 = json.asObject().get("listOfRefs")!!.let { parse_List_Ref_SampleArenaRecord(it, context) }
    val result = circlet.client.api.TestArenaRefResult(p0, p1)
    return result
}

/**
 * success is required and reason optional, so a result with success true and no reason parses with
 * reason null.
 */
public fun parse_TestConnectionResult(json: JsonElement, context: CallContext): circlet.client.api.TestConnectionResult {
    val p0 = json.asObject().get("success")!!.asValue().boolValue()
    val p1 = json.asObject().get("reason")?.let { it.asValue().stringValue() }
    val result = circlet.client.api.TestConnectionResult(p0, p1)
    return result
}

/**
 * Writes className and the registry's fields for the concrete TestEvent subclass.
 */
public fun jsonify_TestEvent(value: circlet.client.api.TestEvent, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("className", value::class.simpleName!!)
    __registry.serialize(value, value::class, __builder)
}

public fun parse_TestEvent(json: JsonElement, context: CallContext): circlet.client.api.TestEvent {
    return context.registry.deserialize<circlet.client.api.TestEvent>(json.asObject(), context)
}

/**
 * event is polymorphic, so its nested object gets a className key from jsonify_TestEvent.
 */
public fun jsonify_TestEventWrapper(value: circlet.client.api.TestEventWrapper, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.putValue("event") {
        value {
            jsonify_TestEvent(value.event, this, __registry)
        }
    }
}

public fun parse_TestEventWrapper(json: JsonElement, context: CallContext): circlet.client.api.TestEventWrapper {
    val p0 = json.asObject().get("event")!!.let { parse_TestEvent(it, context) }
    val result = circlet.client.api.TestEventWrapper(p0)
    return result
}

/**
 * Reads data and id, both required strings, and passes them to the constructor in that order.
 */
public fun parse_TestRefData(json: JsonElement, context: CallContext): circlet.client.api.TestRefData {
    val p0 = json.asObject().get("data")!!.asValue().stringValue()
    val p1 = json.asObject().get("id")!!.asValue().stringValue()
    val result = circlet.client.api.TestRefData(p0, p1)
    return result
}

/**
 * dataList is required and is read by parse_List_Ref_TestRefData.
 */
public fun parse_TestRefResult(json: JsonElement, context: CallContext): circlet.client.api.TestRefResult {
    val p0 = json.asObject().get("dataList")!!.let { parse_List_Ref_TestRefData(it, context) }
    val result = circlet.client.api.TestRefResult(p0)
    return result
}

/**
 * A range is stored as start and length, with no end position. Start 4 with length 3 is written as
 * those two numbers and read back unchanged through intValue.
 */
public fun jsonify_TextRange(value: runtime.text.TextRange, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("length", value.length)
    __builder.put("start", value.start)
}

public fun parse_TextRange(json: JsonElement, context: CallContext): runtime.text.TextRange {
    val p0 = json.asObject().get("start")!!.asValue().intValue()
    val p1 = json.asObject().get("length")!!.asValue().intValue()
    val result = runtime.text.TextRange(p0, p1)
    return result
}

/**
 * kind is an enum written by name, path is the only optional key, and hasFullTextSearch and
 * hasGoto are required Booleans.
 */
public fun jsonify_TopLevelGotoContextDef(value: circlet.common.TopLevelGotoContextDef, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("description", value.description)
    __builder.put("hasFullTextSearch", value.hasFullTextSearch)
    __builder.put("hasGoto", value.hasGoto)
    __builder.putValue("kind") {
        jsonify_GotoContextDefKind(value.kind, this, __registry)
    }
    value.path?.let {
        __builder.put("path", it)
    }
    __builder.put("tag", value.tag)
}

public fun parse_TopLevelGotoContextDef(json: JsonElement, context: CallContext): circlet.common.TopLevelGotoContextDef {
    val p0 = json.asObject().get("kind")!!.let { parse_GotoContextDefKind(it, context) }
    val p1 = json.asObject().get("tag")!!.asValue().stringValue()
    val p2 = json.asObject().get("description")!!.asValue().stringValue()
    val p3 = json.asObject().get("hasFullTextSearch")!!.asValue().boolValue()
    val p4 = json.asObject().get("hasGoto")!!.asValue().boolValue()
    val p5 = json.asObject().get("path")?.let { it.asValue().stringValue() }
    val result = circlet.common.TopLevelGotoContextDef(p0, p1, p2, p3, p4, p5)
    return result
}

/**
 * Reads two required Ints. Nothing here checks that totalUnreadMessages is at most totalMessages.
 */
public fun parse_TotalUnread(json: JsonElement, context: CallContext): circlet.client.api.TotalUnread {
    val p0 = json.asObject().get("totalUnreadMessages")!!.asValue().intValue()
    val p1 = json.asObject().get("totalMessages")!!.asValue().intValue()
    val result = circlet.client.api.TotalUnread(p0, p1)
    return result
}

/**
 * branches is a list written by jsonify_List_BranchInfo, and repository is a plain string.
 */
public fun jsonify_TrackedBranchesInReview(value: circlet.client.api.TrackedBranchesInReview, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.putValue("branches") {
        jsonify_List_BranchInfo(value.branches, this, __registry)
    }
    __builder.put("repository", value.repository)
}

/**
 * Reads one required Boolean, flag.
 */
public fun parse_TrickyNonParsablePayload(json: JsonElement, context: CallContext): circlet.client.api.TrickyNonParsablePayload {
    val p0 = json.asObject().get("flag")!!.asValue().boolValue()
    val result = circlet.client.api.TrickyNonParsablePayload(p0)
    return result
}

/**
 * Writes a Triple as an object whose keys first, second and third match Triple's property names.
 * third is an array of team Refs.
 */
public fun jsonify_Triple_String_Boolean_Array_Ref_TD_Team(value: Triple<String, Boolean, Array<circlet.platform.api.Ref<circlet.client.api.TD_Team>>>, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("first", value.first)
    __builder.put("second", value.second)
    __builder.putValue("third") {
        jsonify_Array_Ref_TD_Team(value.third, this, __registry)
    }
}

/**
 * Rebuilds the value with the standard Triple constructor, in first, second, third order.
 */
public fun parse_Triple_String_Boolean_Array_Ref_TD_Team(json: JsonElement, context: CallContext): Triple<String, Boolean, Array<circlet.platform.api.Ref<circlet.client.api.TD_Team>>> {
    val p0 = json.asObject().get("first")!!.asValue().stringValue()
    val p1 = json.asObject().get("second")!!.asValue().boolValue()
    val p2 = json.asObject().get("third")!!.let { parse_Array_Ref_TD_Team(it, context) }
    val result = Triple(p0, p1, p2)
    return result
}

/**
 * info is a nested object from jsonify_CertificateInfo, while data and alias are plain strings
 * written unconditionally.
 */
public fun jsonify_TrustedCertificate(value: circlet.client.api.TrustedCertificate, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("alias", value.alias)
    __builder.put("archived", value.archived)
    __builder.put("data", value.data)
    __builder.put("id", value.id)
    __builder.putValue("info") {
        value {
            jsonify_CertificateInfo(value.info, this, __registry)
        }
    }
}

public fun parse_TrustedCertificate(json: JsonElement, context: CallContext): circlet.client.api.TrustedCertificate {
    val p0 = json.asObject().get("id")!!.asValue().stringValue()
    val p1 = json.asObject().get("alias")!!.asValue().stringValue()
    val p2 = json.asObject().get("data")!!.asValue().stringValue()
    val p3 = json.asObject().get("info")!!.let { parse_CertificateInfo(it, context) }
    val p4 = json.asObject().get("archived")!!.asValue().boolValue()
    val result = circlet.client.api.TrustedCertificate(p0, p1, p2, p3, p4)
    return result
}

/**
 * playerWidth and playerHeight are required Ints. description, imageAlt and playerStream are the
 * three optional strings.
 */
public fun jsonify_TwitterPlayerCard(value: circlet.client.api.TwitterPlayerCard, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    value.description?.let {
        __builder.put("description", it)
    }
    __builder.put("image", value.image)
    value.imageAlt?.let {
        __builder.put("imageAlt", it)
    }
    __builder.put("player", value.player)
    __builder.put("playerHeight", value.playerHeight)
    value.playerStream?.let {
        __builder.put("playerStream", it)
    }
    __builder.put("playerWidth", value.playerWidth)
    __builder.put("site", value.site)
    __builder.put("title", value.title)
}

public fun parse_TwitterPlayerCard(json: JsonElement, context: CallContext): circlet.client.api.TwitterPlayerCard {
    val p0 = json.asObject().get("title")!!.asValue().stringValue()
    val p1 = json.asObject().get("site")!!.asValue().stringValue()
    val p2 = json.asObject().get("player")!!.asValue().stringValue()
    val p3 = json.asObject().get("playerWidth")!!.asValue().intValue()
    val p4 = json.asObject().get("playerHeight")!!.asValue().intValue()
    val p5 = json.asObject().get("image")!!.asValue().stringValue()
    val p6 = json.asObject().get("playerStream")?.let { it.asValue().stringValue() }
    val p7 = json.asObject().get("description")?.let { it.asValue().stringValue() }
    val p8 = json.asObject().get("imageAlt")?.let { it.asValue().stringValue() }
    val result = circlet.client.api.TwitterPlayerCard(p0, p1, p2, p3, p4, p5, p6, p7, p8)
    return result
}

/**
 * card and title are required. description, image, imageAlt and site are omitted when null.
 */
public fun jsonify_TwitterSummaryCard(value: circlet.client.api.TwitterSummaryCard, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("card", value.card)
    value.description?.let {
        __builder.put("description", it)
    }
    value.image?.let {
        __builder.put("image", it)
    }
    value.imageAlt?.let {
        __builder.put("imageAlt", it)
    }
    value.site?.let {
        __builder.put("site", it)
    }
    __builder.put("title", value.title)
}

public fun parse_TwitterSummaryCard(json: JsonElement, context: CallContext): circlet.client.api.TwitterSummaryCard {
    val p0 = json.asObject().get("card")!!.asValue().stringValue()
    val p1 = json.asObject().get("title")!!.asValue().stringValue()
    val p2 = json.asObject().get("description")?.let { it.asValue().stringValue() }
    val p3 = json.asObject().get("site")?.let { it.asValue().stringValue() }
    val p4 = json.asObject().get("image")?.let { it.asValue().stringValue() }
    val p5 = json.asObject().get("imageAlt")?.let { it.asValue().stringValue() }
    val result = circlet.client.api.TwitterSummaryCard(p0, p1, p2, p3, p4, p5)
    return result
}

/**
 * Of the fourteen properties, only link, text and title are written unconditionally; the other
 * eleven, including details, appear only when non-null.
 */
public fun jsonify_Unfurl(value: platform.common.Unfurl, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    // details is polymorphic and goes through jsonify_UnfurlDetails, which writes className and
    // lets the registry write the concrete subclass's fields.
    value.details?.let {
        __builder.putValue("details") {
            value {
                jsonify_UnfurlDetails(it, this, __registry)
            }
        }
    }
    value.favicon?.let {
        __builder.put("favicon", it)
    }
    value.image?.let {
        __builder.put("image", it)
    }
    value.imageHeight?.let {
        __builder.put("imageHeight", it)
    }
    value.imageMime?.let {
        __builder.put("imageMime", it)
    }
    value.imageWidth?.let {
        __builder.put("imageWidth", it)
    }
    __builder.put("link", value.link)
    value.sitename?.let {
        __builder.put("sitename", it)
    }
    __builder.put("text", value.text)
    __builder.put("title", value.title)
    value.video?.let {
        __builder.put("video", it)
    }
    value.videoHeight?.let {
        __builder.put("videoHeight", it)
    }
    value.videoMime?.let {
        __builder.put("videoMime", it)
    }
    value.videoWidth?.let {
        __builder.put("videoWidth", it)
    }
}

/**
 * details is read through parse_UnfurlDetailsNullable. If tryDeserialize returns null for a
 * present details object, p3 is null and the parse still succeeds.
 */
public fun parse_Unfurl(json: JsonElement, context: CallContext): platform.common.Unfurl {
    val p0 = json.asObject().get("title")!!.asValue().stringValue()
    val p1 = json.asObject().get("link")!!.asValue().stringValue()
    val p2 = json.asObject().get("text")!!.asValue().stringValue()
    val p3 = json.asObject().get("details")?.let { parse_UnfurlDetailsNullable(it, context) }
    val p4 = json.asObject().get("sitename")?.let { it.asValue().stringValue() }
    val p5 = json.asObject().get("image")?.let { it.asValue().stringValue() }
    val p6 = json.asObject().get("imageMime")?.let { it.asValue().stringValue() }
    val p7 = json.asObject().get("imageWidth")?.let { it.asValue().intValue() }
    val p8 = json.asObject().get("imageHeight")?.let { it.asValue().intValue() }
    val p9 = json.asObject().get("video")?.let { it.asValue().stringValue() }
    val p10 = json.asObject().get("videoMime")?.let { it.asValue().stringValue() }
    // videoHeight is read before videoWidth, while imageWidth comes before imageHeight, because
    // p11 and p12 follow the constructor order. Swapping these two lines would swap the video
    // dimensions in the built object.
    val p11 = json.asObject().get("videoHeight")?.let { it.asValue().intValue() }
    val p12 = json.asObject().get("videoWidth")?.let { it.asValue().intValue() }
    val p13 = json.asObject().get("favicon")?.let { it.asValue().stringValue() }
    val result = platform.common.Unfurl(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13)
    return result
}

/**
 * unfurl is a required nested Unfurl object.
 */
public fun jsonify_UnfurlAttachment(value: circlet.client.api.UnfurlAttachment, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.putValue("unfurl") {
        value {
            jsonify_Unfurl(value.unfurl, this, __registry)
        }
    }
}

public fun parse_UnfurlAttachment(json: JsonElement, context: CallContext): circlet.client.api.UnfurlAttachment {
    val p0 = json.asObject().get("unfurl")!!.let { parse_Unfurl(it, context) }
    val result = circlet.client.api.UnfurlAttachment(p0)
    return result
}

/**
 * Polymorphic writer for UnfurlDetails; see the other className writers above.
 */
public fun jsonify_UnfurlDetails(value: platform.common.UnfurlDetails, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("className", value::class.simpleName!!)
    __registry.serialize(value, value::class, __builder)
}

/**
 * draft and title are both required strings.
 */
public fun jsonify_UnfurlDetailsDraft(value: circlet.client.api.UnfurlDetailsDraft, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("draft", value.draft)
    __builder.put("title", value.title)
}

public fun parse_UnfurlDetailsDraft(json: JsonElement, context: CallContext): circlet.client.api.UnfurlDetailsDraft {
    val p0 = json.asObject().get("draft")!!.asValue().stringValue()
    val p1 = json.asObject().get("title")!!.asValue().stringValue()
    val result = circlet.client.api.UnfurlDetailsDraft(p0, p1)
    return result
}

/**
 * Uses tryDeserialize instead of deserialize, so its return type is nullable. It is the only
 * polymorphic reader in this file that can return null.
 */
public fun parse_UnfurlDetailsNullable(json: JsonElement, context: CallContext): platform.common.UnfurlDetails? {
    return context.registry.tryDeserialize<platform.common.UnfurlDetails>(json.asObject(), context)
}

/**
 * Writes one required profile Ref as a selector.
 */
public fun jsonify_UnfurlDetailsProfile(value: circlet.client.api.UnfurlDetailsProfile, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.putValue("profile") {
        jsonify_Ref_TD_MemberProfile(value.profile, this, __registry)
    }
}

public fun parse_UnfurlDetailsProfile(json: JsonElement, context: CallContext): circlet.client.api.UnfurlDetailsProfile {
    val p0 = json.asObject().get("profile")!!.let { parse_Ref_TD_MemberProfile(it, context) }
    val result = circlet.client.api.UnfurlDetailsProfile(p0)
    return result
}

/**
 * Writes one required team Ref as a selector.
 */
public fun jsonify_UnfurlDetailsTeam(value: circlet.client.api.UnfurlDetailsTeam, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.putValue("team") {
        jsonify_Ref_TD_Team(value.team, this, __registry)
    }
}

public fun parse_UnfurlDetailsTeam(json: JsonElement, context: CallContext): circlet.client.api.UnfurlDetailsTeam {
    val p0 = json.asObject().get("team")!!.let { parse_Ref_TD_Team(it, context) }
    val result = circlet.client.api.UnfurlDetailsTeam(p0)
    return result
}

/**
 * Ignores the element and returns Unit, so any JSON is accepted for a Unit result.
 */
public fun parse_Unit(json: JsonElement, context: CallContext): Unit {
    return Unit
}

public fun jsonify_UrlCFType(value: circlet.client.api.fields.type.UrlCFType, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
}

public fun parse_UrlCFType(json: JsonElement, context: CallContext): circlet.client.api.fields.type.UrlCFType {
    val result = circlet.client.api.fields.type.UrlCFType()
    return result
}

/**
 * href is optional, so a null href writes an empty object and reads back as null.
 */
public fun jsonify_UrlCFValue(value: circlet.client.api.fields.type.UrlCFValue, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    value.href?.let {
        __builder.put("href", it)
    }
}

public fun parse_UrlCFValue(json: JsonElement, context: CallContext): circlet.client.api.fields.type.UrlCFValue {
    val p0 = json.asObject().get("href")?.let { it.asValue().stringValue() }
    val result = circlet.client.api.fields.type.UrlCFValue(p0)
    return result
}

/**
 * status is a nested object from jsonify_PresenceStatus, and user is a string.
 */
public fun jsonify_UserPresenceStatus(value: circlet.client.api.UserPresenceStatus, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.putValue("status") {
        value {
            jsonify_PresenceStatus(value.status, this, __registry)
        }
    }
    __builder.put("user", value.user)
}

public fun parse_UserPresenceStatus(json: JsonElement, context: CallContext): circlet.client.api.UserPresenceStatus {
    val p0 = json.asObject().get("user")!!.asValue().stringValue()
    val p1 = json.asObject().get("status")!!.let { parse_PresenceStatus(it, context) }
    val result = circlet.client.api.UserPresenceStatus(p0, p1)
    return result
}

/**
 * fingerprint is required, and lastUsed is an optional KDateTime object.
 */
public fun parse_VcsHostingPassword(json: JsonElement, context: CallContext): circlet.client.api.VcsHostingPassword {
    val p0 = json.asObject().get("fingerprint")!!.asValue().stringValue()
    val p1 = json.asObject().get("lastUsed")?.let { parse_KDateTime(it, context) }
    val result = circlet.client.api.VcsHostingPassword(p0, p1)
    return result
}

/**
 * count is an Int and lastUsers a list of profile Refs. Nothing here ties count to the size of
 * that list.
 */
public fun jsonify_VoteGroup(value: circlet.client.api.VoteGroup, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("count", value.count)
    __builder.putValue("lastUsers") {
        jsonify_List_Ref_TD_MemberProfile(value.lastUsers, this, __registry)
    }
    __builder.put("meVote", value.meVote)
    value.owner?.let {
        __builder.putValue("owner") {
            jsonify_Ref_TD_MemberProfile(it, this, __registry)
        }
    }
    __builder.put("variantName", value.variantName)
}

public fun parse_VoteGroup(json: JsonElement, context: CallContext): circlet.client.api.VoteGroup {
    val p0 = json.asObject().get("variantName")!!.asValue().stringValue()
    val p1 = json.asObject().get("count")!!.asValue().intValue()
    val p2 = json.asObject().get("meVote")!!.asValue().boolValue()
    val p3 = json.asObject().get("lastUsers")!!.let { parse_List_Ref_TD_MemberProfile(it, context) }
    // owner uses the nullable profile Ref reader.
    val p4 = json.asObject().get("owner")?.let { parse_RefNullable_TD_MemberProfile(it, context) }
    val result = circlet.client.api.VoteGroup(p0, p1, p2, p3, p4)
    return result
}

/**
 * username and password are both optional and written as plain strings when set, and the reader
 * accepts an object with neither key.
 */
public fun jsonify_WebhookAuthDTO(value: circlet.client.api.WebhookAuthDTO, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    value.password?.let {
        __builder.put("password", it)
    }
    value.username?.let {
        __builder.put("username", it)
    }
}

public fun parse_WebhookAuthDTO(json: JsonElement, context: CallContext): circlet.client.api.WebhookAuthDTO {
    val p0 = json.asObject().get("username")?.let { it.asValue().stringValue() }
    val p1 = json.asObject().get("password")?.let { it.asValue().stringValue() }
    val result = circlet.client.api.WebhookAuthDTO(p0, p1)
    return result
}

/**
 * url, enabled, doRetries, acceptedHttpResponseCodes and eventTypes are written unconditionally;
 * auth, description, name, responseMsg and sslKeystore only when non-null.
 */
public fun jsonify_WebhookDTO(value: circlet.client.api.WebhookDTO, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    // acceptedHttpResponseCodes is an Int list, for example 200 and 204, written by
    // jsonify_List_Int.
    __builder.putValue("acceptedHttpResponseCodes") {
        jsonify_List_Int(value.acceptedHttpResponseCodes, this, __registry)
    }
    value.auth?.let {
        __builder.putValue("auth") {
            value {
                jsonify_WebhookAuthDTO(it, this, __registry)
            }
        }
    }
    value.description?.let {
        __builder.put("description", it)
    }
    __builder.put("doRetries", value.doRetries)
    __builder.put("enabled", value.enabled)
    __builder.putValue("eventTypes") {
        jsonify_List_WebhookEventType(value.eventTypes, this, __registry)
    }
    value.name?.let {
        __builder.put("name", it)
    }
    value.responseMsg?.let {
        __builder.putValue("responseMsg") {
            value {
                jsonify_WebhookResponseMessage(it, this, __registry)
            }
        }
    }
    value.sslKeystore?.let {
        __builder.put("sslKeystore", it)
    }
    __builder.put("url", value.url)
}

/**
 * Reads ten values. auth comes through parse_WebhookAuthDTO and responseMsg through
 * parse_WebhookResponseMessage, each only when get returns an element for its key.
 */
public fun parse_WebhookDTO(json: JsonElement, context: CallContext): circlet.client.api.WebhookDTO {
    val p0 = json.asObject().get("name")?.let { it.asValue().stringValue() }
    val p1 = json.asObject().get("description")?.let { it.asValue().stringValue() }
    val p2 = json.asObject().get("enabled")!!.asValue().boolValue()
    val p3 = json.asObject().get("url")!!.asValue().stringValue()
    val p4 = json.asObject().get("doRetries")!!.asValue().boolValue()
    val p5 = json.asObject().get("acceptedHttpResponseCodes")!!.let { parse_List_Int(it, context) }
    val p6 = json.asObject().get("sslKeystore")?.let { it.asValue().stringValue() }
    val p7 = json.asObject().get("responseMsg")?.let { parse_WebhookResponseMessage(it, context) }
    val p8 = json.asObject().get("eventTypes")!!.let { parse_List_WebhookEventType(it, context) }
    val p9 = json.asObject().get("auth")?.let { parse_WebhookAuthDTO(it, context) }
    val result = circlet.client.api.WebhookDTO(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9)
    return result
}

/**
 * macros is a required string list, and id and title are plain strings.
 */
public fun jsonify_WebhookEventType(value: circlet.client.api.WebhookEventType, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("id", value.id)
    __builder.putValue("macros") {
        jsonify_List_String(value.macros, this, __registry)
    }
    __builder.put("title", value.title)
}

public fun parse_WebhookEventType(json: JsonElement, context: CallContext): circlet.client.api.WebhookEventType {
    val p0 = json.asObject().get("id")!!.asValue().stringValue()
    val p1 = json.asObject().get("title")!!.asValue().stringValue()
    val p2 = json.asObject().get("macros")!!.let { parse_List_String(it, context) }
    val result = circlet.client.api.WebhookEventType(p0, p1, p2)
    return result
}

/**
 * code is a required Int, and message is optional.
 */
public fun jsonify_WebhookResponseMessage(value: circlet.client.api.WebhookResponseMessage, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("code", value.code)
    value.message?.let {
        __builder.put("message", it)
    }
}

public fun parse_WebhookResponseMessage(json: JsonElement, context: CallContext): circlet.client.api.WebhookResponseMessage {
    val p0 = json.asObject().get("code")!!.asValue().intValue()
    val p1 = json.asObject().get("message")?.let { it.asValue().stringValue() }
    val result = circlet.client.api.WebhookResponseMessage(p0, p1)
    return result
}

/**
 * lastInvocationTime is optional and is parsed as a KDateTime object.
 */
public fun parse_WebhookStatsDTO(json: JsonElement, context: CallContext): circlet.client.api.WebhookStatsDTO {
    val p0 = json.asObject().get("lastInvocationTime")?.let { parse_KDateTime(it, context) }
    val result = circlet.client.api.WebhookStatsDTO(p0)
    return result
}

/**
 * Writes id plus the nested webhookData object from jsonify_WebhookDTO.
 */
public fun jsonify_WebhookWithIdDTO(value: circlet.client.api.WebhookWithIdDTO, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("id", value.id)
    __builder.putValue("webhookData") {
        value {
            jsonify_WebhookDTO(value.webhookData, this, __registry)
        }
    }
}

public fun parse_WebhookWithIdDTO(json: JsonElement, context: CallContext): circlet.client.api.WebhookWithIdDTO {
    val p0 = json.asObject().get("id")!!.asValue().stringValue()
    val p1 = json.asObject().get("webhookData")!!.let { parse_WebhookDTO(it, context) }
    val result = circlet.client.api.WebhookWithIdDTO(p0, p1)
    return result
}

/**
 * Looks up the Weekday constant by its exact name with valueOf.
 */
public fun parse_Weekday(json: JsonElement, context: CallContext): circlet.platform.api.Weekday {
    return circlet.platform.api.Weekday.valueOf(json.asValue().stringValue())
}

/**
 * Polymorphic writer: className first, then the registry's fields for the concrete WithArena
 * subclass.
 */
public fun jsonify_WithArena(value: circlet.client.api.WithArena, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("className", value::class.simpleName!!)
    __registry.serialize(value, value::class, __builder)
}

public fun parse_WithArena(json: JsonElement, context: CallContext): circlet.client.api.WithArena {
    return context.registry.deserialize<circlet.client.api.WithArena>(json.asObject(), context)
}

/**
 * Same polymorphic scheme as jsonify_WithArena, for WithObject.
 */
public fun jsonify_WithObject(value: circlet.client.api.WithObject, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("className", value::class.simpleName!!)
    __registry.serialize(value, value::class, __builder)
}

public fun parse_WithObject(json: JsonElement, context: CallContext): circlet.client.api.WithObject {
    return context.registry.deserialize<circlet.client.api.WithObject>(json.asObject(), context)
}

/**
 * data is the only key.
 */
public fun jsonify_WithPeopleArena(value: circlet.client.api.WithPeopleArena, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("data", value.data)
}

public fun parse_WithPeopleArena(json: JsonElement, context: CallContext): circlet.client.api.WithPeopleArena {
    val p0 = json.asObject().get("data")!!.asValue().stringValue()
    val result = circlet.client.api.WithPeopleArena(p0)
    return result
}

/**
 * weekday is written and read as a plain string here, not through parse_Weekday, so the Weekday
 * enum's valueOf is never applied to it. hours is an Int and working a Boolean.
 */
public fun jsonify_Workday(value: circlet.platform.api.Workday, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("hours", value.hours)
    __builder.put("weekday", value.weekday)
    __builder.put("working", value.working)
}

public fun parse_Workday(json: JsonElement, context: CallContext): circlet.platform.api.Workday {
    val p0 = json.asObject().get("weekday")!!.asValue().stringValue()
    val p1 = json.asObject().get("working")!!.asValue().boolValue()
    val p2 = json.asObject().get("hours")!!.asValue().intValue()
    val result = circlet.platform.api.Workday(p0, p1, p2)
    return result
}

/**
 * days is an Array of Workday objects written by jsonify_Array_Workday.
 */
public fun jsonify_WorkingDaysSpec(value: circlet.platform.api.WorkingDaysSpec, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.putValue("days") {
        jsonify_Array_Workday(value.days, this, __registry)
    }
}

public fun parse_WorkingDaysSpec(json: JsonElement, context: CallContext): circlet.platform.api.WorkingDaysSpec {
    val p0 = json.asObject().get("days")!!.let { parse_Array_Workday(it, context) }
    val result = circlet.platform.api.WorkingDaysSpec(p0)
    return result
}

/**
 * html is the only optional key. The thumbnail dimensions are required Ints, and version is
 * written as a string, not a number.
 */
public fun jsonify_YoutubeOEmbed(value: circlet.client.api.YoutubeOEmbed, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("authorName", value.authorName)
    __builder.put("authorUrl", value.authorUrl)
    value.html?.let {
        __builder.put("html", it)
    }
    __builder.put("thumbnailHeight", value.thumbnailHeight)
    __builder.put("thumbnailUrl", value.thumbnailUrl)
    __builder.put("thumbnailWidth", value.thumbnailWidth)
    __builder.put("title", value.title)
    __builder.put("type", value.type)
    __builder.put("version", value.version)
}

/**
 * Reads nine values in constructor order, starting with the three thumbnail fields.
 */
public fun parse_YoutubeOEmbed(json: JsonElement, context: CallContext): circlet.client.api.YoutubeOEmbed {
    val p0 = json.asObject().get("thumbnailUrl")!!.asValue().stringValue()
    val p1 = json.asObject().get("thumbnailWidth")!!.asValue().intValue()
    val p2 = json.asObject().get("thumbnailHeight")!!.asValue().intValue()
    val p3 = json.asObject().get("authorName")!!.asValue().stringValue()
    val p4 = json.asObject().get("authorUrl")!!.asValue().stringValue()
    val p5 = json.asObject().get("title")!!.asValue().stringValue()
    val p6 = json.asObject().get("html")?.let { it.asValue().stringValue() }
    val p7 = json.asObject().get("type")!!.asValue().stringValue()
    val p8 = json.asObject().get("version")!!.asValue().stringValue()
    val result = circlet.client.api.YoutubeOEmbed(p0, p1, p2, p3, p4, p5, p6, p7, p8)
    return result
}
