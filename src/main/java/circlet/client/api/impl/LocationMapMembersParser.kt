/*
 * Parses a JSON response into an array of members in a location map list, delegating entirely to
 * parse_Array_TD_MemberInLocationMapList with the call context.
 */
package circlet.client.api.impl

import circlet.client.api.TD_MemberInLocationMapList
import circlet.platform.api.CallContext

import runtime.json.JsonElement

@Suppress("ClassName")
internal object LocationMapMembersParser : Function2<JsonElement, CallContext, Array<TD_MemberInLocationMapList>> {
    override fun invoke(p1: JsonElement, p2: CallContext): Array<TD_MemberInLocationMapList> {
        return parse_Array_TD_MemberInLocationMapList(p1, p2)
    }
}
