/*
 * Converts between JSON trees and the blog, profile, team, project, location, channel, reaction
 * and meeting records, reading through JsonElement and writing through builder contexts. Each
 * parse function reads named keys from an object and passes the values positionally to the
 * record's constructor. Keys read with !! are required and throw when absent, while keys read with
 * ?. become null. Nested records go through their own parse function. References go through the
 * CallContext registry's deserializeRef or tryDeserializeRef, which is handed the matching parse
 * function as a lambda. The jsonify functions go the other way: they write references as
 * selector() values and, in most cases, leave out optional keys that are null.
 */
package circlet.blogs.api.impl

import circlet.blogs.UnfurlDetailsArticle
import circlet.blogs.api.GoToEverythingItemArticleDetails
import circlet.blogs.api.GoToEverythingItemFtsArticleDetails
import circlet.blogs.api.M2BlogItemContent
import circlet.blogs.api.M2ChannelContactArticle
import circlet.client.api.AllReactionsToItemRecord
import circlet.client.api.ArticleChannelRecord
import circlet.client.api.ArticleContentRecord
import circlet.client.api.ArticleDetailsRecord
import circlet.client.api.ArticleRecord
import circlet.client.api.BG_ArticleAlias
import circlet.client.api.BG_ArticleId
import circlet.client.api.BG_Dates
import circlet.client.api.BG_Stats
import circlet.client.api.CPrincipal
import circlet.client.api.CertainReactionToItemRecord
import circlet.client.api.ChannelParticipant
import circlet.client.api.ChannelSpecificDefaults
import circlet.client.api.DR_DraftId
import circlet.client.api.M2ChannelContact
import circlet.client.api.M2ChannelContentRecord
import circlet.client.api.M2ChannelRecord
import circlet.client.api.MeetingRecord
import circlet.client.api.MessageInfo
import circlet.client.api.PR_Project
import circlet.client.api.Participant
import circlet.client.api.ProjectKey
import circlet.client.api.ReactionData
import circlet.client.api.ReactionTypeRecord
import circlet.client.api.TD_Language
import circlet.client.api.TD_Location
import circlet.client.api.TD_MemberProfile
import circlet.client.api.TD_ProfileLanguage
import circlet.client.api.TD_ProfileName
import circlet.client.api.TD_Team
import circlet.platform.api.ATimeZone
import circlet.platform.api.ATimeZoneWithOffset
import circlet.platform.api.Batch
import circlet.platform.api.BatchInfo
import circlet.platform.api.CallContext
import circlet.platform.api.KDate
import circlet.platform.api.KDateTime
import circlet.platform.api.aDate
import circlet.platform.api.aDateTime
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext
import runtime.json.JsonElement
import runtime.json.JsonValueBuilderContext
import runtime.json.asArray
import runtime.json.asObject
import runtime.json.asValue
import runtime.json.boolValue
import runtime.json.elements
import runtime.json.get
import runtime.json.intValue
import runtime.json.longValue
import runtime.json.stringValue

/**
 * Reads a bare JSON scalar, not an object, so it suits values placed directly in an array slot or
 * field. The context parameter is unused here and only keeps the signature the same as the other
 * parse functions.
 */
public fun parse_String(json: JsonElement, context: CallContext): String {
    val result = json.asValue().stringValue()
    return result
}

/**
 * Writes the string through the value builder rather than under a key, so the caller decides the
 * key or array slot. The registry parameter is unused.
 */
public fun jsonify_String(value: String, __builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.value(value)
}

/**
 * Expects an object wrapper such as {"value": "..."} rather than a bare string. jsonify_KDateTime
 * writes the same single key, so the two round-trip. A missing "value" key throws at the !!
 * instead of producing an empty date-time.
 */
public fun parse_KDateTime(json: JsonElement, context: CallContext): circlet.platform.api.KDateTime {
    val p0 = json.asObject().get("value")!!.asValue().stringValue()
    val result = KDateTime(p0)
    return result
}

/**
 * Both names are required strings passed positionally. Swapping p0 and p1, or the constructor's
 * parameter order, would still compile but would silently exchange the first and last name.
 */
public fun parse_TD_ProfileName(json: JsonElement, context: CallContext): circlet.client.api.TD_ProfileName {
    val p0 = json.asObject().get("firstName")!!.asValue().stringValue()
    val p1 = json.asObject().get("lastName")!!.asValue().stringValue()
    val result = TD_ProfileName(p0, p1)
    return result
}

/**
 * All six keys are required, including the two title strings. An object missing any of them fails
 * the whole parse rather than yielding partial data.
 */
public fun parse_TD_Language(json: JsonElement, context: CallContext): circlet.client.api.TD_Language {
    val p0 = json.asObject().get("id")!!.asValue().stringValue()
    val p1 = json.asObject().get("code")!!.asValue().stringValue()
    val p2 = json.asObject().get("name")!!.asValue().stringValue()
    val p3 = json.asObject().get("nativeName")!!.asValue().stringValue()
    val p4 = json.asObject().get("firstNameTitle")!!.asValue().stringValue()
    val p5 = json.asObject().get("lastNameTitle")!!.asValue().stringValue()
    val result = TD_Language(p0, p1, p2, p3, p4, p5)
    return result
}

/**
 * Leaves resolving the reference to context.registry.deserializeRef, which receives
 * parse_TD_Language as the lambda that builds the record from an element. Every parse_Ref_
 * function below follows the same pattern with its own record parser.
 */
public fun parse_Ref_TD_Language(json: JsonElement, context: CallContext): circlet.platform.api.Ref<circlet.client.api.TD_Language> {
    return context.registry.deserializeRef(json, context) { element, ctx -> parse_TD_Language(element, ctx) }
}

/**
 * Only "language" is required; "name" and "languageCode" become null when their keys are absent.
 * The language goes through parse_Ref_TD_Language, so it arrives as a reference and not as an
 * inline TD_Language.
 */
public fun parse_TD_ProfileLanguage(json: JsonElement, context: CallContext): circlet.client.api.TD_ProfileLanguage {
    val p0 = json.asObject().get("name")?.let { parse_TD_ProfileName(it, context) }
    val p1 = json.asObject().get("language")!!.let { parse_Ref_TD_Language(it, context) }
    val p2 = json.asObject().get("languageCode")?.asValue()?.stringValue()
    val result = TD_ProfileLanguage(p0, p1, p2)
    return result
}

/**
 * Maps the array elements in order, so the list keeps the JSON order and an empty array gives an
 * empty list. An element that fails to parse stops the whole list.
 */
public fun parse_List_TD_ProfileLanguage(json: JsonElement, context: CallContext): List<circlet.client.api.TD_ProfileLanguage> {
    val result = json.asArray().elements().map {
        parse_TD_ProfileLanguage(it, context)
    }
    return result
}

/**
 * Reads "formattedValue", unlike parse_KDateTime, which reads "value". A date object written with
 * the date-time key fails here.
 */
