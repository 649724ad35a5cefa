/*
 * Forwards SSL keystore management to a remote API service. Each method packs its arguments into a
 * JSON object keyed by parameter name and passes it to ApiService with the service and method
 * names. Building the proxy registers its version first, and the listing call decodes the reply
 * into a list of keystores.
 */
package circlet.client.api.impl

import circlet.client.api.SSLKeystore
import circlet.client.api.SSLKeystoreService
import circlet.platform.client.ApiService
import runtime.json.jsonObjectNode

internal class SSLKeystoreServiceProxy(val __service: ApiService) : SSLKeystoreService {
    init {
        __service.registerVersion("SSLKeystoreService", "f0111155feb8015a90934e2d43639513f2783959")
    }

    override suspend fun addSslKeystore(name: String, dataBase64: String, password: String) {
        __service.makeCall("SSLKeystoreService", "addSslKeystore", jsonObjectNode {
            put("name", name)
            put("dataBase64", dataBase64)
            // Password is only sent when given
            if (password != null) {
                put("password", password)
            }
        })
    }

    override suspend fun removeSslKeystore(name: String) {
        __service.makeCall("SSLKeystoreService", "removeSslKeystore", jsonObjectNode {
            put("name", name)
        })
    }

    override suspend fun sslKeystores(): List<SSLKeystore> {
        return __service.makeCallNotNull("SSLKeystoreService", "sslKeystores", jsonObjectNode {
        }, parse = { json, context -> parse_List_SSLKeystore(json, context) })
    }
}

/**
 * Each call builds a new proxy, so its version registration runs again every time.
 */
fun ApiService.sSLKeystoreService() : SSLKeystoreService = SSLKeystoreServiceProxy(this)
