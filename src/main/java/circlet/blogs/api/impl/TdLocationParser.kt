/*
 * Function object that hands parsing to parse_TD_Location; its declared result is nullable, so
 * callers must handle a null TD_Location.
 */
package circlet.blogs.api.impl

import circlet.client.api.TD_Location
import circlet.platform.api.CallContext
import runtime.json.JsonElement

private object TdLocationParser : Function2<JsonElement, CallContext, TD_Location?> {
    override fun invoke(json: JsonElement, context: CallContext): TD_Location? =
        parse_TD_Location(json, context)
}
