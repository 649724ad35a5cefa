/*
 * Fills one JSON array slot with a single suggestion segment, so the segment's entry array is
 * written inside that one value rather than as separate slots of the outer array.
 */
package circlet.meetings.api.impl

import circlet.meetings.BuildingSuggestionEntry
import circlet.meetings.DataSegment
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonValueBuilderContext

internal class JsonDataSegmentSuggestionValue(private val segment: DataSegment<Array<BuildingSuggestionEntry>>, private val parent : JsonDataSegmentSuggestionArray, private val arrayContext: JsonArrayBuilderContext) : (JsonValueBuilderContext) -> Unit {


    override fun invoke(receiver: JsonValueBuilderContext) {
        // Routed to jsonify_DataSegment_Array_BuildingSuggestionEntry with the parent's registry.
        receiver.value { segment.jsonify_DataSegment_Array_BuildingSuggestionEntry(this, parent.registry) }
    }
}
