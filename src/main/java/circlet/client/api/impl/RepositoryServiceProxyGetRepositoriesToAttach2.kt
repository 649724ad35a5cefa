/*
 * Parses a JSON response into a list of strings through parse_List_String, passing the call
 * context along.
 */
package circlet.client.api.impl

import circlet.platform.api.CallContext
import runtime.json.JsonElement

object RepositoryServiceProxyGetRepositoriesToAttach2 : Function2<JsonElement, CallContext, List<String>> {
    override fun invoke(json: JsonElement, context: CallContext): List<String> = parse_List_String(json, context)
}
