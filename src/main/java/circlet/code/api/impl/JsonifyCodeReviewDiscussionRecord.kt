/*
 * Writes a CodeReviewDiscussionRecord into a JSON builder by handing the receiver, builder and
 * registry, in that order, to jsonify_CodeReviewDiscussionRecord.
 */
package circlet.code.api.impl

import circlet.client.api.CodeReviewDiscussionRecord
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import kotlin.Unit
import kotlin.jvm.functions.Function3
import runtime.json.JsonBuilderContext

/**
 * Silences the unused-symbol warning for this object, which nothing in this file refers to by
 * name.
 */
@Suppress("Unused")
internal object JsonifyCodeReviewDiscussionRecord : Function3<CodeReviewDiscussionRecord, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    override fun invoke(receiver: CodeReviewDiscussionRecord, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
        jsonify_CodeReviewDiscussionRecord(receiver, builder, registry)
    }
}
