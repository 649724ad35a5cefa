/*
 * Reads a JSON response as an array of PR_Project by delegating to parse_Array_PR_Project with the
 * call context.
 */
package circlet.client.api.impl

import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object ProjectsByTeamParser : Function2<JsonElement, CallContext,
        kotlin.Array<circlet.client.api.PR_Project>> by
    { json: JsonElement, context: CallContext -> parse_Array_PR_Project(json, context) }
