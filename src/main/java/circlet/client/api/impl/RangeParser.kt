/*
 * Decodes a JSON response into a list of channel item record references through
 * parse_List_Ref_ChannelItemRecord, the same parser LoadParser uses.
 */
package circlet.client.api.impl

import circlet.client.api.ChannelItemRecord
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import runtime.json.JsonElement

internal object RangeParser : Function2<JsonElement, CallContext, List<Ref<ChannelItemRecord>>> {
    override fun invoke(json: JsonElement, context: CallContext): List<Ref<ChannelItemRecord>> {
        return parse_List_Ref_ChannelItemRecord(json, context)
    }
}
