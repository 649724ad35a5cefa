/*
 * Fills one JSON array slot with a single conflict segment by calling
 * jsonify_DataSegment_ConflictingMeeting with the registry of the parent
 * JsonDataSegmentConflictArray, so the whole segment becomes one value.
 */
package circlet.meetings.api.impl

import circlet.meetings.ConflictingMeeting
import circlet.meetings.DataSegment
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonValueBuilderContext

internal class JsonDataSegmentConflictValue(private val segment: DataSegment<ConflictingMeeting>, private val parent : JsonDataSegmentConflictArray, private val arrayContext: JsonArrayBuilderContext) : (JsonValueBuilderContext) -> Unit {


    override fun invoke(receiver: JsonValueBuilderContext) {
        receiver.value { segment.jsonify_DataSegment_ConflictingMeeting(this, parent.registry) }
    }
}
