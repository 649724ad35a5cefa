/*
 * Wraps the M2ChannelContentCodeReviewFeed JSON writer in a singleton Function3 object, so it can
 * be stored or passed as a value.
 */
package circlet.code.api.impl

import circlet.code.api.M2ChannelContentCodeReviewFeed
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

object M2ChannelContentCodeReviewFeedJsonifier : Function3<M2ChannelContentCodeReviewFeed, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Adds nothing of its own and forwards all three arguments to
     * jsonify_M2ChannelContentCodeReviewFeed.
     */
    override fun invoke(receiver: M2ChannelContentCodeReviewFeed, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
        return jsonify_M2ChannelContentCodeReviewFeed(receiver, builder, registry)
    }
}
