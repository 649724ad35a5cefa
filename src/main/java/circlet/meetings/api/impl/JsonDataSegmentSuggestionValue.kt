package circlet.meetings.api.impl

import circlet.meetings.DataSegment
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonValueBuilderContext

internal class JsonDataSegmentSuggestionValue(private val segment: DataSegment, private val parent : JsonDataSegmentSuggestionArray, private val arrayContext: JsonArrayBuilderContext) : (JsonValueBuilderContext) -> Unit {


    override fun invoke(receiver: JsonValueBuilderContext) {
        // Same DataSegment type as the conflict variant, but routed to
        // jsonify_DataSegment_Array_BuildingSuggestionEntry with the parent's registry.
        receiver.value { jsonify_DataSegment_Array_BuildingSuggestionEntry(segment, this, parent.registry) }
    }
}
