/*
 * Turns a JSON response into a single project by passing it, with the call context, to
 * parse_PR_Project.
 */
package circlet.client.api.impl

import circlet.client.api.PR_Project
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object ProjectByKeyParser : kotlin.Function2<JsonElement, CallContext, PR_Project> {
    override fun invoke(json: JsonElement, context: CallContext): PR_Project = parse_PR_Project(json, context)
}
