/*
 * Turns the entries stored in a data segment into a JSON array, one value per entry in index
 * order, each written by jsonify_BuildingSuggestionEntry with the same registry; instances serve
 * as builder callbacks.
 */
package circlet.meetings.api.impl

import circlet.meetings.BuildingSuggestionEntry
import circlet.meetings.DataSegment
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class BuildingSuggestionArrayJsonWriter(private val segment: DataSegment<*>, private val registry: ExtendableSerializationRegistry) :
    (JsonArrayBuilderContext) -> Unit {
    override fun invoke(builder: JsonArrayBuilderContext) {
        // The segment's data holds the building suggestion entries as an array
        val array = segment.data as Array<*>
        for (i in array.indices) {
            // Each element must be a non-null BuildingSuggestionEntry, or this cast throws
            // ClassCastException.
            val item = array[i] as BuildingSuggestionEntry
            builder.pushValue {
                value {
                    item.jsonify_BuildingSuggestionEntry(this, registry)
                }
            }
        }
    }
}
