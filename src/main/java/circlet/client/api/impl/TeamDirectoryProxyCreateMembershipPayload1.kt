/*
 * Serializes the arguments of a membership-creation call into a JSON object. The builder passed to
 * invoke gets memberId, teamId, roleId, lead and requiresApproval every time. Each nullable field
 * is written only when non-null, so an absent value drops its key instead of being written as
 * null. Dates and custom field values go to separate lambda classes, which also receive this
 * payload and the object builder.
 */
package circlet.client.api.impl

import circlet.client.api.fields.CustomFieldValue
import circlet.platform.api.JodaDateTime
import circlet.platform.api.KDate
import circlet.platform.api.getMillis
import runtime.json.JsonBuilderContext

@Suppress("UNUSED_PARAMETER", "LocalVariableName") public class TeamDirectoryProxyCreateMembershipPayload1(
public val proxy: TeamDirectoryProxy,
public val memberId: String,
public val teamId: String,
public val roleId: String,
public val lead: Boolean,
public val managerId: String?,
public val since: KDate?,
public val till: KDate?,
public val activeSince: JodaDateTime?,
public val activeTill: JodaDateTime?,
public val previousMembershipId: String?,
public val requiresApproval: Boolean,
public val customFieldValues: kotlin.collections.List<CustomFieldValue>?
) : (JsonBuilderContext) -> Unit {

    override fun invoke(jsonObjectNode: JsonBuilderContext): Unit {
        run {
            jsonObjectNode.put("memberId", memberId)
        }


        run {
            jsonObjectNode.put("teamId", teamId)
        }


        run {
            jsonObjectNode.put("roleId", roleId)
        }


        run {
            jsonObjectNode.put("lead", lead)
        }


        // Copying each nullable property into a local lets the compiler smart-cast it to non-null
        // inside the if.
        val p0 = managerId
        if (p0 != null) {
            jsonObjectNode.put("managerId", p0)
        }



        val p1 = since
        if (p1 != null) {
            jsonObjectNode.putValue("since", CreateMembershipSinceLambda(p1, this, jsonObjectNode))
        }



        val p2 = till
        if (p2 != null) {
            jsonObjectNode.putValue("till", CreateMembershipTillLambda(p2, this, jsonObjectNode))
        }



        // Joda timestamps are written as the result of getMillis, while since and till go through
        // their own value lambdas.
        val p3 = activeSince
        if (p3 != null) {
            jsonObjectNode.put("activeSince", getMillis(p3))
        }



        val p4 = activeTill
        if (p4 != null) {
            jsonObjectNode.put("activeTill", getMillis(p4))
        }



        val p5 = previousMembershipId
        if (p5 != null) {
            jsonObjectNode.put("previousMembershipId", p5)
        }



        run {
            jsonObjectNode.put("requiresApproval", requiresApproval)
        }


        // A non-null but empty list still reaches putArray; only null skips the key.
        val p6 = customFieldValues
        if (p6 != null) {
            jsonObjectNode.putArray("customFieldValues", CreateMembershipCustomFieldValuesLambda(p6, this, jsonObjectNode))
        }
    }
}
