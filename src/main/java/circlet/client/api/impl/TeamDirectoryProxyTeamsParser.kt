/*
 * Parses a JSON response into a Batch of TD_Team references by delegating to
 * parse_Batch_Ref_TD_Team, passing the call context unchanged.
 */
package circlet.client.api.impl

import circlet.client.api.TD_Team
import circlet.platform.api.Batch
import circlet.platform.api.CallContext
import circlet.platform.api.Ref

import runtime.json.JsonElement

internal object TeamDirectoryProxyTeamsParser : (JsonElement, CallContext) -> Batch<Ref<TD_Team>> {

    override fun invoke(json: JsonElement, context: CallContext): Batch<Ref<TD_Team>> {
        return parse_Batch_Ref_TD_Team(json, context)
    }

}
