/*
 * Exposes the generated list parser as a function value that turns a JSON element and call context
 * into revision discussion counters.
 */
package circlet.code.api.impl

import circlet.client.api.RevisionDiscussionsCounter
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object DiscussionsCountersParser : ((JsonElement, CallContext) -> List<RevisionDiscussionsCounter>) {
    override fun invoke(json: JsonElement, context: CallContext): List<RevisionDiscussionsCounter> = parse_List_RevisionDiscussionsCounter(json, context)
}
