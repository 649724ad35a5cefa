package circlet.meetings.api.impl

import circlet.meetings.DataSegment
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonValueBuilderContext

internal class JsonDataSegmentConflictValue(private val segment: DataSegment, private val parent : JsonDataSegmentConflictArray, private val arrayContext: JsonArrayBuilderContext) : (JsonValueBuilderContext) -> Unit {


    override fun invoke(receiver: JsonValueBuilderContext) {
        // Both serializers accept a DataSegment, so swapping this call for the suggestion one
        // would still compile.
        receiver.value { jsonify_DataSegment_ConflictingMeeting(segment, this, parent.registry) }
    }
}
