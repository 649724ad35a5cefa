/*
 * Converts a JSON response into an array of ProjectForProfilePage, passing the call context
 * through to parse_Array_ProjectForProfilePage.
 */
package circlet.client.api.impl

import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object ProjectsWithDetailsByMemberParser : Function2<JsonElement, CallContext,
        kotlin.Array<circlet.client.api.ProjectForProfilePage>> by
    { json: JsonElement, context: CallContext -> parse_Array_ProjectForProfilePage(json, context) }
