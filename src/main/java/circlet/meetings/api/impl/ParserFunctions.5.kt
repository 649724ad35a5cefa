package circlet.meetings.api.impl

import circlet.client.api.TD_Location
import circlet.meetings.Building
import circlet.meetings.BuildingSuggestionEntry
import circlet.meetings.DataSegment
import circlet.meetings.MeetingsLocationStatus
import circlet.meetings.Segment
import circlet.meetings.UnavailableMeetingLocation
import circlet.platform.api.CallContext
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

// Top-level helpers that parse meeting location JSON into model objects and write
// those objects back out as JSON.

fun UnavailableMeetingLocation.jsonify_UnavailableMeetingLocation(__builder: JsonBuilderContext, __registry : ExtendableSerializationRegistry) {
    // The location is written as its selector, not as a nested object. A null location is passed
    // to put as null.
    __builder.put("location", location?.let { it.selector() })
    __builder.putArray("reasons") {
        for (i in this@jsonify_UnavailableMeetingLocation.reasons) {
            // Null entries are dropped rather than written as JSON null, so the output array can
            // be shorter than the source and later indices shift.
            if (i != null)
                value { i.jsonify_UnavailableMeetingLocation_Reason(this, __registry) }
        }
    }
}

fun BuildingSuggestionEntry.jsonify_BuildingSuggestionEntry(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    // The subtype's simple name is written as a "className" tag beside the fields. The `!!` throws
    // for a class that has no simple name, such as an anonymous object.
    val className : String = this::class.simpleName!!
    __builder.put("className", className)
    when (this) {
        is BuildingSuggestionEntry.VacantRoomSuggestion -> {
            __builder.putValue("buildingWithKey") { value { buildingWithKey?.jsonify_BuildingWithKey(this, __registry) } }
            __builder.putValue("location") { value { location?.jsonify_ScoredMeetingLocation(this, __registry) } }
        }
        is BuildingSuggestionEntry.FullyBookedBuilding -> {
            __builder.putValue("buildingWithKey") { value { buildingWithKey?.jsonify_BuildingWithKey(this, __registry) } }
            __builder.putArray("conflicts") {
                // Null conflicts are skipped, just as null entries are in the other arrays in this
                // file.
                for (i in this@jsonify_BuildingSuggestionEntry.conflicts) {
                    if (i != null)
                        value { i.jsonify_LocationId(this, __registry) }
                }
            }
        }
    }
}

fun Segment.jsonify_Segment(__builder : JsonBuilderContext, __registry : ExtendableSerializationRegistry) {
    __builder.put("left", left)
    __builder.put("right", right)
}

fun DataSegment<Array<BuildingSuggestionEntry>>.jsonify_DataSegment_Array_BuildingSuggestionEntry(__builder : JsonBuilderContext, __registry : ExtendableSerializationRegistry) {
    __builder.putArray("data") {
        for (i in this@jsonify_DataSegment_Array_BuildingSuggestionEntry.data) {
            if (i != null)
                value { i.jsonify_BuildingSuggestionEntry(this, __registry) }
        }
    }
    __builder.putValue("segment") { value { segment?.jsonify_Segment(this, __registry) } }
}

fun Array<DataSegment<Array<BuildingSuggestionEntry>>>.jsonify_Array_DataSegment_Array_BuildingSuggestionEntry(__builder : JsonValueBuilderContext, __registry : ExtendableSerializationRegistry) {
    __builder.array {
        for (i in this@jsonify_Array_DataSegment_Array_BuildingSuggestionEntry) {
            if (i != null)
                value { i.jsonify_DataSegment_Array_BuildingSuggestionEntry(this, __registry) }
        }
    }
}

/**
 * Both keys are required. A missing "building" or "hasParticipants" fails through `!!` instead of
 * falling back to a default.
 */
fun JsonElement.parse_Building(context : CallContext) : Building {
    return Building(
        building = this.asObject()["building"]!!.parse_Ref_TD_Location(context),
        hasParticipants = this.asObject()["hasParticipants"]!!.asValue().boolValue()
    )
}

fun JsonElement.parse_Array_Building(context : CallContext) : Array<Building> {
    // An empty JSON array gives an empty result. One malformed element fails the whole array,
    // since no element is skipped.
    return this.asArray().elements().map { json -> json.parse_Building(context) }.toTypedArray()
}

fun Building.jsonify_Building(__builder: JsonBuilderContext, __registry : ExtendableSerializationRegistry) {
    __builder.put("building", building?.let { it.selector() })
    __builder.put("hasParticipants", hasParticipants)
}

fun Array<Building>.jsonify_Array_Building(__builder : JsonValueBuilderContext, __registry : ExtendableSerializationRegistry) {
    __builder.array {
        for (i in this@jsonify_Array_Building) {
            if (i != null)
                value { i.jsonify_Building(this, __registry) }
        }
    }
}

/**
 * Both "segment" and "data" must be present. A missing key throws rather than producing a partial
 * segment.
 */
fun JsonElement.parse_DataSegment_MeetingsLocationStatus(context : CallContext) : DataSegment<MeetingsLocationStatus> {
    return DataSegment(
        segment = this.asObject()["segment"]!!.parse_Segment(context),
        data = this.asObject()["data"]!!.parse_MeetingsLocationStatus(context)
    )
}

fun JsonElement.parse_Array_DataSegment_MeetingsLocationStatus(context : CallContext) : Array<DataSegment<MeetingsLocationStatus>> {
    return this.asArray().elements().map { json -> json.parse_DataSegment_MeetingsLocationStatus(context) }.toTypedArray()
}

/**
 * The keys "first" and "second" follow the property names of Kotlin's Pair.
 */
fun JsonElement.parse_Pair_Ref_TD_Location_Array_DataSegment_MeetingsLocationStatus(context : CallContext) : Pair<Ref<TD_Location>, Array<DataSegment<MeetingsLocationStatus>>> {
    return Pair(
        first = this.asObject()["first"]!!.parse_Ref_TD_Location(context),
        second = this.asObject()["second"]!!.parse_Array_DataSegment_MeetingsLocationStatus(context)
    )
}
