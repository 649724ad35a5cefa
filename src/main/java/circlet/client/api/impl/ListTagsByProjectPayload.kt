/*
 * Supplies an empty request body, writing no fields to the receiver.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal object ListTagsByProjectPayload : kotlin.Function1<JsonBuilderContext, kotlin.Unit> {
    override fun invoke(receiver: JsonBuilderContext) {
    }
}
