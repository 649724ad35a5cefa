package circlet.meetings.api.impl

import circlet.client.api.TD_Location
import circlet.meetings.ConflictingMeeting
import circlet.meetings.DTO_Meeting
import circlet.meetings.DataSegment
import circlet.meetings.MeetingsLocationStatus
import circlet.platform.api.Batch
import circlet.platform.api.BatchInfo
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext
import runtime.json.JsonElement
import runtime.json.JsonValueBuilderContext
import runtime.json.asArray
import runtime.json.asObject
import runtime.json.asValue
import runtime.json.elements
import runtime.json.get
import runtime.json.intValue
import runtime.json.stringValue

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

public fun DataSegment<out MeetingsLocationStatus>.jsonify_DataSegment_MeetingsLocationStatus(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.putValue("data") {
        value {
            // When data is null, nothing is emitted inside this value block.
            this@jsonify_DataSegment_MeetingsLocationStatus.data?.jsonify_MeetingsLocationStatus(this, __registry)
        }
    }
    __builder.putValue("segment") {
        value {
            this@jsonify_DataSegment_MeetingsLocationStatus.segment?.jsonify_Segment(this, __registry)
        }
    }
}

public fun Pair<Ref<TD_Location>, Array<DataSegment<MeetingsLocationStatus>>>.jsonify_Pair_Ref_TD_Location_Array_DataSegment_MeetingsLocationStatus(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    // run lets first and second resolve to the Pair's own properties.
    this@jsonify_Pair_Ref_TD_Location_Array_DataSegment_MeetingsLocationStatus.run {
        __builder.put("first", first?.selector())
        __builder.putArray("second") {
            second.forEach {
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
 * This takes a value builder because the array stands alone rather than under a key. Each pair
 * becomes one object.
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
 * the plain ref parser for the non-null case.
 */
public fun JsonElement.parse_RefNullable_DTO_Meeting(context: CallContext): Ref<DTO_Meeting>? =
        context.registry.tryDeserializeRef(this, context) { element, callContext -> element.parse_Ref_DTO_Meeting(callContext) }

/**
 * "batchSize" is required. A missing "offset" parses as null.
 */
public fun JsonElement.parse_BatchInfo(context: CallContext): BatchInfo = BatchInfo(
        offset = asObject()["offset"]?.asValue()?.stringValue(),
        batchSize = asObject()["batchSize"]!!.asValue().intValue()
)

public fun BatchInfo.jsonify_BatchInfo(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("batchSize", this@jsonify_BatchInfo.batchSize)
    // The offset is omitted rather than written as null, matching the optional read in
    // parse_BatchInfo. Fields are read by key, so write order does not matter.
    offset?.let { __builder.put("offset", it) }
}

public fun JsonElement.parse_List_Ref_DTO_Meeting(context: CallContext): List<Ref<DTO_Meeting>> =
        asArray().elements().map { it.parse_Ref_DTO_Meeting(context) }

/**
 * "next" and "data" must be present or !! throws. A missing "totalCount" becomes null.
 */
public fun JsonElement.parse_Batch_Ref_DTO_Meeting(context: CallContext): Batch<Ref<DTO_Meeting>> =
        Batch(
                next = asObject()["next"]!!.asValue().stringValue(),
                totalCount = asObject()["totalCount"]?.asValue()?.intValue(),
                data = asObject()["data"]!!.run { parse_List_Ref_DTO_Meeting(context) }
        )

public fun Batch<Ref<DTO_Meeting>>.jsonify_Batch_Ref_DTO_Meeting(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    // Each meeting is written only as its selector, not as a full object.
    __builder.putArray("data") { data.forEach { push(it.selector()) } }
    // "next" is always written, because parse_Batch_Ref_DTO_Meeting requires it.
    __builder.put("next", next)
    // The key is left out when totalCount is null. The parser reads an absent key as null, so the
    // value round-trips.
    totalCount?.let { __builder.put("totalCount", it) }
}

public fun JsonElement.parse_ConflictingMeeting(context: CallContext): ConflictingMeeting {
    // The "className" field picks the subclass. Any other name throws IllegalStateException. Every
    // branch needs "meeting", and a missing required field fails at !! with NullPointerException.
    return when (asObject()["className"]!!.asValue().stringValue()) {
        "PersonMeeting" -> ConflictingMeeting.PersonMeeting(
                person = asObject()["person"]!!.run { parse_Ref_TD_MemberProfile(context) },
                meeting = asObject()["meeting"]!!.run { parse_Ref_DTO_Meeting(context) }
        )

        "TeamMeeting" -> ConflictingMeeting.Team.TeamMeeting(
                team = asObject()["team"]!!.run { parse_Ref_TD_Team(context) },
                meeting = asObject()["meeting"]!!.run { parse_Ref_DTO_Meeting(context) }
        )

        "TeamMemberMeeting" -> ConflictingMeeting.Team.TeamMemberMeeting(
                team = asObject()["team"]!!.run { parse_Ref_TD_Team(context) },
                person = asObject()["person"]!!.run { parse_Ref_TD_MemberProfile(context) },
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
 * Both "segment" and "data" are required.
 */
public fun JsonElement.parse_DataSegment_ConflictingMeeting(context: CallContext): DataSegment<ConflictingMeeting> =
        DataSegment(
                segment = asObject()["segment"]!!.run { parse_Segment(context) },
                data = asObject()["data"]!!.run { parse_ConflictingMeeting(context) }
        )
