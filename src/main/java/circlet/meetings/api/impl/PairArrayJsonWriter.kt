/*
 * Writes each location/status-segments pair as one element of a JSON array in array order, leaving
 * the pair's own JSON shape to
 * jsonify_Pair_Ref_TD_Location_Array_DataSegment_MeetingsLocationStatus with the shared registry.
 */
package circlet.meetings.api.impl

import circlet.client.api.TD_Location
import circlet.meetings.DataSegment
import circlet.meetings.MeetingsLocationStatus
import circlet.platform.api.Ref
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class PairArrayJsonWriter(private val pairs: Array<Pair<Ref<TD_Location>, Array<DataSegment<MeetingsLocationStatus>>>>, private val registry: ExtendableSerializationRegistry) :
    (JsonArrayBuilderContext) -> Unit {
    override fun invoke(builder: JsonArrayBuilderContext) {
        // An empty pairs array yields an empty JSON array, since nothing is pushed.
        pairs.forEach {
            builder.pushValue {
                value {
                    it.jsonify_Pair_Ref_TD_Location_Array_DataSegment_MeetingsLocationStatus(this, registry)
                }
            }
        }
    }
}
