/*
 * Writes a CodeDiscussionRecord into a JsonBuilderContext by forwarding to
 * jsonify_CodeDiscussionRecord, packaged as a singleton Function3 so it can travel as a value.
 */
package circlet.code.api.impl

import circlet.client.api.CodeDiscussionRecord
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import kotlin.Unit
import kotlin.jvm.functions.Function3
import runtime.json.JsonBuilderContext

@Suppress("Unused")
internal object JsonifyCodeDiscussionRecord : Function3<CodeDiscussionRecord, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Holds no state, so concurrent calls share nothing here and the result depends only on the
     * delegate.
     */
    override fun invoke(receiver: CodeDiscussionRecord, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
        jsonify_CodeDiscussionRecord(receiver, builder, registry)
    }
}