public fun parse_KDate(json: JsonElement, context: CallContext): circlet.platform.api.KDate {
    val p0 = json.asObject().get("formattedValue")!!.asValue().stringValue()
    val result = KDate(p0)
    return result
}

/**
 * Seven of the thirteen keys are required: id, username, name, speaksEnglish, languages, archived
 * and notAMember. "languages" must be present even when the profile has none. The three picture
 * fields are plain optional strings, and "joined" and "left" are nested "formattedValue" date
 * objects.
 */
public fun parse_TD_MemberProfile(json: JsonElement, context: CallContext): circlet.client.api.TD_MemberProfile {
    val p0 = json.asObject().get("id")!!.asValue().stringValue()
    val p1 = json.asObject().get("username")!!.asValue().stringValue()
    val p2 = json.asObject().get("name")!!.let { parse_TD_ProfileName(it, context) }
    val p3 = json.asObject().get("speaksEnglish")!!.asValue().boolValue()
    val p4 = json.asObject().get("smallAvatar")?.asValue()?.stringValue()
    val p5 = json.asObject().get("avatar")?.asValue()?.stringValue()
    val p6 = json.asObject().get("profilePicture")?.asValue()?.stringValue()
    val p7 = json.asObject().get("languages")!!.let { parse_List_TD_ProfileLanguage(it, context) }
    val p8 = json.asObject().get("archived")!!.asValue().boolValue()
    val p9 = json.asObject().get("notAMember")!!.asValue().boolValue()
    val p10 = json.asObject().get("joined")?.let { parse_KDate(it, context) }
    val p11 = json.asObject().get("left")?.let { parse_KDate(it, context) }
    // When "leftAt" is present it must hold a number, which is read as a long and passed to
    // aDateTime. Unlike "joined" and "left", this is a bare scalar, not a nested object, and the
    // trailing !! throws if no long comes back.
    val p12 = json.asObject().get("leftAt")?.let { aDateTime(it.asValue()?.longValue()!!) }
    val result = TD_MemberProfile(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12)
    return result
}

/**
 * Builds the author references for articles and search results, the participants of meetings and
 * the channel authors. A change to member-profile parsing therefore reaches all of them.
 */
public fun parse_Ref_TD_MemberProfile(json: JsonElement, context: CallContext): circlet.platform.api.Ref<circlet.client.api.TD_MemberProfile> {
    return context.registry.deserializeRef(json, context) { element, ctx -> parse_TD_MemberProfile(element, ctx) }
}

/**
 * An alias pairs its string with a required creation timestamp in the nested {"value": ...} form.
 */
public fun parse_BG_ArticleAlias(json: JsonElement, context: CallContext): circlet.client.api.BG_ArticleAlias {
    val p0 = json.asObject().get("alias")!!.asValue().stringValue()
    val p1 = json.asObject().get("created")!!.let { parse_KDateTime(it, context) }
    val result = BG_ArticleAlias(p0, p1)
    return result
}

public fun parse_List_BG_ArticleAlias(json: JsonElement, context: CallContext): List<circlet.client.api.BG_ArticleAlias> {
    val result = json.asArray().elements().map {
        parse_BG_ArticleAlias(it, context)
    }
    return result
}

/**
 * All six keys are required. The author is parsed as a reference, while the aliases are parsed
 * inline as a list, so an article with no aliases still needs an empty "aliases" array.
 */
public fun parse_ArticleRecord(json: JsonElement, context: CallContext): circlet.client.api.ArticleRecord {
    val p0 = json.asObject().get("id")!!.asValue().stringValue()
    val p1 = json.asObject().get("archived")!!.asValue().boolValue()
    val p2 = json.asObject().get("title")!!.asValue().stringValue()
    val p3 = json.asObject().get("created")!!.let { parse_KDateTime(it, context) }
    val p4 = json.asObject().get("author")!!.let { parse_Ref_TD_MemberProfile(it, context) }
    val p5 = json.asObject().get("aliases")!!.let { parse_List_BG_ArticleAlias(it, context) }
    val result = ArticleRecord(p0, p1, p2, p3, p4, p5)
    return result
}

/**
 * Its return type is non-null. By contrast, parse_RefNullable_ArticleRecord calls
 * tryDeserializeRef and may return null.
 */
public fun parse_Ref_ArticleRecord(json: JsonElement, context: CallContext): circlet.platform.api.Ref<circlet.client.api.ArticleRecord> {
    return context.registry.deserializeRef(json, context) { element, ctx -> parse_ArticleRecord(element, ctx) }
}

/**
 * Writes the reference as its bare selector() value, not as the record's fields, so the output
 * carries only what selector() returns.
 */
public fun jsonify_Ref_ArticleRecord(ref: circlet.platform.api.Ref<circlet.client.api.ArticleRecord>, __builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.value(ref.selector())
}

/**
 * Returns the nullable result of tryDeserializeRef. MeetingRecord's "article" uses it, so that
 * field can be null both when the key is absent and when this call returns null.
 */
public fun parse_RefNullable_ArticleRecord(json: JsonElement, context: CallContext): circlet.platform.api.Ref<circlet.client.api.ArticleRecord>? {
    return context.registry.tryDeserializeRef(json, context) { element, ctx -> parse_ArticleRecord(element, ctx) }
}

/**
 * "offset" is an optional string and "batchSize" a required int. For example, {"batchSize": 50}
 * gives BatchInfo(null, 50).
 */
public fun parse_BatchInfo(json: JsonElement, context: CallContext): circlet.platform.api.BatchInfo {
    val p0 = json.asObject().get("offset")?.asValue()?.stringValue()
    val p1 = json.asObject().get("batchSize")!!.asValue().intValue()
    val result = BatchInfo(p0, p1)
    return result
}

/**
 * Mirrors parse_BatchInfo: batchSize is always written and offset only when set. So
 * BatchInfo(null, 50) becomes just {"batchSize": 50} and parses back to the same values.
 */
public fun jsonify_BatchInfo(batchInfo: circlet.platform.api.BatchInfo, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("batchSize", batchInfo.batchSize)
    batchInfo.offset?.let {
        __builder.put("offset", it)
    }
}

/**
 * Writes only the "value" key into an object builder supplied by the caller. Callers open that
 * object with value { } inside putValue.
 */
public fun jsonify_KDateTime(dateTime: circlet.platform.api.KDateTime, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("value", dateTime.value)
}

public fun parse_List_Ref_ArticleRecord(json: JsonElement, context: CallContext): List<circlet.platform.api.Ref<circlet.client.api.ArticleRecord>> {
    val result = json.asArray().elements().map {
        parse_Ref_ArticleRecord(it, context)
    }
    return result
}

/**
 * "next" and "data" are required and "totalCount" is optional, matching what
 * jsonify_Batch_Ref_ArticleRecord writes. Each element of "data" becomes an article reference
 * through parse_List_Ref_ArticleRecord.
 */
