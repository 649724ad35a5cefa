/*
 * Writes the location point id and the delete flag into a request's JSON body; neither field is
 * optional, so both are always sent.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

public class TeamDirectoryProxyDeleteMemberLocationPointPayload(locationPointId: String, delete: Boolean) : (JsonBuilderContext) -> Unit {
    private val _locationPointId  = locationPointId
    private val _delete  = delete

    override fun invoke(receiver: JsonBuilderContext) {
        receiver.put("locationPointId", _locationPointId)
        receiver.put("delete", _delete)
    }
}
