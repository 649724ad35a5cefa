/*
 * Factory extension that wraps any ApiService in a new SupportServiceProxy.
 */
@file:JvmName("SupportServiceProxyKt")

package circlet.client.api.impl

import circlet.client.api.support.SupportService
import circlet.platform.client.ApiService

fun ApiService.supportService(): SupportService {
  return SupportServiceProxy(this)
}
