/*
 * Implements RepositoryWebhooksService as a client proxy: each method packs its arguments into a
 * JSON object keyed by parameter name and passes it, with the service and method names, to the
 * shared ApiService. Calls that return data use makeCallNotNull with a lambda that parses the
 * reply, and the rest use makeCall. DTO arguments are serialized through the ApiService registry.
 */
package circlet.client.api.impl

import circlet.client.api.RepositoryWebhooksService
import circlet.client.api.WebhookDTO
import circlet.client.api.WebhookEventType
import circlet.client.api.WebhookStatsDTO
import circlet.client.api.WebhookWithIdDTO
import circlet.platform.client.ApiService
import runtime.json.asValue
import runtime.json.jsonObjectNode
import runtime.json.stringValue

internal class RepositoryWebhooksServiceProxy(val __service: ApiService) : RepositoryWebhooksService {
    override suspend fun createWebhook(projectId: String, repoName: String, webhook: WebhookDTO): String {
        val _args = jsonObjectNode {
            put("projectId", projectId)
            put("repoName", repoName)
            // The DTO is written as a nested JSON value by its jsonify function, using the
            // registry, rather than put as a plain field.
            putValue("webhook") { value { webhook?.jsonify_WebhookDTO(this, __service.registry) } }
        }
        
        // The reply is read as one JSON value and returned as a string.
        return __service.makeCallNotNull("RepositoryWebhooksService", "createWebhook", _args) { _json, _context -> _json.asValue().stringValue() }
    }

    override suspend fun deleteWebhook(projectId: String, repoName: String, webhookId: String) {
        val _args = jsonObjectNode {
            put("projectId", projectId)
            put("repoName", repoName)
            put("webhookId", webhookId)
        }
        
        // No parser is passed here, so the reply is not turned into a result.
        return __service.makeCall("RepositoryWebhooksService", "deleteWebhook", _args)
    }

    override suspend fun getAvailableWebhookEventTypes(): Array<WebhookEventType> {
        // An empty object is still sent, since every call carries an argument node.
        val _args = jsonObjectNode { }
        
        return __service.makeCallNotNull("RepositoryWebhooksService", "getAvailableWebhookEventTypes", _args) { _json, _context -> _json.parse_Array_WebhookEventType(_context) }
    }

    override suspend fun getWebhookStats(projectId: String, webhookId: String): WebhookStatsDTO {
        val _args = jsonObjectNode {
          projectId?.apply { put("projectId", this) }
          put("webhookId", webhookId)
        }
        
        // Unlike the other calls, no repoName is sent; only projectId and webhookId select the
        // stats.
        return __service.makeCallNotNull("RepositoryWebhooksService", "getWebhookStats", _args) { _json, _context -> _json.parse_WebhookStatsDTO(_context) }
    }

    override suspend fun getWebhooks(projectId: String, repoName: String): Array<WebhookWithIdDTO> {
        val _args = jsonObjectNode {
            put("projectId", projectId)
            put("repoName", repoName)
        }
        
        return __service.makeCallNotNull("RepositoryWebhooksService", "getWebhooks", _args) { _json, _context -> _json.parse_Array_WebhookWithIdDTO(_context) }
    }

    override suspend fun updateWebhook(projectId: String, repoName: String, webhook: WebhookWithIdDTO): Unit {
        val _args = jsonObjectNode {
            put("projectId", projectId)
            put("repoName", repoName)
            putValue("webhook") { value { webhook?.jsonify_WebhookWithIdDTO(this, __service.registry) } }
        }
        
        return __service.makeCall("RepositoryWebhooksService", "updateWebhook", _args)
    }

    init {
        // This runs during construction, so the version is registered before any method on this
        // proxy can be called.
        __service.registerVersion("RepositoryWebhooksService","ce35da876c2defe636d73bcd9990b5776adff08d")
    }
}
