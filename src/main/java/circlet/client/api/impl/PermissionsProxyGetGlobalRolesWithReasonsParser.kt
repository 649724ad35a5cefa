/*
 * Decodes a JSON response into an array of triples, each holding a String, a Boolean and an array
 * of TD_Team references, via the shared parse function.
 */
package circlet.client.api.impl

import circlet.client.api.TD_Team
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import runtime.json.JsonElement

internal object PermissionsProxyGetGlobalRolesWithReasonsParser : (JsonElement, CallContext) -> Array<Triple<String, Boolean, Array<Ref<TD_Team>>>> {
    override fun invoke(json: JsonElement, context: CallContext): Array<Triple<String, Boolean, Array<Ref<TD_Team>>>> = parse_Array_Triple_String_Boolean_Array_Ref_TD_Team(json, context)
}
