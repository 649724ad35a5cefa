/*
 * Parses a JSON response into a checklist reference via parse_Ref_Checklist, the same routine
 * ImportChecklistParser uses.
 */
package circlet.planning.api.impl

import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import runtime.json.JsonElement

internal object NewChecklistParser : Function2<JsonElement, CallContext, Ref<circlet.planning.Checklist>> {
    override fun invoke(json: JsonElement, context: CallContext): Ref<circlet.planning.Checklist> = json.parse_Ref_Checklist(context)
}