public fun parse_Batch_Ref_ArticleRecord(json: JsonElement, context: CallContext): circlet.platform.api.Batch<circlet.platform.api.Ref<circlet.client.api.ArticleRecord>> {
    val p0 = json.asObject().get("next")!!.asValue().stringValue()
    val p1 = json.asObject().get("totalCount")?.asValue()?.intValue()
    val p2 = json.asObject().get("data")!!.let { parse_List_Ref_ArticleRecord(it, context) }
    val result = Batch(p0, p1, p2)
    return result
}

public fun jsonify_Batch_Ref_ArticleRecord(batch: circlet.platform.api.Batch<circlet.platform.api.Ref<circlet.client.api.ArticleRecord>>, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.putArray("data") {
        batch.data.forEach {
            // Each selector is pushed as a plain array element in batch order, which
            // parse_List_Ref_ArticleRecord reads back in the same order.
            push(it.selector())
        }
    }
    __builder.put("next", batch.next)
    batch.totalCount?.let {
        __builder.put("totalCount", it)
    }
}

/**
 * Both bounds are required, and each must be a {"value": ...} object of the kind jsonify_KDateTime
 * writes.
 */
public fun parse_BG_Dates(json: JsonElement, context: CallContext): circlet.client.api.BG_Dates {
    val p0 = json.asObject().get("first")!!.let { parse_KDateTime(it, context) }
    val p1 = json.asObject().get("last")!!.let { parse_KDateTime(it, context) }
    val result = BG_Dates(p0, p1)
    return result
}

/**
 * Writes each bound as a nested object: putValue opens the key, value { } supplies the object
 * builder, and jsonify_KDateTime fills in "value". The ?.let skips the call to jsonify_KDateTime
 * when a bound is null.
 */
public fun jsonify_BG_Dates(dates: circlet.client.api.BG_Dates, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.putValue("first") {
        value {
            dates.first?.let { f ->
                jsonify_KDateTime(f, this, __registry)
            }
        }
    }
    __builder.putValue("last") {
        value {
            dates.last?.let { f ->
                jsonify_KDateTime(f, this, __registry)
            }
        }
    }
}

/**
 * Reads draft ids from a {"id": ...} wrapper rather than as a bare string. jsonify_DR_DraftId
 * writes the same shape back.
 */
public fun parse_DR_DraftId(json: JsonElement, context: CallContext): circlet.client.api.DR_DraftId {
    val p0 = json.asObject().get("id")!!.asValue().stringValue()
    val result = DR_DraftId(p0)
    return result
}

public fun jsonify_DR_DraftId(draftId: circlet.client.api.DR_DraftId, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("id", draftId.id)
}

/**
 * Uses the same {"id": ...} wrapper as DR_DraftId. The two are separate Kotlin types, so each has
 * its own parse and jsonify pair.
 */
public fun parse_BG_ArticleId(json: JsonElement, context: CallContext): circlet.client.api.BG_ArticleId {
    val p0 = json.asObject().get("id")!!.asValue().stringValue()
    val result = BG_ArticleId(p0)
    return result
}

public fun jsonify_BG_ArticleId(articleId: circlet.client.api.BG_ArticleId, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("id", articleId.id)
}

/**
 * Gives TD_Team's "parent" its nullable reference, with parse_TD_Team as the lambda. Since a
 * parent is itself parsed as a team, nested parents recurse through these two functions.
 */
public fun parse_RefNullable_TD_Team(json: JsonElement, context: CallContext): circlet.platform.api.Ref<circlet.client.api.TD_Team>? {
    return context.registry.tryDeserializeRef(json, context) { element, ctx -> parse_TD_Team(element, ctx) }
}

/**
 * Elements must be bare strings. The list built by map is copied into an Array with toTypedArray.
 */
public fun parse_Array_String(json: JsonElement, context: CallContext): Array<String> {
    val result = json.asArray().elements().map {
        it.asValue().stringValue()
    }.toTypedArray()
    return result
}

/**
 * id, name, description and archived are required; parent, emails, channelId, disbanded and
 * disbandedAt may be absent. Description is required here but optional on PR_Project and
 * TD_Location.
 */
public fun parse_TD_Team(json: JsonElement, context: CallContext): circlet.client.api.TD_Team {
    val p0 = json.asObject().get("id")!!.asValue().stringValue()
    val p1 = json.asObject().get("name")!!.asValue().stringValue()
    val p2 = json.asObject().get("description")!!.asValue().stringValue()
    // "parent" is null both when the key is absent and when tryDeserializeRef returns null.
    val p3 = json.asObject().get("parent")?.let { parse_RefNullable_TD_Team(it, context) }
    val p4 = json.asObject().get("emails")?.let { parse_Array_String(it, context) }
    val p5 = json.asObject().get("channelId")?.asValue()?.stringValue()
    val p6 = json.asObject().get("archived")!!.asValue().boolValue()
    val p7 = json.asObject().get("disbanded")?.asValue()?.boolValue()
    // disbandedAt is a bare string passed to aDate, unlike the KDate fields, which wrap their text
    // under "formattedValue".
    val p8 = json.asObject().get("disbandedAt")?.let { aDate(it.asValue().stringValue()) }
    val result = TD_Team(p0, p1, p2, p3, p4, p5, p6, p7, p8)
    return result
}

public fun parse_Ref_TD_Team(json: JsonElement, context: CallContext): circlet.platform.api.Ref<circlet.client.api.TD_Team> {
    return context.registry.deserializeRef(json, context) { element, ctx -> parse_TD_Team(element, ctx) }
}

/**
 * A Kotlin Pair is encoded as an object with "first" and "second" keys; here the second value is a
 * required int. The BG_Stats parser uses this shape for its team, project and location entries.
 */
public fun parse_Pair_Ref_TD_Team_Int(json: JsonElement, context: CallContext): Pair<circlet.platform.api.Ref<circlet.client.api.TD_Team>, Int> {
    val p0 = json.asObject().get("first")!!.let { parse_Ref_TD_Team(it, context) }
    val p1 = json.asObject().get("second")!!.asValue().intValue()
    val result = p0 to p1
    return result
}

public fun parse_Array_Pair_Ref_TD_Team_Int(json: JsonElement, context: CallContext): Array<Pair<circlet.platform.api.Ref<circlet.client.api.TD_Team>, Int>> {
    val result = json.asArray().elements().map {
        parse_Pair_Ref_TD_Team_Int(it, context)
    }.toTypedArray()
    return result
}

/**
 * Wraps the key string as {"key": ...}, which jsonify_ProjectKey writes back in the same form.
 */
public fun parse_ProjectKey(json: JsonElement, context: CallContext): circlet.client.api.ProjectKey {
    val p0 = json.asObject().get("key")!!.asValue().stringValue()
    val result = ProjectKey(p0)
    return result
}

/**
 * In this file a project is always read inline through this function, both in BG_Stats and in
 * ArticleDetailsRecord, never as a reference. id, key, name and private are required; description,
 * icon and latestRepositoryActivity may be absent.
 */
