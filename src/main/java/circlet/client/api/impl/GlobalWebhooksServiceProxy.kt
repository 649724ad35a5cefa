/*
 * Turns each GlobalWebhooksService method into a remote call through the wrapped ApiService. Every
 * method builds a JSON object payload from its arguments and passes it to the service along with
 * the service name and method name. Methods that return data decode the reply with a parse
 * function inside the call's result lambda. Methods that return Unit use makeCall and decode
 * nothing. The proxy registers its service version when it is constructed, so registration comes
 * before any method can be called.
 */
package circlet.client.api.impl

import circlet.client.api.AllWebhooksDTO
import circlet.client.api.GlobalWebhooksService
import circlet.client.api.WebhookDTO
import circlet.client.api.WebhookEventType
import circlet.client.api.WebhookStatsDTO
import circlet.client.api.WebhookWithIdDTO
import circlet.platform.client.ApiService
import runtime.json.asValue
import runtime.json.jsonObjectNode
import runtime.json.stringValue

private class GlobalWebhooksServiceProxy(val __service: ApiService) : GlobalWebhooksService {
  init {
    // This runs once per proxy instance, because each call to globalWebhooksService() constructs a
    // new proxy.
    __service.registerVersion("GlobalWebhooksService", "d50a997843f96f87d934f647ba2471ac7c757383")
  }


  override suspend fun createWebhook(webhook: WebhookDTO): String {
    val payload = jsonObjectNode {
      // The DTO is written as a nested value under the "webhook" key, serialized with the service
      // registry.
      this.putValue("webhook") {
        value {
          if (webhook != null) {
            jsonify_WebhookDTO(webhook, this, __service.registry)
          }
        }
      }
    }
    // The reply is read as a single JSON string value and returned as the result.
    return __service.makeCallNotNull("GlobalWebhooksService", "createWebhook", payload) { json, context ->
      json.asValue().stringValue()
    }
  }

  override suspend fun deleteWebhook(webhookId: String): Unit {
    val payload = jsonObjectNode {
      this.put("webhookId", webhookId)
    }
    return __service.makeCall("GlobalWebhooksService", "deleteWebhook", payload)
  }

  override suspend fun getAllWebhooks(): AllWebhooksDTO {
    // Methods without parameters still send an empty JSON object as their payload.
    val payload = jsonObjectNode {

    }
    return __service.makeCallNotNull("GlobalWebhooksService", "getAllWebhooks", payload) { json, context ->
      parse_AllWebhooksDTO(json, context)
    }
  }

  override suspend fun getAvailableWebhookEventTypes(): Array<WebhookEventType> {
    val payload = jsonObjectNode {

    }
    return __service.makeCallNotNull("GlobalWebhooksService", "getAvailableWebhookEventTypes", payload) { json, context ->
      parse_Array_WebhookEventType(json, context)
    }
  }

  override suspend fun getWebhookStats(webhookId: String): WebhookStatsDTO {
    val payload = jsonObjectNode {
      this.put("webhookId", webhookId)
    }
    return __service.makeCallNotNull("GlobalWebhooksService", "getWebhookStats", payload) { json, context ->
      parse_WebhookStatsDTO(json, context)
    }
  }

  override suspend fun getWebhooks(): Array<WebhookWithIdDTO> {
    val payload = jsonObjectNode {

    }
    return __service.makeCallNotNull("GlobalWebhooksService", "getWebhooks", payload) { json, context ->
      parse_Array_WebhookWithIdDTO(json, context)
    }
  }

  override suspend fun updateWebhook(webhook: WebhookWithIdDTO): Unit {
    val payload = jsonObjectNode {
      this.putValue("webhook") {
        value {
          if (webhook != null) {
            jsonify_WebhookWithIdDTO(webhook, this, __service.registry)
          }
        }
      }
    }
    return __service.makeCall("GlobalWebhooksService", "updateWebhook", payload)
  }
}

/**
 * The proxy class is private, so outside this file this extension is the way to obtain one.
 */
fun ApiService.globalWebhooksService(): GlobalWebhooksService = GlobalWebhooksServiceProxy(this)
