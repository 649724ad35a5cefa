/*
 * Supplies an empty request body, because invoke writes no fields to the receiver.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal object ListPrivateProjectsPayload : kotlin.Function1<JsonBuilderContext, kotlin.Unit> {
    override fun invoke(receiver: JsonBuilderContext) {
    }
}
