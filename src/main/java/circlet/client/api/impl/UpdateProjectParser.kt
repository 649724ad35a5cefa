/*
 * Converts a JSON response into a single PR_Project by delegating to parse_PR_Project with the
 * call context.
 */
package circlet.client.api.impl

import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object UpdateProjectParser : Function2<JsonElement, CallContext, circlet.client.api.PR_Project> by
    { json: JsonElement, context: CallContext ->
        parse_PR_Project(json, context)
    }
