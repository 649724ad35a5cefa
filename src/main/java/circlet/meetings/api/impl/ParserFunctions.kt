/*
 * Converts meeting-scheduling data between JSON trees and Kotlin model objects. Each parse_
 * function walks a JsonElement top down and calls the parser for each nested part. Each jsonify_
 * function writes a value into a builder context its caller has already opened. Referenced records
 * such as locations, profiles, teams and meetings are read by handing a full-record parser lambda
 * to the CallContext registry's deserializeRef or tryDeserializeRef, and are written back only as
 * their selector() value. Sealed hierarchies are told apart by a className key that the writers
 * fill from the Kotlin simple class name, so parsers and writers must agree on those names.
 * Required keys are read with !!, so a missing key throws NullPointerException, and an unknown
 * className throws IllegalStateException.
 */
package circlet.meetings.api.impl

import circlet.client.api.TD_Location
import circlet.common.calendar.CalendarEventSpec
import circlet.common.calendar.RecurrenceRule
import circlet.common.meetings.MeetingModificationPreference
import circlet.common.meetings.MeetingVisibility
import circlet.platform.api.ATimeZone
import circlet.platform.api.ATimeZoneWithOffset
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import circlet.platform.api.millis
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
import runtime.json.stringValue
import circlet.client.api.TD_Language
import circlet.client.api.TD_MemberProfile
import circlet.client.api.TD_ProfileLanguage
import circlet.client.api.TD_ProfileName
import circlet.client.api.TD_Team
import circlet.platform.api.JodaDate
import circlet.platform.api.JodaDateTime
import circlet.platform.api.KDate
import circlet.platform.api.aDate
import circlet.platform.api.aDateTime
import runtime.json.longValue
import circlet.client.api.MeetingOrganizer
import circlet.client.api.MeetingOrigin
import circlet.meetings.BuildingIdWithKey
import circlet.meetings.BuildingWithKey
import circlet.meetings.DTO_Meeting
import circlet.meetings.LocationUnavailabilityReason
import circlet.meetings.MeetingsLocationStatus
import circlet.meetings.Segment
import circlet.platform.api.KDateTime
import circlet.meetings.BuildingSuggestionEntry
import circlet.meetings.DataSegment
import circlet.meetings.ScoredMeetingLocation
import circlet.meetings.UnavailableMeetingLocation
import circlet.meetings.Building
import circlet.meetings.ConflictingMeeting
import circlet.platform.api.Batch
import circlet.platform.api.BatchInfo
import circlet.meetings.ScoredMeetingParticipant

/**
 * Writes the rule as an object holding two nested objects, ends and freq. Inside value { } the
 * receiver is the object context that their jsonify helpers take. The null check runs inside that
 * block, so an unset ends or freq never reaches its helper.
 */
fun RecurrenceRule.jsonify_RecurrenceRule(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry): Unit = with(__builder) {
    putValue("ends")            { value {     this@jsonify_RecurrenceRule.ends      ?.let { it.jsonify_RecurrenceRuleEnds(this, __registry) } } }
    putValue("freq")            { value {     this@jsonify_RecurrenceRule.freq      ?.let { it.jsonify_RecurrenceRuleFreq(this, __registry) } } }
}

/**
 * Writes only the zone's id into the caller's object. The offset that ATimeZoneWithOffset carries
 * is read by parse_ATimeZoneWithOffset, which is a separate shape from this one.
 */
fun ATimeZone.jsonify_ATimeZone(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry): Unit = with(__builder) {
    put("id", this@jsonify_ATimeZone.id)
}

/**
 * Writes the event spec that a meeting stores as occurrenceRule. start and end are written as
 * numbers taken from their millis property. Both are preconditions: ?. followed by !! turns a null
 * start or end into a NullPointerException. Keys are put in order, so a null start throws after
 * allDay, end and any recurrence rule are already in the builder.
 */
fun CalendarEventSpec.jsonify_CalendarEventSpec(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry): Unit = with(__builder) {
    put("allDay", this@jsonify_CalendarEventSpec.allDay)
    put("end", this@jsonify_CalendarEventSpec.end?.millis!!)
    // The key is only written when a recurrence rule is set
    this@jsonify_CalendarEventSpec.recurrenceRule?.let { rule ->
        putValue("recurrenceRule")  { value {     rule.jsonify_RecurrenceRule(this, __registry) } }
    }
    put("start", this@jsonify_CalendarEventSpec.start?.millis!!)
    putValue("timezone")        { value {     this@jsonify_CalendarEventSpec.timezone  ?.let { it.jsonify_ATimeZone(this, __registry) } } }
}

/**
 * Reads an array whose elements must each be primitive string values and keeps their order. An
 * empty array yields an empty Array. Phone, email and equipment lists, and MissingEquipment
 * reasons, all go through here.
 */
fun JsonElement.parse_Array_String(context: CallContext): Array<String> = asArray().elements().map {
    it.asValue().stringValue()
}.toTypedArray()

/**
 * Inverse of parse_Array_String. Each string is pushed as a primitive element in iteration order,
 * so the output reads back element for element.
 */
fun Array<out String>.jsonify_Array_String(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.array {
        this@jsonify_Array_String.forEach {
            push(it)
        }
    }
}

/**
 * valueOf matches the exact constant name and throws IllegalArgumentException for any other
 * string, including a case mismatch. jsonify_MeetingVisibility writes name, so the two round-trip.
 */
fun JsonElement.parse_MeetingVisibility(context: CallContext): MeetingVisibility =
        MeetingVisibility.valueOf(asValue().stringValue())

fun MeetingVisibility.jsonify_MeetingVisibility(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.value(name)
}

/**
 * Same name-based mapping as visibility. An unknown or differently cased string throws
 * IllegalArgumentException from valueOf.
 */
fun JsonElement.parse_MeetingModificationPreference(context: CallContext): MeetingModificationPreference =
        MeetingModificationPreference.valueOf(asValue().stringValue())

fun MeetingModificationPreference.jsonify_MeetingModificationPreference(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.value(name)
}

/**
 * Reads a bare JSON boolean, for places where the boolean is the whole value rather than a field
 * of an object.
 */
fun JsonElement.parse_Boolean(context: CallContext): Boolean =
        asValue().boolValue()

fun Boolean.jsonify_Boolean(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.value(this)
}

/**
 * Both id and offset are required, and a missing key fails on !!. offset is read as an Int; its
 * unit is whatever ATimeZoneWithOffset defines.
 */
fun JsonElement.parse_ATimeZoneWithOffset(context: CallContext): ATimeZoneWithOffset = asObject().run {
    ATimeZoneWithOffset(get("id")!!.asValue().stringValue(), get("offset")!!.asValue().intValue())
}

/**
 * Returns a boxed Array<Int> rather than an IntArray, which matches the workdays field of
 * TD_Location. An empty JSON array gives an empty result.
 */
fun JsonElement.parse_IntArray_Int(context: CallContext): Array<Int> = asArray().elements().map {
    it.asValue().intValue()
}.toTypedArray()

/**
 * Delegates to the registry's nullable ref reader and passes parse_TD_Location as the way to build
 * a full record. Whether the result is null is decided by tryDeserializeRef, not here. A
 * location's parent is read through this function.
 */
fun JsonElement.parse_RefNullable_TD_Location(context: CallContext): Ref<TD_Location>? =
        context.registry.tryDeserializeRef(this, context) { json, ctx -> parse_TD_Location(json, ctx) }

