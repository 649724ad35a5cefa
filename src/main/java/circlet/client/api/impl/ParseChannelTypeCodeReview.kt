/*
 * Exposes the ChannelTypeCodeReview parser as a singleton Function2 value, turning a JSON element
 * into that type.
 */
package circlet.client.api.impl

import circlet.client.api.ChannelTypeCodeReview
import circlet.platform.api.CallContext
import runtime.json.JsonElement

object ParseChannelTypeCodeReview : Function2<JsonElement, CallContext, ChannelTypeCodeReview> {
    /**
     * The returned object is exactly what the top-level parser builds from the element and the
     * context.
     */
    override fun invoke(json: JsonElement, context: CallContext): ChannelTypeCodeReview =
        parse_ChannelTypeCodeReview(json, context)
}
