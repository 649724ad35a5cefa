/*
 * Builds the JSON body for altering a team membership. Plain nullable fields are written only when
 * set. Each KOption field always gets a putValue entry, and its content comes from a
 * registry-aware jsonify helper. Custom field values are then emitted as an array of individually
 * encoded elements. Every helper call goes through proxy.__service.registry, so the proxy must
 * hold a usable service when invoke runs.
 */
package circlet.client.api.impl

import circlet.client.api.fields.CustomFieldValue
import circlet.platform.api.ADateTime
import circlet.platform.api.KOption
import circlet.platform.api.KDate
import runtime.json.JsonBuilderContext

private class AlterMembershipPayload(private val proxy: TeamDirectoryProxy, private val membershipId: String?, private val memberId: String?, private val teamId: String?, private val roleId: String?, private val lead: Boolean?, private val managerId: KOption<String?>?, private val since: KOption<KDate?>?, private val till: KOption<KDate?>?, private val activeSince: KOption<ADateTime?>?, private val activeTill: KOption<ADateTime?>?, private val previousMembershipId: String?, private val requiresApproval: Boolean, private val customFieldValues: List<CustomFieldValue>?) : ((JsonBuilderContext) -> Unit) {
    override fun invoke(builder: JsonBuilderContext): Unit = builder.run {
        // When membershipId, memberId, teamId, roleId or lead is null, its key is left out of the
        // body.
        if (membershipId != null) put("membershipId", membershipId) 

        if (memberId != null) put("memberId", memberId) 

        if (teamId != null) put("teamId", teamId) 

        if (roleId != null) put("roleId", roleId) 

        if (lead != null) put("lead", lead) 

        // The outer null means no option was supplied, and the value block then writes nothing.
        // The inner nullable type lets a present option carry null itself. The same pattern
        // repeats for since, till, activeSince and activeTill.
        putValue("managerId") {
            value {
                if (managerId != null) {
                    jsonify_KOption_StringNullable(managerId, this, proxy.__service.registry) 

                }
            }
        }

        putValue("since") {
            value {
                if (since != null) {
                    jsonify_KOption_KDateNullable(since, this, proxy.__service.registry) 

                }
            }
        }

        putValue("till") {
            value {
                if (till != null) {
                    jsonify_KOption_KDateNullable(till, this, proxy.__service.registry) 

                }
            }
        }

        putValue("activeSince") {
            value {
                if (activeSince != null) {
                    jsonify_KOption_ADateTimeNullable(activeSince, this, proxy.__service.registry) 

                }
            }
        }

        putValue("activeTill") {
            value {
                if (activeTill != null) {
                    jsonify_KOption_ADateTimeNullable(activeTill, this, proxy.__service.registry) 

                }
            }
        }

        if (previousMembershipId != null) put("previousMembershipId", previousMembershipId) 

        // requiresApproval is non-nullable, so it is always sent. For example, false is written as
        // false rather than omitted.
        put("requiresApproval", requiresApproval) 

        // The property is copied to a local so the null check and the loop read the same list.
        val customFieldValues = customFieldValues
        if (customFieldValues != null)
        // A null list leaves the key out. An empty list still writes the key with an empty array,
        // because the loop simply runs zero times.
        putArray("customFieldValues") {
            for (customFieldValuesElt in customFieldValues) {
                pushValue {
                    value {
                        jsonify_CustomFieldValue(customFieldValuesElt, this, proxy.__service.registry) 

                    }
                }
            }
        }
    }
}
