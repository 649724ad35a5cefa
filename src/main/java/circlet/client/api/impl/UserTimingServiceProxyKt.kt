/*
 * Extension returning a new UserTimingServiceProxy bound to this ApiService.
 */
@file:JvmName("UserTimingServiceProxyKt")

package circlet.client.api.impl

import circlet.client.api.UserTimingService
import circlet.platform.client.ApiService

fun ApiService.userTimingService() : UserTimingService = UserTimingServiceProxy(this)