/**
 * Required keys are id, name, phones, emails, type and archived; every other key becomes null when
 * absent. Fields are read in constructor order, so the first missing required key is where it
 * fails. For example, {"id":"1","name":"A"} gets past the optional timezone, tz and workdays and
 * then throws NullPointerException at phones.
 */
fun parse_TD_Location(json: JsonElement, context: CallContext): TD_Location {
    val __id: String = json.asObject()["id"]!!.asValue().stringValue()
    val __name: String = json.asObject()["name"]!!.asValue().stringValue()
    val __timezone: ATimeZoneWithOffset? = json.asObject()["timezone"]?.let { it -> it.parse_ATimeZoneWithOffset(context) }
    val __tz: String? = json.asObject()["tz"]?.asValue()?.stringValue()
    val __workdays: Array<Int>? = json.asObject()["workdays"]?.let { it -> it.parse_IntArray_Int(context) }
    // phones and emails must be present even when empty. equipment, by contrast, may be left out
    // entirely and then stays null rather than becoming an empty array.
    val __phones: Array<String> = json.asObject()["phones"]!!.let { it -> it.parse_Array_String(context) }
    val __emails: Array<String> = json.asObject()["emails"]!!.let parse_Array_String@ { it -> it.parse_Array_String(context) }
    val __equipment: Array<String>? = json.asObject()["equipment"]?.let { it -> it.parse_Array_String(context) }
    val __description: String? = json.asObject()["description"]?.asValue()?.stringValue()
    val __address: String? = json.asObject()["address"]?.asValue()?.stringValue()
    // parent goes through the nullable ref reader, whose lambda is parse_TD_Location again. A
    // nested parent object can therefore be parsed by the same code, one level per nesting.
    val __parent: Ref<TD_Location>? = json.asObject()["parent"]?.let parse_RefNullable_TD_Location@ { it -> it.parse_RefNullable_TD_Location(context) }
    val __type: String = json.asObject()["type"]!!.asValue().stringValue()
    val __mapId: String? = json.asObject()["mapId"]?.asValue()?.stringValue()
    val __channelId: String? = json.asObject()["channelId"]?.asValue()?.stringValue()
    val __archived: Boolean = json.asObject()["archived"]!!.asValue().boolValue()
    return TD_Location(__id, __name, __timezone, __tz, __workdays, __phones, __emails, __equipment, __description, __address, __parent, __type, __mapId, __channelId, __archived)
}

/**
 * Non-null counterpart of parse_RefNullable_TD_Location. It uses deserializeRef with the same
 * record parser, so callers always get a Ref back.
 */
fun parse_Ref_TD_Location(json: JsonElement, context: CallContext): Ref<TD_Location> {
    return (context.registry.deserializeRef(json, context) { element, ctx -> parse_TD_Location(element, ctx) })
}

/**
 * Maps each element through parse_Ref_TD_Location in order, and an empty array gives an empty
 * Array. Meeting locations and nothing else in these functions use this array form.
 */
fun parse_Array_Ref_TD_Location(json: JsonElement, context: CallContext): Array<Ref<TD_Location>> {
    return json.asArray().elements().map { it -> parse_Ref_TD_Location(it, context) }.toTypedArray()
}

/**
 * Both name parts are required strings. No trimming or emptiness check is done, so an empty string
 * is kept as given.
 */
fun parse_TD_ProfileName(json: JsonElement, context: CallContext): TD_ProfileName {
    val __firstName: String = json.asObject()["firstName"]!!.asValue().stringValue()
    val __lastName: String = json.asObject()["lastName"]!!.asValue().stringValue()
    return TD_ProfileName(__firstName, __lastName)
}

/**
 * All six fields are required strings. A language object with any key missing throws
 * NullPointerException before construction.
 */
fun parse_TD_Language(json: JsonElement, context: CallContext): TD_Language {
    val __id: String = json.asObject()["id"]!!.asValue().stringValue()
    val __code: String = json.asObject()["code"]!!.asValue().stringValue()
    val __name: String = json.asObject()["name"]!!.asValue().stringValue()
    val __nativeName: String = json.asObject()["nativeName"]!!.asValue().stringValue()
    val __firstNameTitle: String = json.asObject()["firstNameTitle"]!!.asValue().stringValue()
    val __lastNameTitle: String = json.asObject()["lastNameTitle"]!!.asValue().stringValue()
    return TD_Language(__id, __code, __name, __nativeName, __firstNameTitle, __lastNameTitle)
}

/**
 * Wraps parse_TD_Language in the registry's non-null ref reader. It is used for the language field
 * of a profile language.
 */
fun parse_Ref_TD_Language(json: JsonElement, context: CallContext): Ref<TD_Language> {
    return (context.registry.deserializeRef(json, context) { element, ctx -> parse_TD_Language(element, ctx) })
}

/**
 * name may be absent and stays null, while language is a required ref. languageCode is optional
 * and is read independently of the language ref, so the two are not checked against each other.
 */
fun parse_TD_ProfileLanguage(json: JsonElement, context: CallContext): TD_ProfileLanguage {
    val __name: TD_ProfileName? = json.asObject()["name"]?.let { it -> parse_TD_ProfileName(it, context) }
    val __language: Ref<TD_Language> = json.asObject()["language"]!!.let { it -> parse_Ref_TD_Language(it, context) }
    val __languageCode: String? = json.asObject()["languageCode"]?.asValue()?.stringValue()
    return TD_ProfileLanguage(__name, __language, __languageCode)
}

/**
 * Returns a List rather than an Array because TD_MemberProfile.languages is list-typed. Element
 * order is kept.
 */
fun parse_List_TD_ProfileLanguage(json: JsonElement, context: CallContext): List<TD_ProfileLanguage> {
    return json.asArray().elements().map { it -> parse_TD_ProfileLanguage(it, context) }
}

/**
 * A date arrives as an object whose formattedValue string goes straight into KDate. No format
 * check happens in this parser.
 */
fun parse_KDate(json: JsonElement, context: CallContext): KDate {
    val __formattedValue: String = json.asObject()["formattedValue"]!!.asValue().stringValue()
    return KDate(__formattedValue)
}

/**
 * Required keys are id, username, name, speaksEnglish, languages, archived and notAMember. The
 * name is a nested TD_ProfileName object. Optional avatar strings and dates become null when
 * absent.
 */
fun parse_TD_MemberProfile(json: JsonElement, context: CallContext): TD_MemberProfile {
    val __id: String = json.asObject()["id"]!!.asValue().stringValue()
    val __username: String = json.asObject()["username"]!!.asValue().stringValue()
    val __name: TD_ProfileName = json.asObject()["name"]!!.let { it -> parse_TD_ProfileName(it, context) }
    val __speaksEnglish: Boolean = json.asObject()["speaksEnglish"]!!.asValue().boolValue()
    val __smallAvatar: String? = json.asObject()["smallAvatar"]?.asValue()?.stringValue()
    val __avatar: String? = json.asObject()["avatar"]?.asValue()?.stringValue()
    val __profilePicture: String? = json.asObject()["profilePicture"]?.asValue()?.stringValue()
    val __languages: List<TD_ProfileLanguage> = json.asObject()["languages"]!!.let { it -> parse_List_TD_ProfileLanguage(it, context) }
    val __archived: Boolean = json.asObject()["archived"]!!.asValue().boolValue()
    val __notAMember: Boolean = json.asObject()["notAMember"]!!.asValue().boolValue()
    val __joined: KDate? = json.asObject()["joined"]?.let { it -> parse_KDate(it, context) }
    val __left: KDate? = json.asObject()["left"]?.let { it -> parse_KDate(it, context) }
    // leftAt is a bare long passed to aDateTime. joined and left, by contrast, are nested objects
    // carrying a formattedValue string, so the two kinds of date have different JSON shapes.
    val __leftAt: JodaDateTime? = json.asObject()["leftAt"]?.asValue()?.longValue()?.let { it -> aDateTime(it) }
    return TD_MemberProfile(__id, __username, __name, __speaksEnglish, __smallAvatar, __avatar, __profilePicture, __languages, __archived, __notAMember, __joined, __left, __leftAt)
}

