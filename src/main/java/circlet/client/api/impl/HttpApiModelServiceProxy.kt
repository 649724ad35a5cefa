/*
 * Proxy that exposes HttpApiModelService through an ApiService. Construction registers a version
 * identifier under "HttpApiModelService". getModel sends a call with no arguments and parses the
 * JSON result into an HA_Model. The class is private, so only the httpApiModelService() extension
 * can create it.
 */
package circlet.client.api.impl

import circlet.client.api.httpApi.HttpApiModelService
import circlet.platform.api.httpApi.HA_Model
import runtime.json.jsonObjectNode

private class HttpApiModelServiceProxy(val __service : circlet.platform.client.ApiService) : HttpApiModelService {
    init {
        __service.registerVersion("HttpApiModelService", "fd8a09638995c1019ed9a5d344af9fd04469c8e4")
    }

    override suspend fun getModel(): HA_Model {
        val __args = jsonObjectNode { }
        return __service.makeCallNotNull("HttpApiModelService", "getModel", __args) { it, ctx -> parse_HA_Model(it, ctx)}
    }
}

fun circlet.platform.client.ApiService.httpApiModelService(): HttpApiModelService = HttpApiModelServiceProxy(this)
