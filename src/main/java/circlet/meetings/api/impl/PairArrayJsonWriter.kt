package circlet.meetings.api.impl

import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

/**
 * Writes one JSON array element per pair, in array order; an empty array produces an empty JSON
 * array.
 */
internal class PairArrayJsonWriter(private val pairs: Array<Pair<*, *>>, private val registry: ExtendableSerializationRegistry) :
    (JsonArrayBuilderContext) -> Unit {
    override fun invoke(builder: JsonArrayBuilderContext) {
        pairs.forEach {
            builder.pushValue {
                value {
                    jsonify_Pair_Ref_TD_Location_Array_DataSegment_MeetingsLocationStatus(it, this, registry)
                }
            }
        }
    }
}
