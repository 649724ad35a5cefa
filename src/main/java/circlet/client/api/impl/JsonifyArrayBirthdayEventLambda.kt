/*
 * Fills a JSON array from an Array<BirthdayEvent>: one pushed entry per element, in array order,
 * and none when the array is empty.
 */
package circlet.client.api.impl

import circlet.client.api.BirthdayEvent
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class JsonifyArrayBirthdayEventLambda(private val value : Array<BirthdayEvent>, private val registry : ExtendableSerializationRegistry) : Function1<JsonArrayBuilderContext, kotlin.Unit> {
    override operator fun invoke(receiver: JsonArrayBuilderContext) {
        value.forEach {
            receiver.pushValue {
                value {
                    // Each element is serialized inside this value block, using the registry
                    // captured at construction.
                    jsonify_BirthdayEvent(it, this, registry)
                }
            }
        }
    }
}
