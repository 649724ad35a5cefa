/*
 * Serializes a team-change request: string fields are put only when non-null, teamEmails becomes a
 * JSON array through TeamTeamEmails, and parentId is written by the registry-based KOption
 * serializer from proxy.__service.
 */
package circlet.client.api.impl

import circlet.platform.api.KOption
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonBuilderContext

internal class AlterTeamPayload(
    private val proxy: TeamDirectoryProxy,
    private val teamId: String?,
    private val teamNameRaw: String?,
    private val teamDescription: String?,
    private val teamEmails: Array<String>?,
    private val parentId: KOption<String?>?
) : (JsonBuilderContext) -> Unit {
    /**
     * Pushes each email string in order, so an empty array still yields an array entry with no
     * elements.
     */
    private class TeamTeamEmails(private val array: Array<String>) : (JsonArrayBuilderContext) -> Unit {
        override fun invoke(p1: JsonArrayBuilderContext) {
            array.forEach {
                p1.push(it)
            }
        }
    }

    override fun invoke(builder: JsonBuilderContext) {
        teamId?.let {
            builder.put("teamId", it)
        }

        teamNameRaw?.let {
            builder.put("teamNameRaw", it)
        }

        teamDescription?.let {
            builder.put("teamDescription", it)
        }

        teamEmails?.let {
            builder.putArray("teamEmails", TeamTeamEmails(it))
        }

        // The value entry is always written; it stays empty when no option is given.
        builder.putValue("parentId") {
            // Shadowing builder with the value context makes jsonify_KOption_StringNullable write
            // inside the parentId value, not into the outer object.
            this.value { val builder = this
                parentId?.let { p ->
                    jsonify_KOption_StringNullable(p, builder, proxy.__service.registry)
                }
            }
        }
    }
}
