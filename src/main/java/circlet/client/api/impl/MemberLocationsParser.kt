/*
 * Parses a member-locations response into a Batch of TD_MemberLocation by delegating to
 * parse_Batch_TD_MemberLocation with the call context; the object keeps no state.
 */
package circlet.client.api.impl

import circlet.client.api.TD_MemberLocation
import circlet.platform.api.Batch
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object MemberLocationsParser : (JsonElement, CallContext) -> Batch<TD_MemberLocation> {

    override fun invoke(
        json: JsonElement,
        context: CallContext
    ): Batch<TD_MemberLocation> = parse_Batch_TD_MemberLocation(json, context)
}
