/*
 * Turns a JSON response into a list of tags by passing it to parse_List_PR_Tag with the call
 * context.
 */
package circlet.client.api.impl

import circlet.client.api.PR_Tag
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object ListTagsParser : kotlin.Function2<JsonElement, CallContext, List<PR_Tag>> {
    override fun invoke(json: JsonElement, context: CallContext): List<PR_Tag> = parse_List_PR_Tag(json, context)
}
