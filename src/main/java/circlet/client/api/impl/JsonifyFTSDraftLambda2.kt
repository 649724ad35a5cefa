/*
 * Fills a JSON array with a draft's snippets. It pushes one value per snippet in iteration order
 * and uses jsonify_FTS_Snippet, the same snippet writer the blog form uses, for each value's
 * content.
 */
package circlet.client.api.impl

import circlet.client.api.FTS_Draft
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonValueBuilderContext

internal class JsonifyFTSDraftLambda2(val draft: FTS_Draft, val registry: ExtendableSerializationRegistry) : Function1<JsonArrayBuilderContext, Unit?> {
    override fun invoke(array: JsonArrayBuilderContext) {
        // An empty snippets collection produces an empty array, and otherwise the element count
        // equals the snippet count.
        for (snippet in draft.snippets) {
            run {
                array.pushValue(
                    object : Function1<JsonValueBuilderContext, Unit> {
                        override fun invoke(value: JsonValueBuilderContext) {
                            value.value {
                                val jsonBuilderContext = this
                                jsonify_FTS_Snippet(snippet, jsonBuilderContext, registry)
                            }
                        }
                    }
                )
            }
        }
    }
}
