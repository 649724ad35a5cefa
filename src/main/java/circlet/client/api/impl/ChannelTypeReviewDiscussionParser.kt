/*
 * Exposes parse_ChannelTypeReviewDiscussion as a stateless singleton function object, usable
 * wherever a (JsonElement, CallContext) -> ChannelTypeReviewDiscussion function is expected.
 */
package circlet.client.api.impl

import circlet.client.api.ChannelTypeReviewDiscussion
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object ChannelTypeReviewDiscussionParser : Function2<JsonElement, CallContext, ChannelTypeReviewDiscussion> {
    override fun invoke(json: JsonElement, context: CallContext): ChannelTypeReviewDiscussion {
        return parse_ChannelTypeReviewDiscussion(json, context)
    }
}
