/*
 * Exposes parse_TD_MemberProfile as a function value that takes a JSON element and a call context.
 */
package circlet.meetings.api.impl

import circlet.client.api.TD_MemberProfile
import circlet.platform.api.CallContext
import runtime.json.JsonElement

private val parseRefTDMemberProfile: (JsonElement, CallContext) -> TD_MemberProfile = ::parse_TD_MemberProfile
