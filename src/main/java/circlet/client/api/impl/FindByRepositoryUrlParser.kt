/*
 * Singleton that turns a find-by-URL response into a pair of a string and a list of project keys
 * by delegating to parse_Pair_String_List_ProjectKey.
 */
package circlet.client.api.impl

import circlet.client.api.ProjectKey
import circlet.platform.api.CallContext
import runtime.json.JsonElement

private object FindByRepositoryUrlParser : (JsonElement, CallContext) -> Pair<String, List<ProjectKey>> {
    override fun invoke(json: JsonElement, context: CallContext): Pair<String, List<ProjectKey>> =
        parse_Pair_String_List_ProjectKey(json, context)
}
