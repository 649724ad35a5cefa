/*
 * Implements ProjectWebhooksService as a client proxy. Each method packs its arguments into a JSON
 * object keyed by parameter name and sends it through the wrapped ApiService, naming the service
 * "ProjectWebhooksService" and the method. Construction first registers a fixed version string
 * under that service name. Calls that return data go through makeCallNotNull with a lambda that
 * parses the JSON reply. deleteWebhook and updateWebhook use makeCall and parse nothing. The
 * factory extension at the end wraps any ApiService in this proxy.
 */
package circlet.client.api.impl

import circlet.client.api.ProjectWebhooksService
import circlet.client.api.WebhookDTO
import circlet.client.api.WebhookEventType
import circlet.client.api.WebhookStatsDTO
import circlet.client.api.WebhookWithIdDTO
import circlet.platform.client.ApiService
import runtime.json.asValue
import runtime.json.jsonObjectNode
import runtime.json.stringValue

// ----- Proxy class -----
private class ProjectWebhooksServiceProxy(val __service: ApiService) : ProjectWebhooksService{
    /**
     * Runs once per proxy instance, before any call can be made through it.
     */
    init{ __service.registerVersion("ProjectWebhooksService", "e4cdc614a2d9b3772fddf1014f867117358fa4d9") }

    override suspend fun createWebhook(projectId: String, webhook: WebhookDTO): String {
        val __payload = jsonObjectNode {
            put("projectId", projectId)
            // The nested webhook is written by jsonify_WebhookDTO, which gets the node being built
            // and the service registry.
            putValue("webhook"){ value { webhook?.let{ jsonify_WebhookDTO(it, this, __service.registry) } } }
        }
        // The reply is read as one JSON value and returned as its string.
        return __service.makeCallNotNull("ProjectWebhooksService", "createWebhook", __payload){json, ctx -> json.asValue().stringValue() }
    }

    override suspend fun deleteWebhook(projectId: String, webhookId: String) {
        val __payload = jsonObjectNode {
            put("projectId", projectId)
            put("webhookId", webhookId)
        }
        return __service.makeCall("ProjectWebhooksService", "deleteWebhook", __payload)
    }

    override suspend fun getAvailableWebhookEventTypes(): Array<WebhookEventType> {
        // The method takes no arguments, so an empty object is sent.
        val __payload = jsonObjectNode {}
        // The parse lambda gets the call context along with the reply.
        return __service.makeCallNotNull("ProjectWebhooksService", "getAvailableWebhookEventTypes", __payload){json, ctx -> json.parse_Array_WebhookEventType(ctx)}
    }

    override suspend fun getWebhookStats(projectId: String, webhookId: String): WebhookStatsDTO {
        val __payload = jsonObjectNode {
            put("projectId", projectId)
            put("webhookId", webhookId)
        }
        return __service.makeCallNotNull("ProjectWebhooksService", "getWebhookStats", __payload){json, ctx -> json.parse_WebhookStatsDTO(ctx)}
    }

    override suspend fun getWebhooks(projectId: String): Array<WebhookWithIdDTO> {
        val __payload = jsonObjectNode {
            put("projectId", projectId)
        }
        return __service.makeCallNotNull("ProjectWebhooksService", "getWebhooks", __payload){json, ctx -> json.parse_Array_WebhookWithIdDTO(ctx)}
    }

    override suspend fun updateWebhook(projectId: String, webhook: WebhookWithIdDTO) {
        val __payload = jsonObjectNode {
            put("projectId", projectId)
            // Same pattern as createWebhook, but serialized through jsonify_WebhookWithIdDTO.
            putValue("webhook"){ value { webhook?.let{ jsonify_WebhookWithIdDTO(it, this, __service.registry) } } }
        }
        // As in deleteWebhook, no reply is parsed.
        return __service.makeCall("ProjectWebhooksService", "updateWebhook", __payload)
    }


}

// ----- Factory -----
fun ApiService.projectWebhooksService() : ProjectWebhooksService =
    ProjectWebhooksServiceProxy(this)
