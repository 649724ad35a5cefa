/*
 * Wraps the parse_Checklist extension as a function object that turns a JSON element and call
 * context into a Checklist.
 */
package circlet.planning.api.impl

import circlet.planning.Checklist
import circlet.platform.api.CallContext
import runtime.json.JsonElement

private object RefChecklistParser : (JsonElement, CallContext) -> Checklist {
    override fun invoke(element: JsonElement, context: CallContext) = element.parse_Checklist(context)
}