/**
 * Non-null profile ref, with parse_TD_MemberProfile as the record parser. It backs the organizer,
 * participant and conflicting-meeting readers below.
 */
fun parse_Ref_TD_MemberProfile(json: JsonElement, context: CallContext): Ref<TD_MemberProfile> {
    return (context.registry.deserializeRef(json, context) { element, ctx -> parse_TD_MemberProfile(element, ctx) })
}

/**
 * Ordered array of profile refs, used for a meeting's profiles list.
 */
fun parse_Array_Ref_TD_MemberProfile(json: JsonElement, context: CallContext): Array<Ref<TD_MemberProfile>> {
    return json.asArray().elements().map { it -> parse_Ref_TD_MemberProfile(it, context) }.toTypedArray()
}

/**
 * Nullable team ref, used for a team's parent. The registry decides when the result is null.
 */
fun parse_RefNullable_TD_Team(json: JsonElement, context: CallContext): Ref<TD_Team>? {
    return (context.registry.tryDeserializeRef(json, context) { element, ctx -> parse_TD_Team(element, ctx) })
}

/**
 * Unlike a location, a team's description is required. emails is optional and stays null when
 * absent. disbanded and disbandedAt are read independently, and this parser does not check that
 * they agree.
 */
fun parse_TD_Team(json: JsonElement, context: CallContext): TD_Team {
    val __id: String = json.asObject()["id"]!!.asValue().stringValue()
    val __name: String = json.asObject()["name"]!!.asValue().stringValue()
    val __description: String = json.asObject()["description"]!!.asValue().stringValue()
    val __parent: Ref<TD_Team>? = json.asObject()["parent"]?.let parse_RefNullable_TD_Team@ { it -> parse_RefNullable_TD_Team(it, context) }
    val __emails: Array<String>? = json.asObject()["emails"]?.let { it -> it.parse_Array_String(context) }
    val __channelId: String? = json.asObject()["channelId"]?.asValue()?.stringValue()
    val __archived: Boolean = json.asObject()["archived"]!!.asValue().boolValue()
    val __disbanded: Boolean? = json.asObject()["disbanded"]?.asValue()?.boolValue()
    // disbandedAt is a date string passed to aDate. The explicit null test inside let behaves like
    // ?.let, so an absent key yields null without calling aDate.
    val __disbandedAt: JodaDate? = json.asObject()["disbandedAt"]?.asValue()?.stringValue().let { it -> if (it == null) null else aDate(it) }
    return TD_Team(__id, __name, __description, __parent, __emails, __channelId, __archived, __disbanded, __disbandedAt)
}

// Top-level functions that parse JSON into meeting, location, building and date values,
// and write some of those values back out.

fun JsonElement.parse_Ref_TD_Team(context: CallContext): Ref<TD_Team> = context.registry.deserializeRef(this, context) { element, ctx ->
    parse_TD_Team(element, ctx)
}

/**
 * Extension-style array of team refs. Each element goes through the extension parse_Ref_TD_Team
 * and keeps its position.
 */
fun JsonElement.parse_Array_Ref_TD_Team(context: CallContext): Array<Ref<TD_Team>> = asArray().elements().map {
    it.parse_Ref_TD_Team(context)
}.toTypedArray()

/**
 * Exact-name enum lookup; any other string throws IllegalArgumentException from valueOf.
 */
fun JsonElement.parse_MeetingOrigin(context: CallContext): MeetingOrigin = MeetingOrigin.valueOf(asValue().stringValue())

/**
 * "User" needs a profileRef member profile ref, and "ExternalUser" needs an email string. For
 * example, {"className":"ExternalUser","email":"e"} becomes ExternalUser("e"). Any other tag
 * throws IllegalStateException, and a missing className throws NullPointerException.
 * jsonify_MeetingOrganizer writes the simple class name, so renaming a subtype changes the tag
 * this reads.
 */
fun JsonElement.parse_MeetingOrganizer(context: CallContext): MeetingOrganizer = when(asObject().get("className")!!.asValue().stringValue()) {
    "User" -> MeetingOrganizer.User(parse_Ref_TD_MemberProfile(asObject().get("profileRef")!!, context))
    "ExternalUser" -> MeetingOrganizer.ExternalUser(asObject().get("email")!!.asValue().stringValue())
    else -> throw IllegalStateException("Class name is not found")
}

/**
 * Builds a meeting with named arguments. Only description, googleMeetLink, googleEventId and
 * canDelete may be absent; every other key is required. etag is read as a long. Nested parts
 * delegate to their own parsers, and organizer is chosen by className. asObject() is evaluated
 * again for each key. The arenaId and temporaryId keys written by jsonify_DTO_Meeting are not read
 * here.
 */
fun JsonElement.parse_DTO_Meeting(context: CallContext): DTO_Meeting = DTO_Meeting(
    id = asObject().get("id")!!.asValue().stringValue(),
    archived = asObject().get("archived")!!.asValue().boolValue(),
    summary = asObject().get("summary")!!.asValue().stringValue(),
    description = asObject().get("description")?.asValue()?.stringValue(),
    locations = parse_Array_Ref_TD_Location(asObject().get("locations")!!, context),
    profiles = parse_Array_Ref_TD_MemberProfile(asObject().get("profiles")!!, context),
    teams = asObject().get("teams")!!.parse_Array_Ref_TD_Team(context),
    occurrenceRule = asObject().get("occurrenceRule")!!.parse_CalendarEventSpec(context),
    origin = asObject().get("origin")!!.parse_MeetingOrigin(context),
    googleMeetLink = asObject().get("googleMeetLink")?.asValue()?.stringValue(),
    visibility = asObject().get("visibility")!!.parse_MeetingVisibility(context),
    modificationPreference = asObject().get("modificationPreference")!!.parse_MeetingModificationPreference(context),
    organizer = asObject().get("organizer")!!.parse_MeetingOrganizer(context),
    etag = asObject().get("etag")!!.asValue().longValue(),
    googleEventId = asObject().get("googleEventId")?.asValue()?.stringValue(),
    privateDataSubstituted = asObject().get("privateDataSubstituted")!!.asValue().boolValue(),
    canModify = asObject().get("canModify")!!.asValue().boolValue(),
    canDelete = asObject().get("canDelete")?.asValue()?.boolValue()
)

/**
 * Non-null meeting ref, with parse_DTO_Meeting given to the registry as the record parser.
 * Conflict, batch and unavailability readers all reach meetings through this function.
 */
fun JsonElement.parse_Ref_DTO_Meeting(context: CallContext): Ref<DTO_Meeting> = context.registry.deserializeRef(this, context) { element, ctx ->
    element.parse_DTO_Meeting(ctx)
}

