/*
 * Stateless parser that turns a JSON response into scored meeting participants by delegating to
 * parse_Array_ScoredMeetingParticipant with the call context.
 */
package circlet.meetings.api.impl

import circlet.meetings.ScoredMeetingParticipant
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object SuggestParticipantsParser : (JsonElement, CallContext) -> Array<ScoredMeetingParticipant> {
    override operator fun invoke(json: JsonElement, context: CallContext) = json.parse_Array_ScoredMeetingParticipant(context)
}
