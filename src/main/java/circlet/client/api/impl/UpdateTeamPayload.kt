/*
 * Builds the body of a team update as a JsonBuilderContext function. The id is always written;
 * teamNameRaw, teamDescription and teamEmails are written only when they are not null. parentId
 * always goes through UpdateTeamParentIdValue, which reads parentId and proxy back from this
 * object. Unlike TeamDirectoryProxy.updateTeam, a null name, description or emails leaves its key
 * out altogether.
 */
package circlet.client.api.impl

import circlet.platform.api.KOption

import runtime.json.JsonBuilderContext

internal class UpdateTeamPayload(
    val proxy: TeamDirectoryProxy,
    private val id: String,
    private val teamNameRaw: String?,
    private val teamDescription: String?,
    private val teamEmails: Array<String>?,
    val parentId: KOption<String?>?
) : ((JsonBuilderContext) -> Unit) {
    override fun invoke(builder: JsonBuilderContext) = with(builder) {
        put("id", id)
        teamNameRaw?.let { put("teamNameRaw", it) }
        teamDescription?.let { put("teamDescription", it) }
        // Emails go through putArray so that each address becomes its own element: for example,
        // [a, b] pushes a and then b.
        teamEmails?.let { putArray("teamEmails", UpdateTeamEmailsArray(it)) }
        // Called even when parentId is null, in which case UpdateTeamParentIdValue skips its
        // jsonify step.
        putValue("parentId", UpdateTeamParentIdValue(this@UpdateTeamPayload))
    }
}
