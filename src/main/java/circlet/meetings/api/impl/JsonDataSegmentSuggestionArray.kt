package circlet.meetings.api.impl

import circlet.meetings.DataSegment
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

/**
 * Holds the same DataSegment type as JsonDataSegmentConflictArray; only the value class, and so
 * the serializer called, differs.
 */
internal class JsonDataSegmentSuggestionArray(val segments: Array<DataSegment>,
                                 val registry: ExtendableSerializationRegistry) : (JsonArrayBuilderContext) -> Unit {

    override fun invoke(receiver: JsonArrayBuilderContext) {
        segments.forEach { segment ->
            receiver.pushValue(JsonDataSegmentSuggestionValue(segment, this, receiver))
        }
    }
}
