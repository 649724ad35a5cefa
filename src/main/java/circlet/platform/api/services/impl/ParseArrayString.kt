package circlet.platform.api.services.impl

import circlet.platform.api.CallContext
import runtime.json.JsonElement

/**
 * The plain form of [JsonElement.parse_Array_String].
 */
fun parse_Array_String(json: JsonElement, context: CallContext): Array<String> = json.parse_Array_String(context)
