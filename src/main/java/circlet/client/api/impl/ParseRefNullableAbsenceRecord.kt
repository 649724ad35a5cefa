/*
 * Exposes parse_AbsenceRecord as a singleton Function2, so it can be passed wherever a parser from
 * JSON to a nullable AbsenceRecord is expected.
 */
package circlet.client.api.impl

import circlet.client.api.AbsenceRecord
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object ParseRefNullableAbsenceRecord : Function2<JsonElement, CallContext, AbsenceRecord?> {
    public override fun invoke(element: JsonElement, callContext: CallContext): AbsenceRecord? {
        return parse_AbsenceRecord(element, callContext)
    }
}
