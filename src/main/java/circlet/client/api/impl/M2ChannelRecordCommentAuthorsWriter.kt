/*
 * Writes a list of principals as the elements of a JSON array. An instance is a function that a
 * caller applies to an array builder, and each call pushes one element per principal, in list
 * order.
 */
package circlet.client.api.impl

import circlet.client.api.CPrincipal
import circlet.client.api.M2ChannelRecord
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonBuilderContext

internal class M2ChannelRecordCommentAuthorsWriter(
    private val commentAuthors: List<CPrincipal>,
    private val context: JsonBuilderContext,
    private val record: M2ChannelRecord,
    private val registry: ExtendableSerializationRegistry
) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(receiver: JsonArrayBuilderContext) {
        for (commentAuthor in commentAuthors) {
            // An empty list pushes nothing, so the array gets no elements.
            receiver.pushValue {
                this.value {
                    commentAuthor.jsonify_CPrincipal(this, registry)
                }
            }
        }
    }
}
