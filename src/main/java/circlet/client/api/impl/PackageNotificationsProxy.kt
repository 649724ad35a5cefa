/*
 * Implements the package notification calls on the client by encoding arguments as JSON objects
 * and sending them through ApiService under the service name. The find reply goes to a parser that
 * accepts a nullable reference, while subscribe expects a reference. Neither unsubscribe nor
 * update parses a reply. The version string is registered when the proxy is built.
 */
package circlet.client.api.impl

import circlet.client.api.packages.notifications.PackageNotification
import circlet.client.api.packages.notifications.PackageNotifications
import circlet.platform.api.Ref
import circlet.platform.client.ApiService
import runtime.json.jsonObjectNode

internal class PackageNotificationsProxy (val __service : ApiService) : PackageNotifications {

    init {
        __service.registerVersion("PackageNotifications", "0a7106bab9783ab79533d561356480b4c387adfd")
    }

    override suspend fun find(repositoryId: String?, name: String?) : Ref<PackageNotification>? {
        val json = jsonObjectNode {
            put("repositoryId", repositoryId)
            put("name", name)
        }
        // This uses makeCall with the nullable parser, so the result may be null.
        return __service.makeCall("PackageNotifications", "find", json) { json, context -> parse_RefNullable_PackageNotification(json, context) }
    }

    override suspend fun subscribe(repositoryId : String, name : String) : Ref<PackageNotification> {
        val json = jsonObjectNode {
            put("repositoryId", repositoryId)
            put("name", name)
        }
        return __service.makeCallNotNull("PackageNotifications", "subscribe", json) { json, context -> parse_Ref_PackageNotification(json, context)
        }
    }

    override suspend fun unsubscribe(notificationId : String) {
        val json = jsonObjectNode {
            put("notificationId", notificationId)
        }
        return __service.makeCall("PackageNotifications", "unsubscribe", json)
    }

    override suspend fun update(notificationId : String, stable : Boolean?, preRelease : Boolean?) {
        val json = jsonObjectNode {
            put("notificationId", notificationId)
            // Null flags are left out of the request rather than sent; for example, update(id,
            // true, null) sends only notificationId and stable.
            stable?.let {
                put("stable", it)
            }
            preRelease?.let {
                put("preRelease", it)
            }
        }
        return __service.makeCall("PackageNotifications", "update", json)
    }

}
