/*
 * Turns a JSON response into a list of per-project tag entries by passing it, with the call
 * context, to parse_List_PR_ProjectTags.
 */
package circlet.client.api.impl

import circlet.client.api.PR_ProjectTags
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object ListTagsByProjectParser : kotlin.Function2<JsonElement, CallContext, List<PR_ProjectTags>> {
    override fun invoke(json: JsonElement, context: CallContext): List<PR_ProjectTags> = parse_List_PR_ProjectTags(json, context)
}
