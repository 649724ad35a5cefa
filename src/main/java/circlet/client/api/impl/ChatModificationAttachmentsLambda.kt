/*
 * Fills a JSON array with one element per Attachment, in list order, when invoked as the
 * array-builder callback, and writes each element's content through jsonify_Attachment with the
 * held registry.
 */
package circlet.client.api.impl

import circlet.client.api.Attachment
import circlet.client.api.ChatModification
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonBuilderContext

internal class ChatModificationAttachmentsLambda(
    private val attachments: List<Attachment>,
    private val context: JsonBuilderContext,
    private val modification: ChatModification,
    private val registry: ExtendableSerializationRegistry
) : Function1<JsonArrayBuilderContext, Unit> {
    override fun invoke(arrayBuilder: JsonArrayBuilderContext) {
        // With an empty list no element is pushed, leaving the array empty.
        for (attachment in attachments) {
            arrayBuilder.pushValue {
                value {
                    attachment.jsonify_Attachment(this, registry)
                }
            }
        }
    }
}
