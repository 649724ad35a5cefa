/*
 * Converts a JSON response into a Batch of PR_Project by handing the element and call context to
 * parse_Batch_PR_Project.
 */
package circlet.client.api.impl

import circlet.platform.api.Batch
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object ProjectsBatchParser : Function2<JsonElement, CallContext, Batch<circlet.client.api.PR_Project>> by
    { json: JsonElement, context: CallContext ->
        parse_Batch_PR_Project(json, context)
    }
