/*
 * Exposes the M2ChannelContentCodeReviewDiscussion JSON writer as a singleton Function3 value that
 * can be given to any code expecting such a writer.
 */
package circlet.code.api.impl

import circlet.code.api.M2ChannelContentCodeReviewDiscussion
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

object M2ChannelContentCodeReviewDiscussionJsonifier : Function3<M2ChannelContentCodeReviewDiscussion, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Holds no state and forwards the receiver, builder and registry unchanged to
     * jsonify_M2ChannelContentCodeReviewDiscussion, returning its Unit result.
     */
    override fun invoke(receiver: M2ChannelContentCodeReviewDiscussion, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
        return jsonify_M2ChannelContentCodeReviewDiscussion(receiver, builder, registry)
    }
}
