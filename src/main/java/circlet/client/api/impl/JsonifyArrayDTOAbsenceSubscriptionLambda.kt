/*
 * Fills a JSON array from an Array<DTO_AbsenceSubscription>, pushing one entry per element in
 * array order; nothing is pushed when the array is empty.
 */
package circlet.client.api.impl

import circlet.client.api.DTO_AbsenceSubscription
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class JsonifyArrayDTOAbsenceSubscriptionLambda(private val value : Array<DTO_AbsenceSubscription>, private val registry : ExtendableSerializationRegistry) : Function1<JsonArrayBuilderContext, kotlin.Unit> {
    override operator fun invoke(receiver: JsonArrayBuilderContext) {
        value.forEach {
            receiver.pushValue {
                value {
                    // Each subscription is serialized inside the value block and receives the
                    // registry stored at construction.
                    jsonify_DTO_AbsenceSubscription(it, this, registry)
                }
            }
        }
    }
}