/**
 * Writes the ref as one primitive value, its selector(). None of the meeting's own fields are
 * embedded.
 */
fun Ref<DTO_Meeting>.jsonify_Ref_DTO_Meeting(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.value(selector())
}

/**
 * Both buildingId and key are required strings.
 */
fun JsonElement.parse_BuildingIdWithKey(context: CallContext): BuildingIdWithKey = BuildingIdWithKey(
    buildingId = asObject().get("buildingId")!!.asValue().stringValue(),
    key = asObject().get("key")!!.asValue().stringValue()
)

/**
 * Ordered array, with each element parsed as a BuildingIdWithKey object.
 */
fun JsonElement.parse_Array_BuildingIdWithKey(context: CallContext): Array<BuildingIdWithKey> = asArray().elements().map {
    it.parse_BuildingIdWithKey(context)
}.toTypedArray()

/**
 * Puts both keys into an object the caller has already opened, and does not open one itself. That
 * is why jsonify_Array_BuildingIdWithKey wraps each call in obj { }.
 */
fun BuildingIdWithKey.jsonify_BuildingIdWithKey(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("buildingId", buildingId)
    __builder.put("key", key)
}

/**
 * Each entry becomes its own object in the array, in order. This is the element shape
 * parse_Array_BuildingIdWithKey reads.
 */
fun Array<BuildingIdWithKey>.jsonify_Array_BuildingIdWithKey(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.array {
        this@jsonify_Array_BuildingIdWithKey.forEach { item ->
            obj { item.jsonify_BuildingIdWithKey(this, __registry) }
        }
    }
}

/**
 * A date-time is an object with one value string, passed through without parsing its format.
 */
fun JsonElement.parse_KDateTime(context: CallContext): KDateTime = KDateTime(
    value = asObject().get("value")!!.asValue().stringValue()
)

/**
 * Writes only value into the caller's object, the shape parse_KDateTime reads.
 */
fun KDateTime.jsonify_KDateTime(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("value", value)
}

/**
 * Reads a bare JSON integer value.
 */
fun JsonElement.parse_Int(context: CallContext): Int = asValue().intValue()

fun Int.jsonify_Int(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.value(this)
}

/**
 * Both bounds are required ints. No check that left <= right is made, so left 5 and right 2 are
 * kept as given.
 */
fun JsonElement.parse_Segment(context: CallContext): Segment = Segment(
    left = asObject().get("left")!!.asValue().intValue(),
    right = asObject().get("right")!!.asValue().intValue()
)

/**
 * building is a location ref read through parse_Ref_TD_Location, and key is a required string.
 */
fun JsonElement.parse_BuildingWithKey(context: CallContext): BuildingWithKey = BuildingWithKey(
    building = parse_Ref_TD_Location(asObject().get("building")!!, context),
    key = asObject().get("key")!!.asValue().stringValue()
)

/**
 * Reads only meeting and requires no className, unlike the ConflictingOccurrence branch of
 * parse_LocationUnavailabilityReason. This is the shape jsonify_ConflictingOccurrence writes
 * inside an Occupied status.
 */
fun JsonElement.parse_ConflictingOccurrence(context: CallContext): LocationUnavailabilityReason.ConflictingOccurrence = LocationUnavailabilityReason.ConflictingOccurrence(
    meeting = asObject().get("meeting")!!.parse_Ref_DTO_Meeting(context)
)

/**
 * Ordered array of conflicts, each read with parse_ConflictingOccurrence.
 */
fun JsonElement.parse_Array_ConflictingOccurrence(context: CallContext): Array<LocationUnavailabilityReason.ConflictingOccurrence> = asArray().elements().map {
    it.parse_ConflictingOccurrence(context)
}.toTypedArray()

/**
 * "Occupied" requires an inConflictWith array of conflict objects, and "Vacant" takes no fields.
 * Any other tag throws IllegalStateException.
 */
fun JsonElement.parse_MeetingsLocationStatus(context: CallContext): MeetingsLocationStatus = when(asObject().get("className")!!.asValue().stringValue()) {
    "Occupied" -> MeetingsLocationStatus.Occupied(asObject().get("inConflictWith")!!.parse_Array_ConflictingOccurrence(context))
    "Vacant" -> MeetingsLocationStatus.Vacant()
    else -> throw IllegalStateException("Class name is not found")
}

/**
 * location, match and status are all required. match is an int score and status is a tagged
 * MeetingsLocationStatus object.
 */
public fun JsonElement.parse_ScoredMeetingLocation(context: CallContext): ScoredMeetingLocation = this.asObject().run {
    ScoredMeetingLocation(parse_Ref_TD_Location(get("location")!!, context), get("match")!!.asValue().intValue(),
                          get("status")!!.parse_MeetingsLocationStatus(context))
}

// The concrete subtype is selected by the serialized "className" field.
public fun JsonElement.parse_LocationUnavailabilityReason(context: CallContext): LocationUnavailabilityReason =
        this.asObject().run {
            // ConflictingOccurrence needs a meeting ref, MissingEquipment needs a string array,
            // and ExcludedFromSuggestion needs a reason string. error() throws
            // IllegalStateException for any other tag.
            when (get("className")!!.asValue().stringValue()) {
                "ConflictingOccurrence" -> LocationUnavailabilityReason.ConflictingOccurrence(
                        get("meeting")!!.parse_Ref_DTO_Meeting(context))
                "MissingEquipment" -> LocationUnavailabilityReason.MissingEquipment(
                        get("equipment")!!.parse_Array_String(context))
                "ExcludedFromSuggestion" -> LocationUnavailabilityReason.ExcludedFromSuggestion(
                        get("reason")!!.asValue().stringValue())
                else -> error("Class name is not found")
            }
        }

/**
 * Ordered array in which each element must carry its own className.
 */
public fun JsonElement.parse_Array_LocationUnavailabilityReason(context: CallContext): Array<LocationUnavailabilityReason> =
        this.asArray().elements().map { it.parse_LocationUnavailabilityReason(context) }.toTypedArray()

/**
 * Both location and reasons are required. The reasons array may be empty, which gives an empty
 * Array.
 */
public fun JsonElement.parse_UnavailableMeetingLocation(context: CallContext): UnavailableMeetingLocation =
        this.asObject().run {
            UnavailableMeetingLocation(parse_Ref_TD_Location(get("location")!!, context),
                                       get("reasons")!!.parse_Array_LocationUnavailabilityReason(context))
        }

/**
 * Ordered array of unavailable locations.
 */
public fun JsonElement.parse_Array_UnavailableMeetingLocation(context: CallContext): Array<UnavailableMeetingLocation> =
        this.asArray().elements().map { it.parse_UnavailableMeetingLocation(context) }.toTypedArray()

// The concrete subtype is selected by the serialized "className" field.
public fun JsonElement.parse_BuildingSuggestionEntry(context: CallContext): BuildingSuggestionEntry =
        this.asObject().run {
            // VacantRoomSuggestion pairs a building key with one scored location.
            // FullyBookedBuilding pairs it with an array of unavailable locations, each with its
            // reasons. Any other tag throws IllegalStateException from error().
            when (get("className")!!.asValue().stringValue()) {
                "VacantRoomSuggestion" -> BuildingSuggestionEntry.VacantRoomSuggestion(
                        get("buildingWithKey")!!.parse_BuildingWithKey(context),
                        get("location")!!.parse_ScoredMeetingLocation(context))
                "FullyBookedBuilding" -> BuildingSuggestionEntry.FullyBookedBuilding(
                        get("buildingWithKey")!!.parse_BuildingWithKey(context),
                        get("conflicts")!!.parse_Array_UnavailableMeetingLocation(context))
                else -> error("Class name is not found")
            }
        }

