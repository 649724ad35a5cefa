/*
 * Builds a JSON request body with an id and a till time, and writes till as the value getMillis
 * gives for it.
 */
package circlet.client.api.impl

import circlet.platform.api.JodaDateTime
import circlet.platform.api.getMillis
import runtime.json.JsonBuilderContext

internal class TeamDirectoryProxyRequestMembershipRevokePayload(private val id: String, private val till: JodaDateTime?) : Function1<JsonBuilderContext, Unit> {

    
    override fun invoke(builder: JsonBuilderContext) {
        with(builder) {
            put("id", id)
            put("till", till?.let { getMillis(it) }!!)
        }
    }

}
