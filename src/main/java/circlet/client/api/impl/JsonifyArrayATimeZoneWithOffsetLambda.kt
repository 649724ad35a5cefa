/*
 * Fills a JSON array from an Array<ATimeZoneWithOffset>: each invocation pushes one entry per
 * element, in array order, and pushes nothing for an empty array.
 */
package circlet.client.api.impl

import circlet.platform.api.ATimeZoneWithOffset
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class JsonifyArrayATimeZoneWithOffsetLambda(private val value : Array<ATimeZoneWithOffset>, val registry : ExtendableSerializationRegistry) : Function1<JsonArrayBuilderContext, kotlin.Unit> {
    override operator fun invoke(receiver: JsonArrayBuilderContext) {
        value.forEach {
            receiver.pushValue {
                value {
                    // The element serializer receives the same registry this object was
                    // constructed with.
                    jsonify_ATimeZoneWithOffset(it, this, registry)
                }
            }
        }
    }
}
