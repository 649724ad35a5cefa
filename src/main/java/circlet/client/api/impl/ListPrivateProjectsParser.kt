/*
 * Turns a JSON response into an array of private projects by passing the JSON and call context to
 * parse_Array_PR_PrivateProject.
 */
package circlet.client.api.impl

import circlet.client.api.PR_PrivateProject
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object ListPrivateProjectsParser : kotlin.Function2<JsonElement, CallContext, Array<PR_PrivateProject>> {
    override fun invoke(json: JsonElement, context: CallContext): Array<PR_PrivateProject> = parse_Array_PR_PrivateProject(json, context)
}
