/*
 * Converts a JSON response into an array of PR_Project, passing the call context through to
 * parse_Array_PR_Project.
 */
package circlet.client.api.impl

import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object ProjectsByMemberParser : Function2<JsonElement, CallContext,
        kotlin.Array<circlet.client.api.PR_Project>> by
    { json: JsonElement, context: CallContext -> parse_Array_PR_Project(json, context) }
