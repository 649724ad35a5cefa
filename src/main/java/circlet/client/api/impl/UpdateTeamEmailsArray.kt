/*
 * Pushes each team email into a JSON array builder in array order. UpdateTeamPayload creates it
 * only for a non-null teamEmails; an empty array pushes nothing.
 */
package circlet.client.api.impl

import runtime.json.JsonArrayBuilderContext

internal class UpdateTeamEmailsArray(
    private val teamEmails: Array<String>
) : ((JsonArrayBuilderContext) -> Unit) {
    override fun invoke(builder: JsonArrayBuilderContext) = with(builder) {
        teamEmails.forEach {
            push(it)
        }
    }
}
