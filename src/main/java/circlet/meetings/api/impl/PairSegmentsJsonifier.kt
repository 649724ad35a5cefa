/*
 * Serializes the DataSegment array held in a pair's second component as a JSON array, writing one
 * value per segment with the registry given at construction.
 */
package circlet.meetings.api.impl

import circlet.meetings.MeetingsLocationStatus
import circlet.meetings.DataSegment
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

private class PairSegmentsJsonifier(private val pair : Pair<*, Array<DataSegment<MeetingsLocationStatus>>>, private val registry: ExtendableSerializationRegistry) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(p1: JsonArrayBuilderContext) {
        // Only the second component is read and the first is ignored; an empty array adds no
        // entries.
        pair.second.forEach {
            p1.pushValue {
                this.value {
                    it.jsonify_DataSegment_MeetingsLocationStatus(this, registry)
                }
            }
        }
    }
}
