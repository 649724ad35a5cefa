/*
 * Pushes each profile from the given availability payload into a JSON array builder in order. With
 * no profiles, the array stays empty.
 */
package circlet.meetings.api.impl

import runtime.json.JsonArrayBuilderContext

private class ParticipantsProfilesWriter(private val payload: MeetingsProxyParticipantsAvailabilityPayload) : Function1<JsonArrayBuilderContext, Unit> {
    override fun invoke(builder: JsonArrayBuilderContext) {
        payload.profiles.forEach {
            builder.push(it)
        }
    }
}
