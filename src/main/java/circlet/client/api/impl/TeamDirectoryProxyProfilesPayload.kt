/*
 * Builds the JSON request body for a profile listing from the constructor values. query,
 * reportPastMembers and meOnTop are written on every call. teamId, locationId, roleId and order
 * are written only when they are not null, so a filter that is not set leaves no key.
 */
package circlet.client.api.impl

import circlet.client.api.ProfileOrder
import circlet.platform.api.BatchInfo
import runtime.json.JsonBuilderContext

internal class TeamDirectoryProxyProfilesPayload(private val proxy: TeamDirectoryProxy, private val batchInfo: BatchInfo?, private val query: String, private val reportPastMembers: Boolean, private val teamId: String?, private val locationId: String?, private val roleId: String?, private val meOnTop: Boolean, private val order: ProfileOrder?) : Function1<JsonBuilderContext, Unit> {

    override fun invoke(builder: JsonBuilderContext) {
        with(builder) {
            // The batchInfo key is put on every call. When batchInfo is null, the let body is
            // skipped and jsonify_BatchInfo never runs. The proxy is read only for its service
            // registry, which both jsonify calls take.
            putValue("batchInfo") { value { batchInfo?.let { jsonify_BatchInfo(it, this, proxy.__service.registry) } } }
            put("query", query)
            put("reportPastMembers", reportPastMembers)
            if (teamId != null) {
                put("teamId", teamId)
            }
            if (locationId != null) {
                put("locationId", locationId)
            }
            if (roleId != null) {
                put("roleId", roleId)
            }
            put("meOnTop", meOnTop)
            if (order != null) {
                putValue("order") { jsonify_ProfileOrder(order, this, proxy.__service.registry) }
            }
        }
    }

}
