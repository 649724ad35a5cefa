/*
 * Implements OAuthServices on the client by packing each method's arguments into a JSON object and
 * sending it through the given ApiService, under the service name "OAuthServices" and the method's
 * own name. Constructing the proxy registers a version string with the ApiService before any call
 * can be made. Methods returning Unit go through makeCall. The others go through makeCallNotNull
 * with a lambda that parses the response JSON, using the context that makeCall passes in. Optional
 * arguments that are null are left out of the request rather than sent as null.
 */
package circlet.client.api.impl

import circlet.client.api.ES_Service
import circlet.client.api.ES_SshKey
import circlet.client.api.OAuthServices
import circlet.platform.api.Ref
import circlet.platform.api.oauth.OAuthServiceType
import circlet.platform.client.ApiService
import runtime.json.JsonObject
import runtime.json.asValue
import runtime.json.jsonObjectNode
import runtime.json.stringValue

/*
    Client proxy that sends OAuthServices calls through the given ApiService.
 */
@Suppress("RedundantSuppression", "UNUSED_VARIABLE")
internal class OAuthServicesProxy(
    val __service: ApiService
) : OAuthServices {

    init {
        // Runs once per proxy instance, so the version is registered with the ApiService before
        // any method below sends a request.
        __service.registerVersion("OAuthServices", "59654cae6d25810a292784856cd730ddecfa108b")
    }

    override suspend fun addServiceSshKey(serviceId: String, publicKey: String, comment: String) : Unit {
        val __requestJson: JsonObject = jsonObjectNode {
            put("serviceId", serviceId)
            put("publicKey", publicKey)
            put("comment", comment)
        }
        // The three arguments travel as flat string fields, and the call yields no parsed result.
        return __service.makeCall("OAuthServices", "addServiceSshKey", __requestJson)
    }

    override suspend fun alterOAuthService(id: String, name: String?, redirectURIs: String?, clientSecret: String?) : Ref<ES_Service> {
        val __requestJson: JsonObject = jsonObjectNode {
            put("id", id)
            // Each nullable field is written only when given, so alterOAuthService("a", "New",
            // null, null) sends just id and name.
            if (name != null) {
                put("name", name)
            }
            if (redirectURIs != null) {
                put("redirectURIs", redirectURIs)
            }
            if (clientSecret != null) {
                put("clientSecret", clientSecret)
            }
        }
        // The lambda turns the response JSON into a Ref to ES_Service, using the context that
        // makeCallNotNull supplies.
        return __service.makeCallNotNull("OAuthServices", "alterOAuthService", __requestJson) { json, context ->
            json.parse_Ref_ES_Service(context)
        }
    }

    override suspend fun archiveOAuthService(id: String) : Unit {
        val __requestJson: JsonObject = jsonObjectNode {
            put("id", id)
        }
        return __service.makeCall("OAuthServices", "archiveOAuthService", __requestJson)
    }

    override suspend fun createOAuthService(name: String, type: OAuthServiceType, redirectURIs: String, clientId: String, clientSecret: String) : Ref<ES_Service> {
        val __requestJson: JsonObject = jsonObjectNode {
            put("name", name)
            // The enum is not written with put; it is serialized into a nested value by
            // jsonify_OAuthServiceType, using the ApiService's registry.
            putValue("type") {
                if (type != null) {
                    type.jsonify_OAuthServiceType(this, __service.registry)
                }
            }
            if (redirectURIs != null) {
                put("redirectURIs", redirectURIs)
            }
            if (clientId != null) {
                put("clientId", clientId)
            }
            if (clientSecret != null) {
                put("clientSecret", clientSecret)
            }
        }
        return __service.makeCallNotNull("OAuthServices", "createOAuthService", __requestJson) { json, context ->
            json.parse_Ref_ES_Service(context)
        }
    }

    override suspend fun deleteServiceSshKey(serviceId: String, fingerprint: String) : Unit {
        val __requestJson: JsonObject = jsonObjectNode {
            put("serviceId", serviceId)
            put("fingerprint", fingerprint)
        }
        return __service.makeCall("OAuthServices", "deleteServiceSshKey", __requestJson)
    }

    override suspend fun getOAuthServiceSecret(serviceId: String) : String {
        val __requestJson: JsonObject = jsonObjectNode {
            put("serviceId", serviceId)
        }
        // The response is read as a single JSON value and returned as its string content.
        return __service.makeCallNotNull("OAuthServices", "getOAuthServiceSecret", __requestJson) { json, context ->
            json.asValue().stringValue()
        }
    }

    override suspend fun getServiceSshKeys(serviceId: String) : List<ES_SshKey> {
        val __requestJson: JsonObject = jsonObjectNode {
            put("serviceId", serviceId)
        }
        // The response is parsed as a list of SSH key objects.
        return __service.makeCallNotNull("OAuthServices", "getServiceSshKeys", __requestJson) { json, context ->
            json.parse_List_ES_SshKey(context)
        }
    }

    override suspend fun restoreOAuthService(id: String) : Unit {
        val __requestJson: JsonObject = jsonObjectNode {
            put("id", id)
        }
        return __service.makeCall("OAuthServices", "restoreOAuthService", __requestJson)
    }

    override suspend fun services(query: String, withArchived: Boolean) : List<Ref<ES_Service>> {
        val __requestJson: JsonObject = jsonObjectNode {
            put("query", query)
            // The boolean is sent as a JSON field, so the server decides whether archived services
            // are included in matches for query.
            put("withArchived", withArchived)
        }
        return __service.makeCallNotNull("OAuthServices", "services", __requestJson) { json, context ->
            json.parse_List_Ref_ES_Service(context)
        }
    }
}
