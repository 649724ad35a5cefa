package circlet.client.api.impl

import circlet.client.api.PR_Project
import circlet.platform.api.CallContext
import runtime.json.JsonElement

/**
 * Parses the response into an array of PR_Project, using the call context.
 */
internal object ProjectsParser : kotlin.Function2<JsonElement, CallContext, Array<PR_Project>> {
    override fun invoke(json: JsonElement, context: CallContext): Array<PR_Project> = parse_Array_PR_Project(json, context)
}
