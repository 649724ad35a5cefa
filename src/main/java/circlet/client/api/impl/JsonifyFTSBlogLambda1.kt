/*
 * Writes the supplied comments array as JSON array elements, one per comment in array order. The
 * content of each element comes from jsonify_FTS_BlogComment using the shared registry.
 */
package circlet.client.api.impl

import circlet.client.api.FTS_Blog
import circlet.client.api.FTS_BlogComment
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonBuilderContext
import runtime.json.JsonValueBuilderContext

internal class JsonifyFTSBlogLambda1(val comments: Array<FTS_BlogComment>, val context: JsonBuilderContext, val blog: FTS_Blog, val registry: ExtendableSerializationRegistry) : Function1<JsonArrayBuilderContext, Unit?> {
    override fun invoke(array: JsonArrayBuilderContext) {
        // The loop follows the comments parameter in index order, so element positions match array
        // positions, and an empty array yields an empty JSON array.
        for (comment in comments) {
            run {
                array.pushValue(
                    object : Function1<JsonValueBuilderContext, Unit> {
                        override fun invoke(value: JsonValueBuilderContext) {
                            // The element builder received from value.value is passed to the
                            // comment serializer, so each comment fills exactly one element.
                            value.value {
                                val jsonBuilderContext = this
                                jsonify_FTS_BlogComment(comment, jsonBuilderContext, registry)
                            }
                        }
                    }
                )
            }
        }
    }
}