public fun parse_PR_Project(json: JsonElement, context: CallContext): circlet.client.api.PR_Project {
    val p0 = json.asObject().get("id")!!.asValue().stringValue()
    val p1 = json.asObject().get("key")!!.let { parse_ProjectKey(it, context) }
    val p2 = json.asObject().get("name")!!.asValue().stringValue()
    val p3 = json.asObject().get("private")!!.asValue().boolValue()
    val p4 = json.asObject().get("description")?.asValue()?.stringValue()
    val p5 = json.asObject().get("icon")?.asValue()?.stringValue()
    val p6 = json.asObject().get("latestRepositoryActivity")?.let { parse_KDateTime(it, context) }
    val result = PR_Project(p0, p1, p2, p3, p4, p5, p6)
    return result
}

public fun parse_Pair_PR_Project_Int(json: JsonElement, context: CallContext): Pair<circlet.client.api.PR_Project, Int> {
    val p0 = json.asObject().get("first")!!.let { parse_PR_Project(it, context) }
    val p1 = json.asObject().get("second")!!.asValue().intValue()
    val result = p0 to p1
    return result
}

public fun parse_Array_Pair_PR_Project_Int(json: JsonElement, context: CallContext): Array<Pair<circlet.client.api.PR_Project, Int>> {
    val result = json.asArray().elements().map {
        parse_Pair_PR_Project_Int(it, context)
    }.toTypedArray()
    return result
}

/**
 * Both the zone id string and the int offset are required; there is no fallback when either is
 * missing.
 */
public fun parse_ATimeZoneWithOffset(json: JsonElement, context: CallContext): circlet.platform.api.ATimeZoneWithOffset {
    val p0 = json.asObject().get("id")!!.asValue().stringValue()
    val p1 = json.asObject().get("offset")!!.asValue().intValue()
    val result = ATimeZoneWithOffset(p0, p1)
    return result
}

/**
 * Elements must be bare ints, and the mapped list becomes an Array<Int>. It is used for a
 * location's optional "workdays".
 */
public fun parse_IntArray_Int(json: JsonElement, context: CallContext): Array<Int> {
    val result = json.asArray().elements().map {
        it.asValue().intValue()
    }.toTypedArray()
    return result
}

/**
 * Uses the same nullable pattern as the team parent. It serves a location's "parent" and
 * ArticleDetailsRecord's "location".
 */
public fun parse_RefNullable_TD_Location(json: JsonElement, context: CallContext): circlet.platform.api.Ref<circlet.client.api.TD_Location>? {
    return context.registry.tryDeserializeRef(json, context) { element, ctx -> parse_TD_Location(element, ctx) }
}

/**
 * Fifteen positional values, six of them required: id, name, phones, emails, type and archived. A
 * location with no phones still needs "phones": []. "timezone" is a nested object while "tz" is a
 * plain string; both are optional and are read independently.
 */
public fun parse_TD_Location(json: JsonElement, context: CallContext): circlet.client.api.TD_Location {
    val p0 = json.asObject().get("id")!!.asValue().stringValue()
    val p1 = json.asObject().get("name")!!.asValue().stringValue()
    val p2 = json.asObject().get("timezone")?.let { parse_ATimeZoneWithOffset(it, context) }
    val p3 = json.asObject().get("tz")?.asValue()?.stringValue()
    val p4 = json.asObject().get("workdays")?.let { parse_IntArray_Int(it, context) }
    val p5 = json.asObject().get("phones")!!.let { parse_Array_String(it, context) }
    val p6 = json.asObject().get("emails")!!.let { parse_Array_String(it, context) }
    val p7 = json.asObject().get("equipment")?.let { parse_Array_String(it, context) }
    val p8 = json.asObject().get("description")?.asValue()?.stringValue()
    val p9 = json.asObject().get("address")?.asValue()?.stringValue()
    val p10 = json.asObject().get("parent")?.let { parse_RefNullable_TD_Location(it, context) }
    val p11 = json.asObject().get("type")!!.asValue().stringValue()
    val p12 = json.asObject().get("mapId")?.asValue()?.stringValue()
    val p13 = json.asObject().get("channelId")?.asValue()?.stringValue()
    val p14 = json.asObject().get("archived")!!.asValue().boolValue()
    val result = TD_Location(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14)
    return result
}

public fun parse_Ref_TD_Location(json: JsonElement, context: CallContext): circlet.platform.api.Ref<circlet.client.api.TD_Location> {
    return context.registry.deserializeRef(json, context) { element, ctx -> parse_TD_Location(element, ctx) }
}

public fun parse_Pair_Ref_TD_Location_Int(json: JsonElement, context: CallContext): Pair<circlet.platform.api.Ref<circlet.client.api.TD_Location>, Int> {
    val p0 = json.asObject().get("first")!!.let { parse_Ref_TD_Location(it, context) }
    val p1 = json.asObject().get("second")!!.asValue().intValue()
    val result = p0 to p1
    return result
}

public fun parse_Array_Pair_Ref_TD_Location_Int(json: JsonElement, context: CallContext): Array<Pair<circlet.platform.api.Ref<circlet.client.api.TD_Location>, Int>> {
    val result = json.asArray().elements().map {
        parse_Pair_Ref_TD_Location_Int(it, context)
    }.toTypedArray()
    return result
}

/**
 * All four keys are required. Teams and locations arrive as references paired with an int, while
 * projects arrive as full PR_Project objects, matching what jsonify_BG_Stats writes.
 */
public fun parse_BG_Stats(json: JsonElement, context: CallContext): circlet.client.api.BG_Stats {
    val p0 = json.asObject().get("totalBlogs")!!.asValue().intValue()
    val p1 = json.asObject().get("teams")!!.let { parse_Array_Pair_Ref_TD_Team_Int(it, context) }
    val p2 = json.asObject().get("projects")!!.let { parse_Array_Pair_PR_Project_Int(it, context) }
    val p3 = json.asObject().get("locations")!!.let { parse_Array_Pair_Ref_TD_Location_Int(it, context) }
    val result = BG_Stats(p0, p1, p2, p3)
    return result
}

/**
 * Writes the location reference as its selector under "first" and the int under "second", the keys
 * parse_Pair_Ref_TD_Location_Int reads.
 */
public fun jsonify_Pair_Ref_TD_Location_Int(pair: Pair<circlet.platform.api.Ref<circlet.client.api.TD_Location>, Int>, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("first", pair.first?.selector())
    __builder.put("second", pair.second)
}

public fun jsonify_ProjectKey(projectKey: circlet.client.api.ProjectKey, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("key", projectKey.key)
}

/**
 * Optional fields are written only when non-null and required ones always, so absent keys come
 * back as null through parse_PR_Project. Keys are written in alphabetical order.
 */
