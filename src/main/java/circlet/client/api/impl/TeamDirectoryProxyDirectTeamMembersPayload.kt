/*
 * Writes batch info, a query string and an id into the JSON body of a request.
 */
package circlet.client.api.impl

import circlet.platform.api.BatchInfo
import runtime.json.JsonBuilderContext

public class TeamDirectoryProxyDirectTeamMembersPayload(_proxy : TeamDirectoryProxy, batchInfo: BatchInfo?, query: String, id: String) : (JsonBuilderContext) -> Unit {
    private val _proxy  = _proxy
    private val _batchInfo  = batchInfo
    private val _query  = query
    private val _id  = id

    override fun invoke(receiver: JsonBuilderContext) {
        // Unlike the null checks in similar payloads, the batchInfo key is always written; when it
        // is null the value block encodes nothing, and otherwise encoding goes through the proxy's
        // service registry.
        receiver.putValue("batchInfo", { value ({ val _item_batchInfo = _batchInfo ; if (_item_batchInfo != null) jsonify_BatchInfo(_item_batchInfo, this, _proxy.__service.registry) }) })
        receiver.put("query", _query)
        receiver.put("id", _id)
    }
}
