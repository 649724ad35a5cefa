/*
 * Builds the JSON body for a deactivate request by writing the id, then adding since and at only
 * when each is non-null.
 */
package circlet.client.api.impl

import circlet.platform.api.JodaDateTime
import circlet.platform.api.KDate
import circlet.platform.api.getMillis
import runtime.json.JsonBuilderContext

public class TeamDirectoryProxyDeactivatePayload(_proxy : TeamDirectoryProxy, id: String, since: KDate?, at: JodaDateTime?) : (JsonBuilderContext) -> Unit {
    private val _proxy  = _proxy
    private val _id  = id
    private val _since  = since
    private val _at  = at

    override fun invoke(receiver: JsonBuilderContext) {
        receiver.put("id", _id)
        if (_since != null) {
            // The date is encoded through the registry of the proxy's service.
            receiver.putValue("since", { val _item_since = _since ; value ({ if (_item_since != null) jsonify_KDate(_item_since, this, _proxy.__service.registry) }) })
        }
        if (_at != null) {
            // The timestamp is written through getMillis as a plain value.
            receiver.put("at", getMillis(_at ))
        }
    }
}
