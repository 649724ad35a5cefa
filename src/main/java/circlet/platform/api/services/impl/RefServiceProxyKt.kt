/*
 * Extension that wraps the receiving ApiService in a new RefServiceProxy on each call.
 */
@file:JvmName("RefServiceProxyKt")

package circlet.platform.api.services.impl

import circlet.platform.api.services.RefService
import circlet.platform.client.ApiService

fun ApiService.refService(): RefService {
    return RefServiceProxy(this)
}
