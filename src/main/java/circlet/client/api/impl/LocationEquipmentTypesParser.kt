/*
 * Parses a JSON response into an array of location equipment types. The work is done by
 * parse_Array_TD_LocationEquipmentType, which receives the call context.
 */
package circlet.client.api.impl

import circlet.client.api.TD_LocationEquipmentType
import circlet.platform.api.CallContext

import runtime.json.JsonElement

@Suppress("ClassName")
internal object LocationEquipmentTypesParser : Function2<JsonElement, CallContext, Array<TD_LocationEquipmentType>> {
    override fun invoke(p1: JsonElement, p2: CallContext): Array<TD_LocationEquipmentType> {
        return parse_Array_TD_LocationEquipmentType(p1, p2)
    }
}
