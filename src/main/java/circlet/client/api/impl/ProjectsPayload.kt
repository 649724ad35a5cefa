/*
 * Builds a request body holding term and tag, each written as a plain string.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal class ProjectsPayload(private val term: String?, private val tag: String?) : kotlin.Function1<JsonBuilderContext, kotlin.Unit> {
    override fun invoke(receiver: JsonBuilderContext) {
        // A null term or tag is skipped entirely, so that field is never written to the receiver.
        val value_term = term
        if (value_term != null) {
            receiver.put("term", value_term)
        }
        val value_tag = tag
        if (value_tag != null) {
            receiver.put("tag", value_tag)
        }
    }
}
