/*
 * Writes a JSON array of DataSegment<ConflictingMeeting> values, pushing one
 * JsonDataSegmentConflictValue per segment, which takes the serialization registry from this
 * parent.
 */
package circlet.meetings.api.impl

import circlet.meetings.ConflictingMeeting
import circlet.meetings.DataSegment
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class JsonDataSegmentConflictArray(val segments: Array<DataSegment<ConflictingMeeting>>,
                                 val registry: ExtendableSerializationRegistry) : (JsonArrayBuilderContext) -> Unit {

    override fun invoke(receiver: JsonArrayBuilderContext) {
        // One element per segment, in array order, and empty input pushes nothing.
        segments.forEach { segment ->
            receiver.pushValue(JsonDataSegmentConflictValue(segment, this, receiver))
        }
    }
}
