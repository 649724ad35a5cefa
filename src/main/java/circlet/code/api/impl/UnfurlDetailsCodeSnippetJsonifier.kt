/*
 * Wraps jsonify_UnfurlDetailsCodeSnippet as a Function3 object, so callers can hold it as a value
 * that takes the snippet, a builder and the registry.
 */
package circlet.code.api.impl

import circlet.code.api.UnfurlDetailsCodeSnippet
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

object UnfurlDetailsCodeSnippetJsonifier : Function3<UnfurlDetailsCodeSnippet, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    override fun invoke(
        receiver: UnfurlDetailsCodeSnippet,
        builder: JsonBuilderContext,
        registry: ExtendableSerializationRegistry
    ) {
        // The arguments are forwarded in the same order they arrive.
        return jsonify_UnfurlDetailsCodeSnippet(receiver, builder, registry)
    }
}
