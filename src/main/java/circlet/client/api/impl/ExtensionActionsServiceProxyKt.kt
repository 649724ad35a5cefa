/*
 * Extension on ApiService that wraps it in a new ExtensionActionsServiceProxy on every call.
 */
@file:JvmName("ExtensionActionsServiceProxyKt")

package circlet.client.api.impl

import circlet.client.api.ExtensionActionsService
import circlet.platform.client.ApiService

fun ApiService.extensionActionsService(): ExtensionActionsService {
    return ExtensionActionsServiceProxy(this)
}