public fun jsonify_PR_Project(project: circlet.client.api.PR_Project, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    project.description?.let {
        __builder.put("description", it)
    }
    project.icon?.let {
        __builder.put("icon", it)
    }
    __builder.put("id", project.id)
    // Writes the project key as a nested {"key": ...} object through putValue and value { }, the
    // shape parse_ProjectKey expects.
    __builder.putValue("key") {
        value {
            project.key?.let { f ->
                jsonify_ProjectKey(f, this, __registry)
            }
        }
    }
    // The timestamp goes in as a nested {"value": ...} object, and the whole key is left out when
    // there is no value.
    project.latestRepositoryActivity?.let {
        __builder.putValue("latestRepositoryActivity") {
            value {
                it?.let { f ->
                    jsonify_KDateTime(f, this, __registry)
                }
            }
        }
    }
    __builder.put("name", project.name)
    __builder.put("private", project.private)
}

/**
 * Embeds the project as a full object rather than a selector, which is why
 * parse_Pair_PR_Project_Int reads it with parse_PR_Project.
 */
public fun jsonify_Pair_PR_Project_Int(pair: Pair<circlet.client.api.PR_Project, Int>, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.putValue("first") {
        value {
            pair.first?.let { f ->
                jsonify_PR_Project(f, this, __registry)
            }
        }
    }
    __builder.put("second", pair.second)
}

/**
 * Uses the same shape as the location pair: the selector under "first" and the int under "second".
 */
public fun jsonify_Pair_Ref_TD_Team_Int(pair: Pair<circlet.platform.api.Ref<circlet.client.api.TD_Team>, Int>, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("first", pair.first?.selector())
    __builder.put("second", pair.second)
}

/**
 * Each array entry is opened with value { } so that the pair function gets an object builder. The
 * three arrays keep the input order, and totalBlogs is always written.
 */
public fun jsonify_BG_Stats(bgStats: circlet.client.api.BG_Stats, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.putArray("locations") {
        bgStats.locations.forEach {
            value {
                jsonify_Pair_Ref_TD_Location_Int(it, this, __registry)
            }
        }
    }
    __builder.putArray("projects") {
        bgStats.projects.forEach {
            value {
                jsonify_Pair_PR_Project_Int(it, this, __registry)
            }
        }
    }
    __builder.putArray("teams") {
        bgStats.teams.forEach {
            value {
                jsonify_Pair_Ref_TD_Team_Int(it, this, __registry)
            }
        }
    }
    __builder.put("totalBlogs", bgStats.totalBlogs)
}

/**
 * All three keys are required, and the article body is a single string under "content".
 */
public fun parse_ArticleContentRecord(json: JsonElement, context: CallContext): circlet.client.api.ArticleContentRecord {
    val p0 = json.asObject().get("id")!!.asValue().stringValue()
    val p1 = json.asObject().get("archived")!!.asValue().boolValue()
    val p2 = json.asObject().get("content")!!.asValue().stringValue()
    val result = ArticleContentRecord(p0, p1, p2)
    return result
}

public fun parse_Ref_ArticleContentRecord(json: JsonElement, context: CallContext): circlet.platform.api.Ref<circlet.client.api.ArticleContentRecord> {
    return context.registry.deserializeRef(json, context) { element, ctx -> parse_ArticleContentRecord(element, ctx) }
}

/**
 * Has no fixed keys of its own: the registry's tryDeserialize builds the concrete value from the
 * object and may return null. The element must be an object, because asObject() is called before
 * the registry sees it.
 */
public fun parse_M2ChannelContactInfoNullable(json: JsonElement, context: CallContext): circlet.client.api.M2ChannelContactInfo? {
    return context.registry.tryDeserialize(json.asObject(), context)
}

/**
 * "defaultName" and "key" are required. "ext" is optional; when present, the registry decides
 * which shapes it accepts.
 */
public fun parse_M2ChannelContact(json: JsonElement, context: CallContext): circlet.client.api.M2ChannelContact {
    val p0 = json.asObject().get("defaultName")!!.asValue().stringValue()
    val p1 = json.asObject().get("key")!!.asValue().stringValue()
    val p2 = json.asObject().get("ext")?.let { parse_M2ChannelContactInfoNullable(it, context) }
    val result = M2ChannelContact(p0, p1, p2)
    return result
}

public fun parse_CPrincipalDetailsNullable(json: JsonElement, context: CallContext): circlet.client.api.CPrincipalDetails? {
    return context.registry.tryDeserialize(json.asObject(), context)
}

/**
 * "name" is required. "details" is optional and is built by the registry in the same way as the
 * channel contact's "ext".
 */
public fun parse_CPrincipal(json: JsonElement, context: CallContext): circlet.client.api.CPrincipal {
    val p0 = json.asObject().get("name")!!.asValue().stringValue()
    val p1 = json.asObject().get("details")?.let { parse_CPrincipalDetailsNullable(it, context) }
    val result = CPrincipal(p0, p1)
    return result
}

/**
 * "time" is a raw long, not a KDateTime object. "attachments" is an optional plain string, and the
 * author is an inline principal.
 */
public fun parse_MessageInfo(json: JsonElement, context: CallContext): circlet.client.api.MessageInfo {
    val p0 = json.asObject().get("id")!!.asValue().stringValue()
    val p1 = json.asObject().get("text")!!.asValue().stringValue()
    val p2 = json.asObject().get("time")!!.asValue().longValue()
    val p3 = json.asObject().get("author")!!.let { parse_CPrincipal(it, context) }
    val p4 = json.asObject().get("attachments")?.asValue()?.stringValue()
    val result = MessageInfo(p0, p1, p2, p3, p4)
    return result
}

/**
 * Returns a non-null list. Callers make it nullable with ?.let on the key, so an absent key gives
 * null and an empty array gives an empty list.
 */
public fun parse_ListNullable_Ref_TD_MemberProfile(json: JsonElement, context: CallContext): List<circlet.platform.api.Ref<circlet.client.api.TD_MemberProfile>> {
    val result = json.asArray().elements().map {
        parse_Ref_TD_MemberProfile(it, context)
    }
    return result
}

public fun parse_ListNullable_CPrincipal(json: JsonElement, context: CallContext): List<circlet.client.api.CPrincipal> {
    val result = json.asArray().elements().map {
        parse_CPrincipal(it, context)
    }
    return result
}

/**
 * Pairs an inline principal with a required int message count.
 */
public fun parse_ChannelParticipant(json: JsonElement, context: CallContext): circlet.client.api.ChannelParticipant {
    val p0 = json.asObject().get("principal")!!.let { parse_CPrincipal(it, context) }
    val p1 = json.asObject().get("messageCount")!!.asValue().intValue()
    val result = ChannelParticipant(p0, p1)
    return result
}

public fun parse_ListNullable_ChannelParticipant(json: JsonElement, context: CallContext): List<circlet.client.api.ChannelParticipant> {
    val result = json.asArray().elements().map {
        parse_ChannelParticipant(it, context)
    }
    return result
}

/**
 * arenaId, id, contact, totalMessages and archived are required; the other five may be absent.
 * "authors" become member-profile references, while "commentAuthors" are inline principals, so the
 * two lists have different element types.
 */
