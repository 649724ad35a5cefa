/*
 * Supplies an empty request body, because invoke adds nothing to the receiver.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal object ListTagsPayload : kotlin.Function1<JsonBuilderContext, kotlin.Unit> {
    override fun invoke(receiver: JsonBuilderContext) {
    }
}
