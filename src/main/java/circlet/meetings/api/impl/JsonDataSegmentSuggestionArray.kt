/*
 * Writes a JSON array of building-suggestion segments, each a DataSegment holding an array of
 * BuildingSuggestionEntry, pushing one JsonDataSegmentSuggestionValue per segment.
 */
package circlet.meetings.api.impl

import circlet.meetings.BuildingSuggestionEntry
import circlet.meetings.DataSegment
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

/**
 * Mirrors JsonDataSegmentConflictArray for building-suggestion segments; the value class, and so
 * the serializer called, differs.
 */
internal class JsonDataSegmentSuggestionArray(val segments: Array<DataSegment<Array<BuildingSuggestionEntry>>>,
                                 val registry: ExtendableSerializationRegistry) : (JsonArrayBuilderContext) -> Unit {

    override fun invoke(receiver: JsonArrayBuilderContext) {
        // Segments are pushed in array order, and every value object reads the same registry
        // through this parent; an empty array pushes nothing.
        segments.forEach { segment ->
            receiver.pushValue(JsonDataSegmentSuggestionValue(segment, this, receiver))
        }
    }
}
