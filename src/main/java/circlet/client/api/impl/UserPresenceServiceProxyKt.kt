/*
 * Extension that builds a new UserPresenceServiceProxy over this ApiService, so its version
 * registration runs again on every call.
 */
@file:JvmName("UserPresenceServiceProxyKt")

package circlet.client.api.impl

import circlet.client.api.UserPresenceService
import circlet.platform.client.ApiService

fun ApiService.userPresenceService() : UserPresenceService = UserPresenceServiceProxy(this)
