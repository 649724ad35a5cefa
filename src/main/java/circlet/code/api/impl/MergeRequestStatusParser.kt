/*
 * Parses a JSON element into a nullable MergeRequestStatus by passing it and the call context to
 * parse_MergeRequestStatus.
 */
package circlet.code.api.impl

import circlet.client.api.MergeRequestStatus
import circlet.platform.api.CallContext
import runtime.json.JsonElement

object MergeRequestStatusParser : Function2<JsonElement, CallContext, MergeRequestStatus?> {
    override fun invoke(json: JsonElement, context: CallContext): MergeRequestStatus? = parse_MergeRequestStatus(json, context)
}
