/*
 * Turns the JSON response of a project-creation call into a PR_Project by passing it and the call
 * context to parse_PR_Project.
 */
package circlet.client.api.impl

import circlet.client.api.PR_Project
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object CreateProjectParser : (JsonElement, CallContext) -> PR_Project {
    override fun invoke(json: JsonElement, ctx: CallContext): PR_Project = parse_PR_Project(json, ctx)
}
