/*
 * Fills a JSON array from an Array<AbsenceEvent>, pushing one entry per element in array order;
 * invoking it on an empty array adds no entries.
 */
package circlet.client.api.impl

import circlet.client.api.AbsenceEvent
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class JsonifyArrayAbsenceEventLambda(private val value : Array<AbsenceEvent>, private val registry : ExtendableSerializationRegistry) : Function1<JsonArrayBuilderContext, kotlin.Unit> {
    override operator fun invoke(receiver: JsonArrayBuilderContext) {
        value.forEach {
            receiver.pushValue {
                value {
                    // Each element is written through the inner value block, with the stored
                    // registry passed along.
                    jsonify_AbsenceEvent(it, this, registry)
                }
            }
        }
    }
}
