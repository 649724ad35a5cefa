/*
 * Builds the JSON body for creating a code discussion from an optional anchor, the text and an
 * optional diff context. The structured values are converted through the proxy's service registry.
 */
package circlet.code.api.impl

import circlet.client.api.CodeDiscussionAnchor
import circlet.client.api.DiffContext
import runtime.json.JsonBuilderContext

class CreateDiscussionPayload(
    private val proxy: CodeReviewServiceProxy,
    private val anchor: CodeDiscussionAnchor?,
    private val text: String,
    private val diffContext: DiffContext?
) : (JsonBuilderContext) -> Unit
{
    override fun invoke(it: JsonBuilderContext)
    {
        // The anchor entry is always requested, even when the anchor is null.
        it.putValue("anchor") {
            value {
                this@CreateDiscussionPayload.anchor?.let { jsonify_CodeDiscussionAnchor(it, this, proxy._service.registry) }
            }
        }
        it.put("text", this@CreateDiscussionPayload.text)
        // The diffContext key is written only when a context is present. The inner null check
        // re-reads the same val, so it always passes here.
        this@CreateDiscussionPayload.diffContext?.let { _ ->
            it.putValue("diffContext") {
                value {
                    this@CreateDiscussionPayload.diffContext?.let { jsonify_DiffContext(it, this, proxy._service.registry) }
                }
            }
        }
    }
}
