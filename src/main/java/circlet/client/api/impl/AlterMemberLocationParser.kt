/*
 * Turns a JSON response into a TD_MemberLocation by passing it, with the call context, to
 * parse_TD_MemberLocation.
 */
package circlet.client.api.impl

import circlet.client.api.TD_MemberLocation
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object AlterMemberLocationParser : (JsonElement, CallContext) -> TD_MemberLocation {
    override fun invoke(json: JsonElement, context: CallContext): TD_MemberLocation = parse_TD_MemberLocation(json, context)
}