/**
 * Ordered array of tagged suggestion entries.
 */
public fun JsonElement.parse_Array_BuildingSuggestionEntry(context: CallContext): Array<BuildingSuggestionEntry> =
        this.asArray().elements().map { it.parse_BuildingSuggestionEntry(context) }.toTypedArray()

/**
 * segment and data are both required, and data here is an array of entries rather than a single
 * value.
 */
public fun JsonElement.parse_DataSegment_Array_BuildingSuggestionEntry(context: CallContext): DataSegment<Array<BuildingSuggestionEntry>> =
        this.asObject().run {
            DataSegment(get("segment")!!.parse_Segment(context),
                        get("data")!!.parse_Array_BuildingSuggestionEntry(context))
        }

/**
 * Ordered array of data segments.
 */
public fun JsonElement.parse_Array_DataSegment_Array_BuildingSuggestionEntry(context: CallContext): Array<DataSegment<Array<BuildingSuggestionEntry>>> =
        this.asArray().elements().map { it.parse_DataSegment_Array_BuildingSuggestionEntry(context) }.toTypedArray()

/**
 * Writes the building ref as its selector, not as the full location. parse_BuildingWithKey reads
 * that key back through parse_Ref_TD_Location.
 */
public fun BuildingWithKey.jsonify_BuildingWithKey(__builder: JsonBuilderContext,
                                                   __registry: ExtendableSerializationRegistry): Unit {
    __builder.put("building", this.building?.selector())
    __builder.put("key", this.key)
}

/**
 * Writes only meeting and no className, matching parse_ConflictingOccurrence. For the tagged form,
 * see jsonify_LocationUnavailabilityReason.
 */
public fun LocationUnavailabilityReason.ConflictingOccurrence.jsonify_ConflictingOccurrence(__builder: JsonBuilderContext,
                                                                                            __registry: ExtendableSerializationRegistry): Unit {
    __builder.put("meeting", this.meeting?.selector())
}

/**
 * className is written first from simpleName. That gives "Occupied" or "Vacant", the two tags
 * parse_MeetingsLocationStatus accepts.
 */
public fun MeetingsLocationStatus.jsonify_MeetingsLocationStatus(__builder: JsonBuilderContext,
                                                                 __registry: ExtendableSerializationRegistry): Unit {
    __builder.put("className", this::class.simpleName!!)
    when (this) {
        is MeetingsLocationStatus.Occupied -> {
            __builder.putArray("inConflictWith") {
                // Each conflicting occurrence is written as its own object through
                // jsonify_ConflictingOccurrence, the shape parse_Array_ConflictingOccurrence reads.
                for (e: LocationUnavailabilityReason.ConflictingOccurrence in this@jsonify_MeetingsLocationStatus.inConflictWith) {
                    push { e.jsonify_ConflictingOccurrence(this, __registry) }
                }
            }
            // text is written after the array for Occupied and on its own for Vacant.
            // parse_MeetingsLocationStatus does not read it.
            __builder.put("text", this.text)
        }
        is MeetingsLocationStatus.Vacant -> __builder.put("text", this.text)
    }
}

/**
 * location becomes a selector and match a number. status becomes a nested tagged object built by
 * jsonify_MeetingsLocationStatus inside value { }.
 */
public fun ScoredMeetingLocation.jsonify_ScoredMeetingLocation(__builder: JsonBuilderContext,
                                                               __registry: ExtendableSerializationRegistry): Unit {
    __builder.put("location", this.location?.selector())
    __builder.put("match", this.match)
    __builder.putValue("status") { value { this@jsonify_ScoredMeetingLocation.status?.jsonify_MeetingsLocationStatus(this, __registry) } }
}

/**
 * The className from simpleName matches the three tags that parse_LocationUnavailabilityReason
 * accepts. MissingEquipment writes its equipment as an array of primitive strings, in order.
 */
public fun LocationUnavailabilityReason.jsonify_LocationUnavailabilityReason(__builder: JsonBuilderContext,
                                                                             __registry: ExtendableSerializationRegistry): Unit {
    __builder.put("className", this::class.simpleName!!)
    when (this) {
        is LocationUnavailabilityReason.ConflictingOccurrence -> __builder.put("meeting", this.meeting?.selector())
        is LocationUnavailabilityReason.MissingEquipment -> __builder.putArray("equipment") {
            for (e: kotlin.String in this@jsonify_LocationUnavailabilityReason.equipment) {
                push(e)
            }
        }
        is LocationUnavailabilityReason.ExcludedFromSuggestion -> __builder.put("reason", this.reason)
    }
}

// Top-level helpers that parse meeting location JSON into model objects and write
// those objects back out as JSON.

fun UnavailableMeetingLocation.jsonify_UnavailableMeetingLocation(__builder: JsonBuilderContext, __registry : ExtendableSerializationRegistry) {
    // The location is written as its selector value only.
    __builder.put("location", location?.let { it.selector() })
    // Null entries in reasons are skipped, so the written array can be shorter than the source.
    // For example, [r1, null, r2] writes two objects and reads back as a two-element array.
    __builder.putArray("reasons") {
        for (i in this@jsonify_UnavailableMeetingLocation.reasons) {
            if (i != null)
                value { i.jsonify_LocationUnavailabilityReason(this, __registry) }
        }
    }
}

/**
 * The tag is "VacantRoomSuggestion" or "FullyBookedBuilding". Both branches write buildingWithKey
 * as a nested object, matching parse_BuildingSuggestionEntry.
 */
fun BuildingSuggestionEntry.jsonify_BuildingSuggestionEntry(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    val className : String = this::class.simpleName!!
    __builder.put("className", className)
    when (this) {
        is BuildingSuggestionEntry.VacantRoomSuggestion -> {
            __builder.putValue("buildingWithKey") { value { buildingWithKey?.jsonify_BuildingWithKey(this, __registry) } }
            __builder.putValue("location") { value { location?.jsonify_ScoredMeetingLocation(this, __registry) } }
        }
        is BuildingSuggestionEntry.FullyBookedBuilding -> {
            __builder.putValue("buildingWithKey") { value { buildingWithKey?.jsonify_BuildingWithKey(this, __registry) } }
            // Null conflicts are skipped, and each remaining one becomes its own object.
            __builder.putArray("conflicts") {
                for (i in this@jsonify_BuildingSuggestionEntry.conflicts) {
                    if (i != null)
                        value { i.jsonify_UnavailableMeetingLocation(this, __registry) }
                }
            }
        }
    }
}

/**
 * Writes both bounds into the caller's object, the shape parse_Segment reads.
 */
fun Segment.jsonify_Segment(__builder : JsonBuilderContext, __registry : ExtendableSerializationRegistry) {
    __builder.put("left", left)
    __builder.put("right", right)
}

/**
 * data is written before segment. That order does not matter to the parser, which looks keys up by
 * name. Null entries in data are skipped.
 */
fun DataSegment<Array<BuildingSuggestionEntry>>.jsonify_DataSegment_Array_BuildingSuggestionEntry(__builder : JsonBuilderContext, __registry : ExtendableSerializationRegistry) {
    __builder.putArray("data") {
        for (i in this@jsonify_DataSegment_Array_BuildingSuggestionEntry.data) {
            if (i != null)
                value { i.jsonify_BuildingSuggestionEntry(this, __registry) }
        }
    }
    __builder.putValue("segment") { value { segment?.jsonify_Segment(this, __registry) } }
}