public fun parse_M2ChannelRecord(json: JsonElement, context: CallContext): circlet.client.api.M2ChannelRecord {
    val p0 = json.asObject().get("arenaId")!!.asValue().stringValue()
    val p1 = json.asObject().get("id")!!.asValue().stringValue()
    val p2 = json.asObject().get("contact")!!.let { parse_M2ChannelContact(it, context) }
    val p3 = json.asObject().get("totalMessages")!!.asValue().intValue()
    val p4 = json.asObject().get("lastMessage")?.let { parse_MessageInfo(it, context) }
    val p5 = json.asObject().get("authors")?.let { parse_ListNullable_Ref_TD_MemberProfile(it, context) }
    val p6 = json.asObject().get("commentAuthors")?.let { parse_ListNullable_CPrincipal(it, context) }
    val p7 = json.asObject().get("participants")?.let { parse_ListNullable_ChannelParticipant(it, context) }
    // channelArchived stays null when the key is absent, so it is separate from the required
    // "archived" flag. A missing value does not default to false.
    val p8 = json.asObject().get("channelArchived")?.asValue()?.let { it.boolValue() }
    val p9 = json.asObject().get("archived")!!.asValue().boolValue()
    val result = M2ChannelRecord(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9)
    return result
}

public fun parse_Ref_M2ChannelRecord(json: JsonElement, context: CallContext): circlet.platform.api.Ref<circlet.client.api.M2ChannelRecord> {
    return context.registry.deserializeRef(json, context) { element, ctx -> parse_M2ChannelRecord(element, ctx) }
}

/**
 * Unlike the contact-info parser, this calls the registry's deserialize, whose result type is
 * non-null. "content" must therefore be something the registry can build.
 */
public fun parse_M2ChannelContentInfo(json: JsonElement, context: CallContext): circlet.client.api.M2ChannelContentInfo {
    return context.registry.deserialize(json.asObject(), context)
}

/**
 * All three keys are required, and the content object is handed on to the registry through
 * parse_M2ChannelContentInfo.
 */
public fun parse_M2ChannelContentRecord(json: JsonElement, context: CallContext): circlet.client.api.M2ChannelContentRecord {
    val p0 = json.asObject().get("arenaId")!!.asValue().stringValue()
    val p1 = json.asObject().get("id")!!.asValue().stringValue()
    val p2 = json.asObject().get("content")!!.let { parse_M2ChannelContentInfo(it, context) }
    val result = M2ChannelContentRecord(p0, p1, p2)
    return result
}

public fun parse_Ref_M2ChannelContentRecord(json: JsonElement, context: CallContext): circlet.platform.api.Ref<circlet.client.api.M2ChannelContentRecord> {
    return context.registry.deserializeRef(json, context) { element, ctx -> parse_M2ChannelContentRecord(element, ctx) }
}

/**
 * Holds display data for a reaction as three required strings, with no optional fields.
 */
public fun parse_ReactionData(json: JsonElement, context: CallContext): circlet.client.api.ReactionData {
    val p0 = json.asObject().get("name")!!.asValue().stringValue()
    val p1 = json.asObject().get("symbol")!!.asValue().stringValue()
    val p2 = json.asObject().get("emoji")!!.asValue().stringValue()
    val result = ReactionData(p0, p1, p2)
    return result
}

/**
 * "addedAt" uses the "formattedValue" date form through parse_KDate. "order" (an int) and
 * "temporaryId" are optional.
 */
public fun parse_ReactionTypeRecord(json: JsonElement, context: CallContext): circlet.client.api.ReactionTypeRecord {
    val p0 = json.asObject().get("id")!!.asValue().stringValue()
    val p1 = json.asObject().get("archived")!!.asValue().boolValue()
    val p2 = json.asObject().get("data")!!.let { parse_ReactionData(it, context) }
    val p3 = json.asObject().get("provider")!!.let { parse_CPrincipal(it, context) }
    val p4 = json.asObject().get("addedAt")!!.let { parse_KDate(it, context) }
    val p5 = json.asObject().get("order")?.asValue()?.intValue()
    val p6 = json.asObject().get("temporaryId")?.asValue()?.stringValue()
    val result = ReactionTypeRecord(p0, p1, p2, p3, p4, p5, p6)
    return result
}

public fun parse_Ref_ReactionTypeRecord(json: JsonElement, context: CallContext): circlet.platform.api.Ref<circlet.client.api.ReactionTypeRecord> {
    return context.registry.deserializeRef(json, context) { element, ctx -> parse_ReactionTypeRecord(element, ctx) }
}

public fun parse_List_CPrincipal(json: JsonElement, context: CallContext): List<circlet.client.api.CPrincipal> {
    val result = json.asArray().elements().map {
        parse_CPrincipal(it, context)
    }
    return result
}

/**
 * Describes one reaction kind on one item. The reaction type is a reference and "principals" is a
 * required inline list. "order" is read as a long here, whereas ReactionTypeRecord reads its
 * "order" as an int.
 */
public fun parse_CertainReactionToItemRecord(json: JsonElement, context: CallContext): circlet.client.api.CertainReactionToItemRecord {
    val p0 = json.asObject().get("id")!!.asValue().stringValue()
    val p1 = json.asObject().get("arenaId")!!.asValue().stringValue()
    val p2 = json.asObject().get("itemId")!!.asValue().stringValue()
    val p3 = json.asObject().get("reaction")!!.let { parse_Ref_ReactionTypeRecord(it, context) }
    val p4 = json.asObject().get("count")!!.asValue().intValue()
    val p5 = json.asObject().get("meReacted")!!.asValue().boolValue()
    val p6 = json.asObject().get("principals")!!.let { parse_List_CPrincipal(it, context) }
    val p7 = json.asObject().get("order")?.asValue()?.longValue()
    val p8 = json.asObject().get("temporaryId")?.asValue()?.stringValue()
    val result = CertainReactionToItemRecord(p0, p1, p2, p3, p4, p5, p6, p7, p8)
    return result
}

public fun parse_Ref_CertainReactionToItemRecord(json: JsonElement, context: CallContext): circlet.platform.api.Ref<circlet.client.api.CertainReactionToItemRecord> {
    return context.registry.deserializeRef(json, context) { element, ctx -> parse_CertainReactionToItemRecord(element, ctx) }
}

public fun parse_List_Ref_CertainReactionToItemRecord(json: JsonElement, context: CallContext): List<circlet.platform.api.Ref<circlet.client.api.CertainReactionToItemRecord>> {
    val result = json.asArray().elements().map {
        parse_Ref_CertainReactionToItemRecord(it, context)
    }
    return result
}

/**
 * Holds the per-reaction records as references. "reactions" must be present even when it is empty.
 */
public fun parse_AllReactionsToItemRecord(json: JsonElement, context: CallContext): circlet.client.api.AllReactionsToItemRecord {
    val p0 = json.asObject().get("id")!!.asValue().stringValue()
    val p1 = json.asObject().get("arenaId")!!.asValue().stringValue()
    val p2 = json.asObject().get("reactions")!!.let { parse_List_Ref_CertainReactionToItemRecord(it, context) }
    val p3 = json.asObject().get("temporaryId")?.asValue()?.stringValue()
    val result = AllReactionsToItemRecord(p0, p1, p2, p3)
    return result
}

