/*
 * Serializes a CodeSnippetAnchor by delegating to jsonify_CodeSnippetAnchor, wrapped in a
 * stateless object that implements Function3 and so can be stored or passed as a function.
 */
package circlet.code.api.impl

import circlet.code.api.CodeSnippetAnchor
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import kotlin.Unit
import kotlin.jvm.functions.Function3
import runtime.json.JsonBuilderContext

@Suppress("Unused")
internal object JsonifyCodeSnippetAnchor : Function3<CodeSnippetAnchor, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Adds no checks; whatever the delegate throws reaches the caller directly.
     */
    override fun invoke(receiver: CodeSnippetAnchor, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
        jsonify_CodeSnippetAnchor(receiver, builder, registry)
    }
}
