/*
 * Wraps ARecord parsing as a singleton function object, for callers that expect a (JsonElement,
 * CallContext) -> ARecord value.
 */
package circlet.platform.api.services.impl

import circlet.platform.api.ARecord
import circlet.platform.api.CallContext
import runtime.json.JsonElement

private object ParseARecordRef : (JsonElement, CallContext) -> ARecord {

    override fun invoke(element: JsonElement, context: CallContext): ARecord =
        element.parse_ARecord(context)
}