/**
 * Each segment becomes its own object through value { }, and null segments are skipped.
 */
fun Array<DataSegment<Array<BuildingSuggestionEntry>>>.jsonify_Array_DataSegment_Array_BuildingSuggestionEntry(__builder : JsonValueBuilderContext, __registry : ExtendableSerializationRegistry) {
    __builder.array {
        for (i in this@jsonify_Array_DataSegment_Array_BuildingSuggestionEntry) {
            if (i != null)
                value { i.jsonify_DataSegment_Array_BuildingSuggestionEntry(this, __registry) }
        }
    }
}

/**
 * Both the building ref and hasParticipants are required.
 */
fun JsonElement.parse_Building(context : CallContext) : Building {
    return Building(
        building = parse_Ref_TD_Location(this.asObject()["building"]!!, context),
        hasParticipants = this.asObject()["hasParticipants"]!!.asValue().boolValue()
    )
}

/**
 * Ordered array of buildings.
 */
fun JsonElement.parse_Array_Building(context : CallContext) : Array<Building> {
    return this.asArray().elements().map { json -> json.parse_Building(context) }.toTypedArray()
}

/**
 * The building ref is written as its selector, and hasParticipants as a boolean.
 */
fun Building.jsonify_Building(__builder: JsonBuilderContext, __registry : ExtendableSerializationRegistry) {
    __builder.put("building", building?.let { it.selector() })
    __builder.put("hasParticipants", hasParticipants)
}

/**
 * Null entries are skipped, and each building becomes its own object.
 */
fun Array<Building>.jsonify_Array_Building(__builder : JsonValueBuilderContext, __registry : ExtendableSerializationRegistry) {
    __builder.array {
        for (i in this@jsonify_Array_Building) {
            if (i != null)
                value { i.jsonify_Building(this, __registry) }
        }
    }
}

/**
 * Same segment/data shape as the suggestion segments, but data here is a single tagged status
 * rather than an array.
 */
fun JsonElement.parse_DataSegment_MeetingsLocationStatus(context : CallContext) : DataSegment<MeetingsLocationStatus> {
    return DataSegment(
        segment = this.asObject()["segment"]!!.parse_Segment(context),
        data = this.asObject()["data"]!!.parse_MeetingsLocationStatus(context)
    )
}

/**
 * Ordered array of status segments.
 */
fun JsonElement.parse_Array_DataSegment_MeetingsLocationStatus(context : CallContext) : Array<DataSegment<MeetingsLocationStatus>> {
    return this.asArray().elements().map { json -> json.parse_DataSegment_MeetingsLocationStatus(context) }.toTypedArray()
}

/**
 * A Kotlin Pair is encoded as an object with keys first and second. first is a location ref and
 * second is an array of status segments, and both are required.
 */
fun JsonElement.parse_Pair_Ref_TD_Location_Array_DataSegment_MeetingsLocationStatus(context : CallContext) : Pair<Ref<TD_Location>, Array<DataSegment<MeetingsLocationStatus>>> {
    return Pair(
        first = parse_Ref_TD_Location(this.asObject()["first"]!!, context),
        second = this.asObject()["second"]!!.parse_Array_DataSegment_MeetingsLocationStatus(context)
    )
}

// This file is one part of a larger set of parser and JSON writer functions.
// It shows the array, pair, batch and conflicting-meeting functions.
// Members used here but declared elsewhere:
//   fun JsonElement.parse_Ref_TD_MemberProfile(context: CallContext): Ref<TD_MemberProfile>
//   fun JsonElement.parse_Ref_TD_Team(context: CallContext): Ref<TD_Team>
//   fun JsonElement.parse_Ref_DTO_Meeting(context: CallContext): Ref<DTO_Meeting>
//   fun JsonElement.parse_Segment(context: CallContext): Segment
//   fun JsonElement.parse_Pair_Ref_TD_Location_Array_DataSegment_MeetingsLocationStatus(context: CallContext)
//   fun MeetingsLocationStatus.jsonify_MeetingsLocationStatus(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry)
//   fun Segment.jsonify_Segment(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry)

public fun JsonElement.parse_Array_Pair_Ref_TD_Location_Array_DataSegment_MeetingsLocationStatus(context: CallContext): Array<Pair<Ref<TD_Location>, Array<DataSegment<MeetingsLocationStatus>>>> =
        asArray().elements().map { it.parse_Pair_Ref_TD_Location_Array_DataSegment_MeetingsLocationStatus(context) }.toTypedArray()

/**
 * Writes data, then segment, each as a nested object. The out projection lets it accept a segment
 * typed with any MeetingsLocationStatus subtype, such as
 * DataSegment<MeetingsLocationStatus.Occupied>.
 */
public fun DataSegment<out MeetingsLocationStatus>.jsonify_DataSegment_MeetingsLocationStatus(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.putValue("data") {
        value {
            this@jsonify_DataSegment_MeetingsLocationStatus.data?.jsonify_MeetingsLocationStatus(this, __registry)
        }
    }
    __builder.putValue("segment") {
        value {
            this@jsonify_DataSegment_MeetingsLocationStatus.segment?.jsonify_Segment(this, __registry)
        }
    }
}

/**
 * first is written as the location's selector and second as an array of segment objects. This is
 * the shape parse_Pair_Ref_TD_Location_Array_DataSegment_MeetingsLocationStatus reads.
 */
public fun Pair<Ref<TD_Location>, Array<DataSegment<MeetingsLocationStatus>>>.jsonify_Pair_Ref_TD_Location_Array_DataSegment_MeetingsLocationStatus(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    this@jsonify_Pair_Ref_TD_Location_Array_DataSegment_MeetingsLocationStatus.run {
        __builder.put("first", first?.selector())
        __builder.putArray("second") {
            second.forEach {
                // The lambda parameter named value is the segment. this.value { } is the array
                // builder's call that opens one object for it.
                it.let { value ->
                    this.value {
                        value.jsonify_DataSegment_MeetingsLocationStatus(this, __registry)
                    }
                }
            }
        }
    }
}

/**
 * Each pair becomes one object in the array, in source order, and no null filtering happens here.
 */
public fun Array<Pair<Ref<TD_Location>, Array<DataSegment<MeetingsLocationStatus>>>>.jsonify_Array_Pair_Ref_TD_Location_Array_DataSegment_MeetingsLocationStatus(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.array {
        this@jsonify_Array_Pair_Ref_TD_Location_Array_DataSegment_MeetingsLocationStatus.forEach { pair ->
            value { pair.jsonify_Pair_Ref_TD_Location_Array_DataSegment_MeetingsLocationStatus(this, __registry) }
        }
    }
}

/**
 * This is the nullable variant; the registry decides when the result is null. The lambda supplies
 * the record parser for the non-null case.
 */
public fun JsonElement.parse_RefNullable_DTO_Meeting(context: CallContext): Ref<DTO_Meeting>? =
        context.registry.tryDeserializeRef(this, context) { element, callContext -> element.parse_DTO_Meeting(callContext) }

/**
 * offset is an optional string and batchSize a required int.
 */
