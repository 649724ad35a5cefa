/*
 * Serializes a CodeDiscussionAddedFeedEvent into JSON. It passes all three arguments unchanged to
 * jsonify_CodeDiscussionAddedFeedEvent and is exposed as a stateless singleton function value.
 */
package circlet.code.api.impl

import circlet.code.api.CodeDiscussionAddedFeedEvent
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import kotlin.Unit
import kotlin.jvm.functions.Function3
import runtime.json.JsonBuilderContext

@Suppress("Unused")
internal object JsonifyCodeDiscussionAddedFeedEvent : Function3<CodeDiscussionAddedFeedEvent, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Writes only through builder and returns Unit, and registry is passed along untouched for the
     * delegate.
     */
    override fun invoke(receiver: CodeDiscussionAddedFeedEvent, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
        jsonify_CodeDiscussionAddedFeedEvent(receiver, builder, registry)
    }
}
