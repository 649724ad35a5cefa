/*
 * Implements TrustedCertificates as a remote client: each method packs its arguments into a JSON
 * object and sends it through the shared ApiService, tagged with "TrustedCertificates" and the
 * method name. Calls that return data pass a parser lambda to makeCallNotNull, while removal and
 * update go through makeCall.
 */
package circlet.client.api.impl

import circlet.client.api.TrustedCertificates
import circlet.platform.client.ApiService
import runtime.json.jsonObjectNode

internal class TrustedCertificatesProxy(val __service : ApiService) : TrustedCertificates {
    /**
     * Registers a version string for this service name when the proxy is constructed, before any
     * of its calls can run.
     */
    init {
        __service.registerVersion("TrustedCertificates", "c719c6eb4c9b9940ede8c92cb2c8ca6c2f5bca28")
    }


    override suspend fun addCertificate(alias : kotlin.String, data : kotlin.String, archived : kotlin.Boolean) : circlet.client.api.TrustedCertificate {
        val payload = jsonObjectNode {
            put("alias", alias)
            put("data", data)
            put("archived", archived)
        }
        return __service.makeCallNotNull("TrustedCertificates", "addCertificate", payload) { json, context -> parse_TrustedCertificate(json, context) }
    }
    override suspend fun removeCertificate(id : kotlin.String) {
        val payload = jsonObjectNode {
            put("id", id)
        }
        return __service.makeCall("TrustedCertificates", "removeCertificate", payload)
    }
    override suspend fun trustedCertificates() : List<circlet.client.api.TrustedCertificate> {
        // An empty object is still sent as the payload.
        val payload = jsonObjectNode {
        }
        return __service.makeCallNotNull("TrustedCertificates", "trustedCertificates", payload) { json, context -> parse_List_TrustedCertificate(json, context) }
    }
    override suspend fun updateCertificate(id : kotlin.String, alias : kotlin.String?, data : kotlin.String?, archived : kotlin.Boolean?) {
        val payload = jsonObjectNode {
            put("id", id)
            // Null arguments are left out of the payload, so only the supplied fields are sent;
            // for example alias "a" with data and archived null yields an object with just id and
            // alias.
            if (alias != null) put("alias", alias)
            if (data != null) put("data", data)
            if (archived != null) put("archived", archived)
        }
        return __service.makeCall("TrustedCertificates", "updateCertificate", payload)
    }
}