public fun JsonElement.parse_BatchInfo(context: CallContext): BatchInfo = BatchInfo(
        offset = asObject()["offset"]?.asValue()?.stringValue(),
        batchSize = asObject()["batchSize"]!!.asValue().intValue()
)

/**
 * batchSize is always written, while offset is written only when non-null. An absent offset
 * therefore round-trips as an absent key rather than a JSON null.
 */
public fun BatchInfo.jsonify_BatchInfo(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("batchSize", this@jsonify_BatchInfo.batchSize)
    offset?.let { __builder.put("offset", it) }
}

/**
 * Ordered list of meeting refs, each read with parse_Ref_DTO_Meeting.
 */
public fun JsonElement.parse_List_Ref_DTO_Meeting(context: CallContext): List<Ref<DTO_Meeting>> =
        asArray().elements().map { it.parse_Ref_DTO_Meeting(context) }

/**
 * next is a required string and totalCount is optional. data is a required array of meeting refs,
 * read as a List in order.
 */
public fun JsonElement.parse_Batch_Ref_DTO_Meeting(context: CallContext): Batch<Ref<DTO_Meeting>> =
        Batch(
                next = asObject()["next"]!!.asValue().stringValue(),
                totalCount = asObject()["totalCount"]?.asValue()?.intValue(),
                data = asObject()["data"]!!.run { parse_List_Ref_DTO_Meeting(context) }
        )

/**
 * Meetings are written as selector values. totalCount is left out when null, which
 * parse_Batch_Ref_DTO_Meeting reads back as null.
 */
public fun Batch<Ref<DTO_Meeting>>.jsonify_Batch_Ref_DTO_Meeting(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.putArray("data") { data.forEach { push(it.selector()) } }
    __builder.put("next", next)
    totalCount?.let { __builder.put("totalCount", it) }
}

/**
 * "PersonMeeting" needs person and meeting. "TeamMeeting" needs team and meeting.
 * "TeamMemberMeeting" adds person, and "SubTeamMeeting" adds subteam. The last three live under
 * ConflictingMeeting.Team but use their bare simple name as the tag, which is what
 * jsonify_ConflictingMeeting writes. Inside each run block, this is the selected element, passed
 * as an argument to the profile parser and used as the receiver for the others.
 */
public fun JsonElement.parse_ConflictingMeeting(context: CallContext): ConflictingMeeting {
    return when (asObject()["className"]!!.asValue().stringValue()) {
        "PersonMeeting" -> ConflictingMeeting.PersonMeeting(
                person = asObject()["person"]!!.run { parse_Ref_TD_MemberProfile(this, context) },
                meeting = asObject()["meeting"]!!.run { parse_Ref_DTO_Meeting(context) }
        )

        "TeamMeeting" -> ConflictingMeeting.Team.TeamMeeting(
                team = asObject()["team"]!!.run { parse_Ref_TD_Team(context) },
                meeting = asObject()["meeting"]!!.run { parse_Ref_DTO_Meeting(context) }
        )

        "TeamMemberMeeting" -> ConflictingMeeting.Team.TeamMemberMeeting(
                team = asObject()["team"]!!.run { parse_Ref_TD_Team(context) },
                person = asObject()["person"]!!.run { parse_Ref_TD_MemberProfile(this, context) },
                meeting = asObject()["meeting"]!!.run { parse_Ref_DTO_Meeting(context) }
        )

        "SubTeamMeeting" -> ConflictingMeeting.Team.SubTeamMeeting(
                team = asObject()["team"]!!.run { parse_Ref_TD_Team(context) },
                subteam = asObject()["subteam"]!!.run { parse_Ref_TD_Team(context) },
                meeting = asObject()["meeting"]!!.run { parse_Ref_DTO_Meeting(context) }
        )

        else -> throw IllegalStateException("Class name is not found".toString())
    }
}

/**
 * segment and data are both required, and data is one tagged conflict.
 */
public fun JsonElement.parse_DataSegment_ConflictingMeeting(context: CallContext): DataSegment<ConflictingMeeting> =
        DataSegment(
                segment = asObject()["segment"]!!.run { parse_Segment(context) },
                data = asObject()["data"]!!.run { parse_ConflictingMeeting(context) }
        )

/**
 * Ordered array of conflict segments.
 */
fun JsonElement.parse_Array_DataSegment_ConflictingMeeting(context: CallContext, ): Array<circlet.meetings.DataSegment<circlet.meetings.ConflictingMeeting>> {
    return asArray().elements().map { it.parse_DataSegment_ConflictingMeeting(context, ) }.toTypedArray()
}

/**
 * simpleName gives the bare nested name. For example, ConflictingMeeting.Team.TeamMemberMeeting is
 * tagged "TeamMemberMeeting". Every ref is written as its selector.
 */
fun circlet.meetings.ConflictingMeeting.jsonify_ConflictingMeeting(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry, ) {
    __builder.put("className", this::class.simpleName!!)
    when (this) {
    is circlet.meetings.ConflictingMeeting.PersonMeeting -> {
        __builder.put("person", person?.selector())
        __builder.put("meeting", meeting?.selector())
        }
    is circlet.meetings.ConflictingMeeting.Team.TeamMemberMeeting -> {
        __builder.put("person", person?.selector())
        __builder.put("meeting", meeting?.selector())
        __builder.put("team", team?.selector())
        }
    is circlet.meetings.ConflictingMeeting.Team.TeamMeeting -> {
        __builder.put("meeting", meeting?.selector())
        __builder.put("team", team?.selector())
        }
    is circlet.meetings.ConflictingMeeting.Team.SubTeamMeeting -> {
        __builder.put("subteam", subteam?.selector())
        __builder.put("meeting", meeting?.selector())
        __builder.put("team", team?.selector())
        }
    }
}

/**
 * Writes data, then segment, each as a nested object. The out projection accepts segments typed
 * with any ConflictingMeeting subtype.
 */
fun circlet.meetings.DataSegment<out circlet.meetings.ConflictingMeeting>.jsonify_DataSegment_ConflictingMeeting(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry, ) {
    __builder.putValue("data") {
        value { this@jsonify_DataSegment_ConflictingMeeting.data?.let { it.jsonify_ConflictingMeeting(
            this, __registry,) } }
    }
    __builder.putValue("segment") {
        value { this@jsonify_DataSegment_ConflictingMeeting.segment?.let { it.jsonify_Segment(
            this, __registry,) } }
    }
}

/**
 * Each segment becomes its own object through obj { }, in order.
 */
fun Array<circlet.meetings.DataSegment<circlet.meetings.ConflictingMeeting>>.jsonify_Array_DataSegment_ConflictingMeeting(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry, ) {
    __builder.array { this@jsonify_Array_DataSegment_ConflictingMeeting.forEach { obj { it.jsonify_DataSegment_ConflictingMeeting(this, __registry,) } } }
}

/**
 * building goes through the nullable ref reader, so both a missing key and a null result from
 * tryDeserializeRef give null. scoredLocation is optional too. No location key is read.
 */
fun JsonElement.parse_LocationSuggestion(context: CallContext): circlet.meetings.LocationSuggestion {
    return circlet.meetings.LocationSuggestion(building = asObject()["building"]?.let { it.parse_RefNullable_TD_Location(context) }, scoredLocation = asObject()["scoredLocation"]?.let { it.parse_ScoredMeetingLocation(context) }
    )
}

fun JsonElement.parse_Array_LocationSuggestion(context: CallContext): Array<circlet.meetings.LocationSuggestion> {
    return asArray().elements().map { it.parse_LocationSuggestion(context) }.toTypedArray()
}

