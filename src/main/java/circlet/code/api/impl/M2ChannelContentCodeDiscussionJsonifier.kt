/*
 * Wraps the M2ChannelContentCodeDiscussion JSON writer in a singleton Function3 object, so it can
 * be passed around as a function value.
 */
package circlet.code.api.impl

import circlet.code.api.M2ChannelContentCodeDiscussion
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

object M2ChannelContentCodeDiscussionJsonifier : Function3<M2ChannelContentCodeDiscussion, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Has no logic of its own and passes every argument straight to
     * jsonify_M2ChannelContentCodeDiscussion.
     */
    override fun invoke(receiver: M2ChannelContentCodeDiscussion, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
        return jsonify_M2ChannelContentCodeDiscussion(receiver, builder, registry)
    }
}
