/*
 * Wraps parse_AbsenceReasonRecord as a reusable function object that turns a JSON element and call
 * context into a nullable AbsenceReasonRecord.
 */
package circlet.client.api.impl

import circlet.client.api.AbsenceReasonRecord
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object ParseRefNullableAbsenceReasonRecord : Function2<JsonElement, CallContext, AbsenceReasonRecord?> {
    public override fun invoke(element: JsonElement, callContext: CallContext): AbsenceReasonRecord? {
        return parse_AbsenceReasonRecord(element, callContext)
    }
}
