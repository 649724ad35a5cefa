/*
 * Parses a JSON response into an array of Building by handing it to the array parser with the call
 * context.
 */
package circlet.meetings.api.impl

import circlet.meetings.Building
import circlet.platform.api.CallContext
import runtime.json.JsonElement

private object ExtractBuildingsParser : (JsonElement, CallContext) -> Array<Building> {
    override fun invoke(json: JsonElement, context: CallContext): Array<Building> = json.parse_Array_Building(context)
}
