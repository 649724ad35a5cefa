/*
 * Wraps parse_TD_MemberLocation as a function object that turns a response JsonElement and its
 * CallContext into a TD_MemberLocation.
 */
package circlet.client.api.impl

import circlet.client.api.TD_MemberLocation
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object CreateMemberLocationParser : Function2<JsonElement, CallContext, TD_MemberLocation> {
    override fun invoke(json: JsonElement, context: CallContext): TD_MemberLocation = parse_TD_MemberLocation(json, context)
}
