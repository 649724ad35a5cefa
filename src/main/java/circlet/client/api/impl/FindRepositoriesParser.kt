/*
 * Parses a find-repositories response into a list of PR_ProjectRepo entries by passing the JSON
 * element and call context to parse_List_PR_ProjectRepo.
 */
package circlet.client.api.impl

import circlet.client.api.PR_ProjectRepo
import circlet.platform.api.CallContext
import runtime.json.JsonElement

private object FindRepositoriesParser : (JsonElement, CallContext) -> List<PR_ProjectRepo> {
    override fun invoke(json: JsonElement, context: CallContext): List<PR_ProjectRepo> =
        parse_List_PR_ProjectRepo(json, context)
}