public fun parse_Ref_AllReactionsToItemRecord(json: JsonElement, context: CallContext): circlet.platform.api.Ref<circlet.client.api.AllReactionsToItemRecord> {
    return context.registry.deserializeRef(json, context) { element, ctx -> parse_AllReactionsToItemRecord(element, ctx) }
}

/**
 * Every key is required, and all three linked records are references resolved through the registry
 * rather than embedded.
 */
public fun parse_ArticleChannelRecord(json: JsonElement, context: CallContext): circlet.client.api.ArticleChannelRecord {
    val p0 = json.asObject().get("id")!!.asValue().stringValue()
    val p1 = json.asObject().get("archived")!!.asValue().boolValue()
    val p2 = json.asObject().get("channel")!!.let { parse_Ref_M2ChannelRecord(it, context) }
    val p3 = json.asObject().get("channelContent")!!.let { parse_Ref_M2ChannelContentRecord(it, context) }
    val p4 = json.asObject().get("reactions")!!.let { parse_Ref_AllReactionsToItemRecord(it, context) }
    val result = ArticleChannelRecord(p0, p1, p2, p3, p4)
    return result
}

public fun parse_Ref_ArticleChannelRecord(json: JsonElement, context: CallContext): circlet.platform.api.Ref<circlet.client.api.ArticleChannelRecord> {
    return context.registry.deserializeRef(json, context) { element, ctx -> parse_ArticleChannelRecord(element, ctx) }
}

/**
 * All three parts are required references. jsonify_UnfurlDetailsArticle writes them back as
 * selectors under the same keys.
 */
public fun parse_UnfurlDetailsArticle(json: JsonElement, context: CallContext): circlet.blogs.UnfurlDetailsArticle {
    val p0 = json.asObject().get("article")!!.let { parse_Ref_ArticleRecord(it, context) }
    val p1 = json.asObject().get("content")!!.let { parse_Ref_ArticleContentRecord(it, context) }
    val p2 = json.asObject().get("channel")!!.let { parse_Ref_ArticleChannelRecord(it, context) }
    val result = UnfurlDetailsArticle(p0, p1, p2)
    return result
}

/**
 * Writes only the three selectors, in alphabetical key order. None of the referenced records' own
 * fields appear in the output.
 */
public fun jsonify_UnfurlDetailsArticle(unfurlDetailsArticle: circlet.blogs.UnfurlDetailsArticle, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("article", unfurlDetailsArticle.article?.selector())
    __builder.put("channel", unfurlDetailsArticle.channel?.selector())
    __builder.put("content", unfurlDetailsArticle.content?.selector())
}

/**
 * Wraps a single required article reference. Its jsonify counterpart writes that reference back as
 * a selector.
 */
public fun parse_GoToEverythingItemArticleDetails(json: JsonElement, context: CallContext): circlet.blogs.api.GoToEverythingItemArticleDetails {
    val p0 = json.asObject().get("article")!!.let { parse_Ref_ArticleRecord(it, context) }
    val result = GoToEverythingItemArticleDetails(p0)
    return result
}

public fun jsonify_GoToEverythingItemArticleDetails(articleDetails: circlet.blogs.api.GoToEverythingItemArticleDetails, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("article", articleDetails.article?.selector())
}

/**
 * "date" is a raw long. The two snippet keys are optional and stay null when absent.
 */
public fun parse_GoToEverythingItemFtsArticleDetails(json: JsonElement, context: CallContext): circlet.blogs.api.GoToEverythingItemFtsArticleDetails {
    val p0 = json.asObject().get("id")!!.asValue().stringValue()
    val p1 = json.asObject().get("title")!!.asValue().stringValue()
    val p2 = json.asObject().get("author")!!.let { parse_Ref_TD_MemberProfile(it, context) }
    val p3 = json.asObject().get("date")!!.asValue().longValue()
    val p4 = json.asObject().get("matchedTextSnippet")?.asValue()?.stringValue()
    val p5 = json.asObject().get("matchedCommentSnippet")?.asValue()?.stringValue()
    val result = GoToEverythingItemFtsArticleDetails(p0, p1, p2, p3, p4, p5)
    return result
}

/**
 * Writes the snippets only when present, matching the optional reads in the parser. The author
 * goes out as a selector.
 */
public fun jsonify_GoToEverythingItemFtsArticleDetails(details: circlet.blogs.api.GoToEverythingItemFtsArticleDetails, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("author", details.author?.selector())
    __builder.put("date", details.date)
    __builder.put("id", details.id)
    details.matchedCommentSnippet?.let {
        __builder.put("matchedCommentSnippet", it)
    }
    details.matchedTextSnippet?.let {
        __builder.put("matchedTextSnippet", it)
    }
    __builder.put("title", details.title)
}

/**
 * Reads a time zone as nothing more than its id wrapped as {"id": ...}.
 */
public fun parse_ATimeZone(json: JsonElement, context: CallContext): circlet.platform.api.ATimeZone {
    val p0 = json.asObject().get("id")!!.asValue().stringValue()
    val result = ATimeZone(p0)
    return result
}

/**
 * Turns each room element into a location reference and converts the list to an array.
 */
public fun parse_Array_Ref_TD_Location(json: JsonElement, context: CallContext): Array<circlet.platform.api.Ref<circlet.client.api.TD_Location>> {
    val result = json.asArray().elements().map {
        parse_Ref_TD_Location(it, context)
    }.toTypedArray()
    return result
}

/**
 * The status string must equal an enum constant's name exactly. valueOf throws
 * IllegalArgumentException for any other text, so an unknown status fails the whole participant.
 */
public fun parse_EventParticipationStatus(json: JsonElement, context: CallContext): circlet.common.meetings.EventParticipationStatus {
    return circlet.common.meetings.EventParticipationStatus.valueOf(json.asValue().stringValue())
}

/**
 * Both keys are required: the user is a member-profile reference and the status an enum string.
 */
public fun parse_Participant(json: JsonElement, context: CallContext): circlet.client.api.Participant {
    val p0 = json.asObject().get("user")!!.let { parse_Ref_TD_MemberProfile(it, context) }
    val p1 = json.asObject().get("status")!!.let { parse_EventParticipationStatus(it, context) }
    val result = Participant(p0, p1)
    return result
}

public fun parse_Array_Participant(json: JsonElement, context: CallContext): Array<circlet.client.api.Participant> {
    val result = json.asArray().elements().map {
        parse_Participant(it, context)
    }.toTypedArray()
    return result
}

/**
 * id, archived, starts, finishes, allDay, rooms and participants are required; timezone and
 * article may be absent. starts and finishes use the {"value": ...} form.
 */
