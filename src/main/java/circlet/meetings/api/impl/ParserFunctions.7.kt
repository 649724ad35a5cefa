package circlet.meetings.api.impl

import circlet.platform.api.CallContext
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

fun JsonElement.parse_Array_DataSegment_ConflictingMeeting(context: CallContext, ): Array<circlet.meetings.DataSegment<circlet.meetings.ConflictingMeeting>> {
    // Element order is preserved, and an empty JSON array yields an empty array.
    return asArray().elements().map { it.parse_DataSegment_ConflictingMeeting(context, ) }.toTypedArray()
}

fun circlet.meetings.ConflictingMeeting.jsonify_ConflictingMeeting(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry, ) {
    // The class's simple name is the discriminator that readers such as
    // parse_ScoredMeetingParticipant switch on. For nested types it is only the last segment, e.g.
    // "TeamMemberMeeting", not "Team.TeamMemberMeeting". The !! throws for an anonymous subclass,
    // whose simpleName is null.
    __builder.put("className", this::class.simpleName!!)
    when (this) {
    is circlet.meetings.ConflictingMeeting.PersonMeeting -> {
        // A null person or meeting is still passed to put, unlike the skipped keys in
        // jsonify_LocationSuggestion.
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

fun circlet.meetings.DataSegment<out circlet.meetings.ConflictingMeeting>.jsonify_DataSegment_ConflictingMeeting(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry, ) {
    __builder.putValue("data") {
        // The labelled this is needed because inside value { } the plain this is the builder
        // context, which is what gets passed on as the target.
        value { this@jsonify_DataSegment_ConflictingMeeting.data?.let { it.jsonify_ConflictingMeeting(
            this, __registry,) } }
    }
    __builder.putValue("segment") {
        value { this@jsonify_DataSegment_ConflictingMeeting.segment?.let { it.jsonify_Segment(
            this, __registry,) } }
    }
}

fun Array<circlet.meetings.DataSegment<circlet.meetings.ConflictingMeeting>>.jsonify_Array_DataSegment_ConflictingMeeting(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry, ) {
    __builder.array { this@jsonify_Array_DataSegment_ConflictingMeeting.forEach { it.jsonify_DataSegment_ConflictingMeeting(this, __registry,) } }
}

fun JsonElement.parse_LocationSuggestion(context: CallContext): circlet.meetings.LocationSuggestion {
    return circlet.meetings.LocationSuggestion(building = asObject()["building"]?.let { it.parse_RefNullable_TD_Location(context) }, scoredLocation = asObject()["scoredLocation"]?.let { it.parse_ScoredMeetingLocation(context) }
    )
}

fun JsonElement.parse_Array_LocationSuggestion(context: CallContext): Array<circlet.meetings.LocationSuggestion> {
    return asArray().elements().map { it.parse_LocationSuggestion(context) }.toTypedArray()
}

fun circlet.meetings.LocationSuggestion.jsonify_LocationSuggestion(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry, ) {
    // Absent fields are left out of the object rather than written as null. The parser reads
    // missing keys back as null through ?.let.
    building?.let { __builder.put("building", it.selector()) }
    location?.let { __builder.put("location", it.selector()) }
    scoredLocation?.let { __builder.putValue("scoredLocation") {
        value { it.jsonify_ScoredMeetingLocation(this, __registry,) } }
    }
}

fun Array<circlet.meetings.LocationSuggestion>.jsonify_Array_LocationSuggestion(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry, ) {
    __builder.array { this@jsonify_Array_LocationSuggestion.forEach { it.jsonify_LocationSuggestion(this, __registry,) } }
}

fun JsonElement.parse_ScoredMeetingParticipant(context: CallContext): circlet.meetings.ScoredMeetingParticipant {
    // The "className" field selects the concrete participant type
    return when (asObject()["className"]!!.asValue().stringValue()) {
        "Profile" -> {
            // Every field is required, and any missing key throws through !!. An unrecognised
            // className fails in the else branch instead.
            circlet.meetings.ScoredMeetingParticipant.Profile(starred = asObject()["starred"]!!.asValue().boolValue(), profile = asObject()["profile"]!!.parse_Ref_TD_MemberProfile(context), match = asObject()["match"]!!.asValue().intValue())
        }
        "Team" -> {
            circlet.meetings.ScoredMeetingParticipant.Team(starred = asObject()["starred"]!!.asValue().boolValue(), team = asObject()["team"]!!.parse_Ref_TD_Team(context), match = asObject()["match"]!!.asValue().intValue())
        }
        else -> error("Class name is not found")
    }
}

fun JsonElement.parse_Array_ScoredMeetingParticipant(context: CallContext): Array<circlet.meetings.ScoredMeetingParticipant> {
    return asArray().elements().map { it.parse_ScoredMeetingParticipant(context) }.toTypedArray()
}
