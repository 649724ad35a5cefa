/*
 * Implements the organization service on the client by turning each call into a JSON request sent
 * through the shared ApiService. Each method builds a JSON object of its arguments, names the
 * service and method as strings, and passes any reply to a parser. The init block registers a
 * version string under the service name when the proxy is built.
 */
package circlet.client.api.impl

import circlet.client.api.OrganizationForUpdateDTO
import circlet.client.api.OrganizationRecord
import circlet.client.api.OrganizationService
import circlet.platform.api.Ref
import circlet.platform.client.ApiService
import runtime.json.asValue
import runtime.json.jsonObjectNode
import runtime.json.stringValue

internal class OrganizationServiceProxy (val __service : ApiService) : OrganizationService {

    init {
        __service.registerVersion("OrganizationService", "7c831e29ee964e335d5f24d9ffe36029d9761783")
    }

    override suspend fun getOrganization() : Ref<OrganizationRecord> {
        // The object stays empty because the call takes no arguments, but a request body is still
        // sent.
        val json = jsonObjectNode {
        }
        // Inside the lambda, json is the reply node, which shadows the empty request node.
        return __service.makeCallNotNull("OrganizationService", "getOrganization", json) { json, context -> parse_Ref_OrganizationRecord(json, context) }
    }

    override suspend fun getOrganizationDomain() : String {
        val json = jsonObjectNode {
        }
        return __service.makeCallNotNull("OrganizationService", "getOrganizationDomain", json) { json, context -> json.asValue().stringValue() }
    }

    override suspend fun getPerformedPreloadSteps() : List<String> {
        val json = jsonObjectNode {
        }
        return __service.makeCallNotNull("OrganizationService", "getPerformedPreloadSteps", json) { json, context -> parse_List_String(json, context) }
    }

    override suspend fun updateOrganization(orgData: OrganizationForUpdateDTO) {
        val json = jsonObjectNode {
            // The jsonify helper writes the DTO into this value builder, using the service's
            // registry.
            putValue("orgData")  {
                value {
                    if (orgData != null) {
                        jsonify_OrganizationForUpdateDTO(orgData, this, __service.registry)
                    }
                }
            }
        }
        return __service.makeCall("OrganizationService", "updateOrganization", json)
    }

    override suspend fun updateOrganizationDomain(domain : String) {
        val json = jsonObjectNode {
            put("domain", domain)
        }
        return __service.makeCall("OrganizationService", "updateOrganizationDomain", json)
    }

}
