package circlet.meetings.api.impl

import circlet.meetings.BuildingSuggestionEntry
import circlet.meetings.BuildingWithKey
import circlet.meetings.DataSegment
import circlet.meetings.LocationUnavailabilityReason
import circlet.meetings.MeetingsLocationStatus
import circlet.meetings.ScoredMeetingLocation
import circlet.meetings.UnavailableMeetingLocation
import circlet.platform.api.CallContext
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext
import runtime.json.JsonElement
import runtime.json.asArray
import runtime.json.asObject
import runtime.json.asValue
import runtime.json.elements
import runtime.json.get
import runtime.json.intValue
import runtime.json.stringValue

/**
 * Every field is required, and an absent key fails on !!. "match" must hold an integer value.
 */
public fun JsonElement.parse_ScoredMeetingLocation(context: CallContext): ScoredMeetingLocation = this.asObject().run {
    ScoredMeetingLocation(get("location")!!.parse_Ref_TD_Location(context), get("match")!!.asValue().intValue(),
                          get("status")!!.parse_MeetingsLocationStatus(context))
}

// The concrete subtype is selected by the serialized "className" field.
public fun JsonElement.parse_LocationUnavailabilityReason(context: CallContext): LocationUnavailabilityReason =
        this.asObject().run {
            // A missing "className" fails on !!. An unrecognised one fails through error(), so
            // unknown subtypes are never skipped silently.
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
 * Element order is preserved, and an empty JSON array yields an empty array.
 */
public fun JsonElement.parse_Array_LocationUnavailabilityReason(context: CallContext): Array<LocationUnavailabilityReason> =
        this.asArray().elements().map { it.parse_LocationUnavailabilityReason(context) }.toTypedArray()

public fun JsonElement.parse_UnavailableMeetingLocation(context: CallContext): UnavailableMeetingLocation =
        this.asObject().run {
            UnavailableMeetingLocation(get("location")!!.parse_Ref_TD_Location(context),
                                       get("reasons")!!.parse_Array_LocationUnavailabilityReason(context))
        }

public fun JsonElement.parse_Array_UnavailableMeetingLocation(context: CallContext): Array<UnavailableMeetingLocation> =
        this.asArray().elements().map { it.parse_UnavailableMeetingLocation(context) }.toTypedArray()

// The concrete subtype is selected by the serialized "className" field.
public fun JsonElement.parse_BuildingSuggestionEntry(context: CallContext): BuildingSuggestionEntry =
        this.asObject().run {
            // Tags follow the same rules as parse_LocationUnavailabilityReason. Both subtypes
            // require "buildingWithKey" and differ only in their payload field.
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

public fun JsonElement.parse_Array_BuildingSuggestionEntry(context: CallContext): Array<BuildingSuggestionEntry> =
        this.asArray().elements().map { it.parse_BuildingSuggestionEntry(context) }.toTypedArray()

public fun JsonElement.parse_DataSegment_Array_BuildingSuggestionEntry(context: CallContext): DataSegment<Array<BuildingSuggestionEntry>> =
        this.asObject().run {
            // Both "segment" and "data" are required, and the segment stays paired with the
            // entries it covers.
            DataSegment(get("segment")!!.parse_Segment(context),
                        get("data")!!.parse_Array_BuildingSuggestionEntry(context))
        }

public fun JsonElement.parse_Array_DataSegment_Array_BuildingSuggestionEntry(context: CallContext): Array<DataSegment<Array<BuildingSuggestionEntry>>> =
        this.asArray().elements().map { it.parse_DataSegment_Array_BuildingSuggestionEntry(context) }.toTypedArray()

public fun BuildingWithKey.jsonify_BuildingWithKey(__builder: JsonBuilderContext,
                                                   __registry: ExtendableSerializationRegistry): Unit {
    // The building is written as its selector rather than as a full object.
    __builder.put("building", this.building?.selector())
    __builder.put("key", this.key)
}

public fun LocationUnavailabilityReason.ConflictingOccurrence.jsonify_ConflictingOccurrence(__builder: JsonBuilderContext,
                                                                                            __registry: ExtendableSerializationRegistry): Unit {
    __builder.put("meeting", this.meeting?.selector())
}

public fun MeetingsLocationStatus.jsonify_MeetingsLocationStatus(__builder: JsonBuilderContext,
                                                                 __registry: ExtendableSerializationRegistry): Unit {
    // The "className" tag comes from the runtime subtype's simple name, so renaming a subtype
    // changes what is written to JSON.
    __builder.put("className", this::class.simpleName!!)
    when (this) {
        is MeetingsLocationStatus.Occupied -> {
            __builder.putArray("inConflictWith") {
                // Each conflicting location is serialized in full through jsonify_Ref_TD_Location,
                // unlike the selector-only references written elsewhere here.
                for (e: circlet.platform.api.Ref<circlet.client.api.TD_Location> in this@jsonify_MeetingsLocationStatus.inConflictWith) {
                    push { value { e?.jsonify_Ref_TD_Location(this, __registry) } }
                }
            }
            __builder.put("text", this.text)
        }
        is MeetingsLocationStatus.Vacant -> __builder.put("text", this.text)
    }
}

public fun ScoredMeetingLocation.jsonify_ScoredMeetingLocation(__builder: JsonBuilderContext,
                                                               __registry: ExtendableSerializationRegistry): Unit {
    __builder.put("location", this.location?.selector())
    __builder.put("match", this.match)
    // The status is nested as its own object carrying its own "className" tag.
    __builder.putValue("status") { value { this@jsonify_ScoredMeetingLocation.status?.jsonify_MeetingsLocationStatus(this, __registry) } }
}

public fun LocationUnavailabilityReason.jsonify_LocationUnavailabilityReason(__builder: JsonBuilderContext,
                                                                             __registry: ExtendableSerializationRegistry): Unit {
    // This tag must equal the strings matched in parse_LocationUnavailabilityReason. Renaming a
    // subtype stops its own output from being read back.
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