/**
 * Each key is written only when its value is non-null, and refs are written as selectors. The
 * location key written here is not read by parse_LocationSuggestion.
 */
fun circlet.meetings.LocationSuggestion.jsonify_LocationSuggestion(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry, ) {
    building?.let { __builder.put("building", it.selector()) }
    location?.let { __builder.put("location", it.selector()) }
    scoredLocation?.let { __builder.putValue("scoredLocation") {
        value { it.jsonify_ScoredMeetingLocation(this, __registry,) } }
    }
}

/**
 * Each suggestion becomes its own object, in order.
 */
fun Array<circlet.meetings.LocationSuggestion>.jsonify_Array_LocationSuggestion(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry, ) {
    __builder.array { this@jsonify_Array_LocationSuggestion.forEach { obj { it.jsonify_LocationSuggestion(this, __registry,) } } }
}

/**
 * Profile needs starred, a profile ref and match. Team needs starred, a team ref and match. Any
 * other tag makes error() throw IllegalStateException.
 */
fun JsonElement.parse_ScoredMeetingParticipant(context: CallContext): circlet.meetings.ScoredMeetingParticipant {
    // The "className" field selects the concrete participant type
    return when (asObject()["className"]!!.asValue().stringValue()) {
        "Profile" -> {
            circlet.meetings.ScoredMeetingParticipant.Profile(starred = asObject()["starred"]!!.asValue().boolValue(), profile = parse_Ref_TD_MemberProfile(asObject()["profile"]!!, context), match = asObject()["match"]!!.asValue().intValue())
        }
        "Team" -> {
            circlet.meetings.ScoredMeetingParticipant.Team(starred = asObject()["starred"]!!.asValue().boolValue(), team = asObject()["team"]!!.parse_Ref_TD_Team(context), match = asObject()["match"]!!.asValue().intValue())
        }
        else -> error("Class name is not found")
    }
}

/**
 * Ordered array of tagged participants.
 */
fun JsonElement.parse_Array_ScoredMeetingParticipant(context: CallContext): Array<circlet.meetings.ScoredMeetingParticipant> {
    return asArray().elements().map { it.parse_ScoredMeetingParticipant(context) }.toTypedArray()
}

/**
 * These suppressions attach to jsonify_ScoredMeetingParticipant, the declaration that follows, and
 * only silence inspection warnings.
 */
@Suppress(
    "NestedLambdaShadowedImplicitParameter",
    "UselessCallOnNotNull",
    "DuplicatedCode",
    "PackageName",
    "ObjectLiteralToLambda"
)

/**
 * After className, Profile writes match, profile and starred, while Team writes match, starred and
 * team. Refs are written as selectors. A subtype that is neither gets only its className written.
 */
fun ScoredMeetingParticipant.jsonify_ScoredMeetingParticipant(
    __builder: JsonBuilderContext,
    __registry: ExtendableSerializationRegistry,
) {
    __builder.put("className", this::class.simpleName!!)
    if (this is ScoredMeetingParticipant.Profile) {
        __builder.put("match", match)
        __builder.put("profile", profile?.selector())
        __builder.put("starred", starred)
    } else if (this is ScoredMeetingParticipant.Team) {
        __builder.put("match", match)
        __builder.put("starred", starred)
        __builder.put("team", team?.selector())
    }
}
/**
 * Each participant is pushed as its own object, in order, with no null filtering.
 */
fun Array<ScoredMeetingParticipant>.jsonify_Array_ScoredMeetingParticipant(
    __builder: JsonValueBuilderContext,
    __registry: ExtendableSerializationRegistry
) = __builder.array {
    for (element in this@jsonify_Array_ScoredMeetingParticipant) {
        pushObject {
            element.jsonify_ScoredMeetingParticipant(this, __registry)
        }
    }
}

/**
 * User writes its profileRef as a selector, and ExternalUser writes its email. Each tag has
 * exactly the keys that parse_MeetingOrganizer reads for it.
 */
fun MeetingOrganizer.jsonify_MeetingOrganizer(
    __builder: JsonBuilderContext,
    __registry: ExtendableSerializationRegistry,
) {
    __builder.put("className", this::class.simpleName!!)
    if (this is MeetingOrganizer.User) {
        __builder.put("profileRef", profileRef?.selector())
    } else if (this is MeetingOrganizer.ExternalUser) {
        __builder.put("email", email)
    }
}

/**
 * Writes the constant name as a bare string value, which parse_MeetingOrigin reads back with
 * valueOf.
 */
fun MeetingOrigin.jsonify_MeetingOrigin(
    __builder: JsonValueBuilderContext,
    __registry: ExtendableSerializationRegistry
) =
    __builder.value(name)

/**
 * canDelete, description, googleEventId, googleMeetLink and temporaryId are left out when null
 * rather than written as null. parse_DTO_Meeting accepts that for the first four because it reads
 * them with ?. arenaId and temporaryId are written here but not read by parse_DTO_Meeting.
 */
fun DTO_Meeting.jsonify_DTO_Meeting(
    __builder: JsonBuilderContext,
    __registry: ExtendableSerializationRegistry,
) {
    __builder.put("archived", archived)
    __builder.put("arenaId", arenaId)
    canDelete?.let {
        __builder.put("canDelete", it)
    }
    __builder.put("canModify", canModify)
    description?.let {
        __builder.put("description", it)
    }
    __builder.put("etag", etag)
    googleEventId?.let {
        __builder.put("googleEventId", it)
    }
    googleMeetLink?.let {
        __builder.put("googleMeetLink", it)
    }
    __builder.put("id", id)
    // locations, profiles and teams are each written as arrays of selector values, in list order.
    __builder.putArray("locations") {
        for (ref in this@jsonify_DTO_Meeting.locations) {
            push(ref.selector())
        }
    }
    // modificationPreference, origin and visibility call their enum writers directly on the
    // putValue context, which yields a bare name string. occurrenceRule and organizer are wrapped
    // in value { } because their writers fill an object.
    __builder.putValue("modificationPreference") {
        this@jsonify_DTO_Meeting.modificationPreference?.let {
            it.jsonify_MeetingModificationPreference(this, __registry)
        }
    }
    __builder.putValue("occurrenceRule") {
        value {
            this@jsonify_DTO_Meeting.occurrenceRule?.let {
                it.jsonify_CalendarEventSpec(this, __registry)
            }
        }
    }
    __builder.putValue("organizer") {
        value {
            this@jsonify_DTO_Meeting.organizer?.let {
                it.jsonify_MeetingOrganizer(this, __registry)
            }
        }
    }
    __builder.putValue("origin") {
        this@jsonify_DTO_Meeting.origin?.let {
            it.jsonify_MeetingOrigin(this, __registry)
        }
    }
    __builder.put("privateDataSubstituted", privateDataSubstituted)
    __builder.putArray("profiles") {
        for (ref in this@jsonify_DTO_Meeting.profiles) {
            push(ref.selector())
        }
    }
    __builder.put("summary", summary)
    __builder.putArray("teams") {
        for (ref in this@jsonify_DTO_Meeting.teams) {
            push(ref.selector())
        }
    }
    temporaryId?.let {
        __builder.put("temporaryId", it)
    }
    __builder.putValue("visibility") {
        this@jsonify_DTO_Meeting.visibility?.let {
            it.jsonify_MeetingVisibility(this, __registry)
        }
    }
}
