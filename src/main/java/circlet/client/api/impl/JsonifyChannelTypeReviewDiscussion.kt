/*
 * Provides the ChannelTypeReviewDiscussion serializer as a stateless object implementing
 * Function3, so callers can store it as a value.
 */
package circlet.client.api.impl

import circlet.client.api.ChannelTypeReviewDiscussion
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

object JsonifyChannelTypeReviewDiscussion : Function3<ChannelTypeReviewDiscussion, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Every argument reaches the top-level writer unchanged; the multi-line parameter layout does
     * not change the behaviour, which is the same pure delegation used by the other wrappers.
     */
    override fun invoke(
        receiver: ChannelTypeReviewDiscussion,
        builder: JsonBuilderContext,
        registry: ExtendableSerializationRegistry
    ) =
        jsonify_ChannelTypeReviewDiscussion(receiver, builder, registry)
}
