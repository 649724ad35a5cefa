/*
 * Wraps parse_TD_MemberLocation as a function object that decodes a JSON response, using its
 * CallContext, into a TD_MemberLocation.
 */
package circlet.client.api.impl

import circlet.client.api.TD_MemberLocation
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object UpdateMemberLocationParser : (JsonElement, CallContext) -> TD_MemberLocation {
    override fun invoke(json: JsonElement, context: CallContext) = parse_TD_MemberLocation(json, context)
}
