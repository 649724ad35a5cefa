/*
 * Builds the JSON request body for tracking tag access, made of one required tag field.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal class TrackTagAccessPayload(
    private val tag: kotlin.String
) : Function1<JsonBuilderContext, Unit> {
    override fun invoke(receiver: JsonBuilderContext) {
        receiver.put("tag", tag)
    }
}
