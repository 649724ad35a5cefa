/*
 * Fills a JSON array from an Array<DTO_Right>: one entry is pushed per element, in array order,
 * and none for an empty array.
 */
package circlet.client.api.impl

import circlet.client.api.DTO_Right
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class JsonifyArrayDTORightLambda(private val value : Array<DTO_Right>, private val registry : ExtendableSerializationRegistry) : Function1<JsonArrayBuilderContext, kotlin.Unit> {
    override operator fun invoke(receiver: JsonArrayBuilderContext) {
        value.forEach {
            receiver.pushValue {
                value {
                    // Each right is written inside the value block, with the captured registry
                    // passed to its serializer.
                    jsonify_DTO_Right(it, this, registry)
                }
            }
        }
    }
}
