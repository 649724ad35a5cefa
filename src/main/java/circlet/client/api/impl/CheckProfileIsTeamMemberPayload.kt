/*
 * Writes the JSON body for a team-membership check: the profile id, then a teamIds array in list
 * order.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

class CheckProfileIsTeamMemberPayload(val id: String, val teamIds: List<String>)
    : ((runtime.json.JsonBuilderContext) -> kotlin.Unit) {
    override fun invoke(p1: JsonBuilderContext)  {
        p1.put("id", id)
        // Shadowing p1 sends each push to the array builder.
        p1.putArray("teamIds") { val p1 = this
            for(i in teamIds) {
                p1.push(i)
            }
        }
    }
}
