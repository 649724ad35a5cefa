/*
 * Exposes parse_TD_Team as a function value with the same JSON-and-context signature.
 */
package circlet.meetings.api.impl

import circlet.client.api.TD_Team
import circlet.platform.api.CallContext
import runtime.json.JsonElement

private val parseRefTDTeam: (JsonElement, CallContext) -> TD_Team = ::parse_TD_Team
