package circlet.meetings.api.impl

import circlet.client.api.MeetingOrganizer
import circlet.client.api.MeetingOrigin
import circlet.client.api.TD_Team
import circlet.meetings.BuildingIdWithKey
import circlet.meetings.BuildingWithKey
import circlet.meetings.DTO_Meeting
import circlet.meetings.LocationUnavailabilityReason
import circlet.meetings.MeetingsLocationStatus
import circlet.meetings.Segment
import circlet.platform.api.CallContext
import circlet.platform.api.KDateTime
import circlet.platform.api.Ref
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

// Top-level functions that parse JSON into meeting, location, building and date values,
// and write some of those values back out.

fun JsonElement.parse_Ref_TD_Team(context: CallContext): Ref<TD_Team> = context.registry.deserializeRef(this, context) { element, ctx ->
    element.parse_TD_Team(ctx)
}

/**
 * Element order is kept, and an empty JSON array gives an empty result.
 */
fun JsonElement.parse_Array_Ref_TD_Team(context: CallContext): Array<Ref<TD_Team>> = asArray().elements().map {
    it.parse_Ref_TD_Team(context)
}.toTypedArray()

/**
 * valueOf needs an exact, case-sensitive constant name and throws IllegalArgumentException for
 * anything else.
 */
fun JsonElement.parse_MeetingOrigin(context: CallContext): MeetingOrigin = MeetingOrigin.valueOf(asValue().stringValue())

/**
 * The "className" field picks the subtype. A missing field throws NullPointerException, and an
 * unrecognised name throws IllegalStateException rather than falling back to a default.
 */
fun JsonElement.parse_MeetingOrganizer(context: CallContext): MeetingOrganizer = when(asObject().get("className")!!.asValue().stringValue()) {
    "User" -> MeetingOrganizer.User(asObject().get("profileRef")!!.parse_Ref_TD_MemberProfile(context))
    "ExternalUser" -> MeetingOrganizer.ExternalUser(asObject().get("email")!!.asValue().stringValue())
    else -> throw IllegalStateException("Class name is not found")
}

/**
 * Fields read with !! are required, and a missing key throws NullPointerException. description,
 * googleMeetLink, googleEventId and canDelete are the only optional ones and become null when
 * absent.
 */
fun JsonElement.parse_DTO_Meeting(context: CallContext): DTO_Meeting = DTO_Meeting(
    id = asObject().get("id")!!.asValue().stringValue(),
    archived = asObject().get("archived")!!.asValue().boolValue(),
    summary = asObject().get("summary")!!.asValue().stringValue(),
    description = asObject().get("description")?.asValue()?.stringValue(),
    locations = asObject().get("locations")!!.parse_Array_Ref_TD_Location(context),
    profiles = asObject().get("profiles")!!.parse_Array_Ref_TD_MemberProfile(context),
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

fun JsonElement.parse_Ref_DTO_Meeting(context: CallContext): Ref<DTO_Meeting> = context.registry.deserializeRef(this, context) { element, ctx ->
    element.parse_DTO_Meeting(ctx)
}

/**
 * Only selector() is written as a single value, so the meeting body is never serialized here.
 */
fun Ref<DTO_Meeting>.jsonify_Ref_DTO_Meeting(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.value(selector())
}

fun JsonElement.parse_BuildingIdWithKey(context: CallContext): BuildingIdWithKey = BuildingIdWithKey(
    buildingId = asObject().get("buildingId")!!.asValue().stringValue(),
    key = asObject().get("key")!!.asValue().stringValue()
)

fun JsonElement.parse_Array_BuildingIdWithKey(context: CallContext): Array<BuildingIdWithKey> = asArray().elements().map {
    it.parse_BuildingIdWithKey(context)
}.toTypedArray()

fun BuildingIdWithKey.jsonify_BuildingIdWithKey(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("buildingId", buildingId)
    __builder.put("key", key)
}

/**
 * Each item becomes its own object with the same two keys that parse_BuildingIdWithKey reads, so
 * output parses back unchanged.
 */
fun Array<BuildingIdWithKey>.jsonify_Array_BuildingIdWithKey(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.array {
        this@jsonify_Array_BuildingIdWithKey.forEach { item ->
            obj { item.jsonify_BuildingIdWithKey(this, __registry) }
        }
    }
}

/**
 * The date-time stays as its raw string under "value", with no format check at this point.
 * jsonify_KDateTime writes that same key back.
 */
fun JsonElement.parse_KDateTime(context: CallContext): KDateTime = KDateTime(
    value = asObject().get("value")!!.asValue().stringValue()
)

fun KDateTime.jsonify_KDateTime(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("value", value)
}

fun JsonElement.parse_Int(context: CallContext): Int = asValue().intValue()

fun Int.jsonify_Int(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.value(this)
}

/**
 * left and right are taken as given, with no check that left is not greater than right.
 */
fun JsonElement.parse_Segment(context: CallContext): Segment = Segment(
    left = asObject().get("left")!!.asValue().intValue(),
    right = asObject().get("right")!!.asValue().intValue()
)

fun JsonElement.parse_BuildingWithKey(context: CallContext): BuildingWithKey = BuildingWithKey(
    building = asObject().get("building")!!.parse_Ref_TD_Location(context),
    key = asObject().get("key")!!.asValue().stringValue()
)

/**
 * The meeting arrives as a reference and goes through the registry like any other Ref.
 */
fun JsonElement.parse_ConflictingOccurrence(context: CallContext): LocationUnavailabilityReason.ConflictingOccurrence = LocationUnavailabilityReason.ConflictingOccurrence(
    meeting = asObject().get("meeting")!!.parse_Ref_DTO_Meeting(context)
)

fun JsonElement.parse_Array_ConflictingOccurrence(context: CallContext): Array<LocationUnavailabilityReason.ConflictingOccurrence> = asArray().elements().map {
    it.parse_ConflictingOccurrence(context)
}.toTypedArray()

/**
 * Same discriminator rule as the organizer parser. "Occupied" must carry "inConflictWith", while
 * "Vacant" reads no other fields.
 */
fun JsonElement.parse_MeetingsLocationStatus(context: CallContext): MeetingsLocationStatus = when(asObject().get("className")!!.asValue().stringValue()) {
    "Occupied" -> MeetingsLocationStatus.Occupied(asObject().get("inConflictWith")!!.parse_Array_ConflictingOccurrence(context))
    "Vacant" -> MeetingsLocationStatus.Vacant()
    else -> throw IllegalStateException("Class name is not found")
}
