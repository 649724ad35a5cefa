/*
 * Decodes a reply into an array of checklist references, the same decoder that PlanningProxy's
 * checklists and starredChecklists lambdas call inline.
 */
package circlet.planning.api.impl

import circlet.planning.Checklist
import circlet.platform.api.CallContext
import circlet.platform.api.Ref

import runtime.json.JsonElement

internal object StarredChecklistsParser : Function2<JsonElement, CallContext, Array<Ref<Checklist>>> {
    override operator fun invoke(json: JsonElement, context: CallContext): Array<Ref<Checklist>> =
        json.parse_Array_Ref_Checklist(context)
}
