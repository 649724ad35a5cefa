/*
 * Builds a JSON request object with an "id" field, adding a "till" field holding the date's
 * milliseconds only when till is non-null.
 */
package circlet.client.api.impl

import circlet.platform.api.JodaDateTime
import circlet.platform.api.getMillis

import runtime.json.JsonBuilderContext

internal class TeamDirectoryProxyRevokeMembershipPayload(
    private val id: String,
    private val till: JodaDateTime?
) : (JsonBuilderContext) -> Unit {

    override fun invoke(builder: JsonBuilderContext) {
        builder.put("id", id)
        if (till != null) {
            builder.put("till", till.getMillis())
        }
    }

}