public fun parse_MeetingRecord(json: JsonElement, context: CallContext): circlet.client.api.MeetingRecord {
    val p0 = json.asObject().get("id")!!.asValue().stringValue()
    val p1 = json.asObject().get("archived")!!.asValue().boolValue()
    val p2 = json.asObject().get("starts")!!.let { parse_KDateTime(it, context) }
    val p3 = json.asObject().get("finishes")!!.let { parse_KDateTime(it, context) }
    val p4 = json.asObject().get("timezone")?.let { parse_ATimeZone(it, context) }
    val p5 = json.asObject().get("allDay")!!.asValue().boolValue()
    val p6 = json.asObject().get("rooms")!!.let { parse_Array_Ref_TD_Location(it, context) }
    val p7 = json.asObject().get("participants")!!.let { parse_Array_Participant(it, context) }
    // "article" is null when the key is absent or when tryDeserializeRef returns null.
    val p8 = json.asObject().get("article")?.let { parse_RefNullable_ArticleRecord(it, context) }
    val result = MeetingRecord(p0, p1, p2, p3, p4, p5, p6, p7, p8)
    return result
}

public fun parse_RefNullable_MeetingRecord(json: JsonElement, context: CallContext): circlet.platform.api.Ref<circlet.client.api.MeetingRecord>? {
    return context.registry.tryDeserializeRef(json, context) { element, ctx -> parse_MeetingRecord(element, ctx) }
}

/**
 * Only id and archived are required. event, team and location are nullable references, while
 * project is embedded inline through parse_PR_Project and carries its full fields.
 */
public fun parse_ArticleDetailsRecord(json: JsonElement, context: CallContext): circlet.client.api.ArticleDetailsRecord {
    val p0 = json.asObject().get("id")!!.asValue().stringValue()
    val p1 = json.asObject().get("archived")!!.asValue().boolValue()
    val p2 = json.asObject().get("event")?.let { parse_RefNullable_MeetingRecord(it, context) }
    val p3 = json.asObject().get("team")?.let { parse_RefNullable_TD_Team(it, context) }
    val p4 = json.asObject().get("project")?.let { parse_PR_Project(it, context) }
    val p5 = json.asObject().get("location")?.let { parse_RefNullable_TD_Location(it, context) }
    val result = ArticleDetailsRecord(p0, p1, p2, p3, p4, p5)
    return result
}

public fun parse_Ref_ArticleDetailsRecord(json: JsonElement, context: CallContext): circlet.platform.api.Ref<circlet.client.api.ArticleDetailsRecord> {
    return context.registry.deserializeRef(json, context) { element, ctx -> parse_ArticleDetailsRecord(element, ctx) }
}

/**
 * All four keys are required references. jsonify_M2BlogItemContent writes them back as selectors.
 */
public fun parse_M2BlogItemContent(json: JsonElement, context: CallContext): circlet.blogs.api.M2BlogItemContent {
    val p0 = json.asObject().get("article")!!.let { parse_Ref_ArticleRecord(it, context) }
    val p1 = json.asObject().get("articleContent")!!.let { parse_Ref_ArticleContentRecord(it, context) }
    val p2 = json.asObject().get("articleDetails")!!.let { parse_Ref_ArticleDetailsRecord(it, context) }
    val p3 = json.asObject().get("articleChannel")!!.let { parse_Ref_ArticleChannelRecord(it, context) }
    val result = M2BlogItemContent(p0, p1, p2, p3)
    return result
}

public fun jsonify_M2BlogItemContent(blogItemContent: circlet.blogs.api.M2BlogItemContent, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("article", blogItemContent.article?.selector())
    __builder.put("articleChannel", blogItemContent.articleChannel?.selector())
    __builder.put("articleContent", blogItemContent.articleContent?.selector())
    __builder.put("articleDetails", blogItemContent.articleDetails?.selector())
}

/**
 * Follows the same exact-name valueOf rule as the other enum parsers. jsonify_NotificationFilter
 * writes name, so a round trip keeps the same constant.
 */
public fun parse_NotificationFilter(json: JsonElement, context: CallContext): circlet.client.api.NotificationFilter {
    return circlet.client.api.NotificationFilter.valueOf(json.asValue().stringValue())
}

public fun parse_M2EmailNotificationType(json: JsonElement, context: CallContext): circlet.client.api.M2EmailNotificationType {
    return circlet.client.api.M2EmailNotificationType.valueOf(json.asValue().stringValue())
}

/**
 * All three keys are required: filter and email are enum name strings and push is a boolean.
 */
public fun parse_ChannelSpecificDefaults(json: JsonElement, context: CallContext): circlet.client.api.ChannelSpecificDefaults {
    val p0 = json.asObject().get("filter")!!.let { parse_NotificationFilter(it, context) }
    val p1 = json.asObject().get("push")!!.asValue().boolValue()
    val p2 = json.asObject().get("email")!!.let { parse_M2EmailNotificationType(it, context) }
    val result = ChannelSpecificDefaults(p0, p1, p2)
    return result
}

/**
 * Reads only "article" and "notificationDefaults", and both are required.
 */
public fun parse_M2ChannelContactArticle(json: JsonElement, context: CallContext): circlet.blogs.api.M2ChannelContactArticle {
    val p0 = json.asObject().get("article")!!.let { parse_Ref_ArticleRecord(it, context) }
    val p1 = json.asObject().get("notificationDefaults")!!.let { parse_ChannelSpecificDefaults(it, context) }
    val result = M2ChannelContactArticle(p0, p1)
    return result
}

/**
 * Writes the enum's name as a bare value, which is exactly the text parse_M2EmailNotificationType
 * passes to valueOf.
 */
public fun jsonify_M2EmailNotificationType(notificationType: circlet.client.api.M2EmailNotificationType, __builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.value(notificationType.name)
}

public fun jsonify_NotificationFilter(notificationFilter: circlet.client.api.NotificationFilter, __builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.value(notificationFilter.name)
}

/**
 * Passes the enum fields straight to putValue without value { }, because the enum writers take the
 * value builder and emit a scalar, not an object.
 */
public fun jsonify_ChannelSpecificDefaults(channelSpecificDefaults: circlet.client.api.ChannelSpecificDefaults, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.putValue("email") {
        channelSpecificDefaults.email?.let { f ->
            jsonify_M2EmailNotificationType(f, this, __registry)
        }
    }
    __builder.putValue("filter") {
        channelSpecificDefaults.filter?.let { f ->
            jsonify_NotificationFilter(f, this, __registry)
        }
    }
    __builder.put("push", channelSpecificDefaults.push)
}

/**
 * Writes notificationDefaults as a nested object through value { }, unlike the enum keys inside
 * it.
 */
public fun jsonify_M2ChannelContactArticle(contactArticle: circlet.blogs.api.M2ChannelContactArticle, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("article", contactArticle.article?.selector())
    __builder.putValue("notificationDefaults") {
        value {
            contactArticle.notificationDefaults?.let { f ->
                jsonify_ChannelSpecificDefaults(f, this, __registry)
            }
        }
    }
    // parse_M2ChannelContactArticle reads neither of these two keys, so they appear in the output
    // but never reach a parsed object.
    __builder.put("canHaveThreads", contactArticle.canHaveThreads)
    __builder.put("showInContactListByDefault", contactArticle.showInContactListByDefault)
}
