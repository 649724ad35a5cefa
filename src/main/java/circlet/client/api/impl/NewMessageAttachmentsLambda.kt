/*
 * Acts as the callback a JSON array builder runs to fill an array: each attachment, in list order,
 * becomes one pushed element serialized by jsonify_Attachment with the shared registry.
 */
package circlet.client.api.impl

import circlet.client.api.Attachment
import circlet.client.api.NewMessage
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonBuilderContext

// Writes each attachment of a new message as an element of a JSON array.
internal class NewMessageAttachmentsLambda(
    private val attachments: List<Attachment>,
    private val thisWith: JsonBuilderContext,
    private val message: NewMessage,
    private val registry: ExtendableSerializationRegistry
) : Function1<JsonArrayBuilderContext, Unit> {

    /**
     * An empty attachments list yields an empty array, since nothing is pushed.
     */
    public override fun invoke(receiver: JsonArrayBuilderContext) {
        // Each attachment gets its own pushValue call, so there is one array element per
        // attachment.
        attachments.forEach { attachment ->
            receiver.pushValue { value { attachment.jsonify_Attachment(this, registry) } }
        }
    }

}
