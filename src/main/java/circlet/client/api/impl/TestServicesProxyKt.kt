/*
 * Exposes TestServices on any ApiService by wrapping it in TestServicesProxy.
 */
@file:JvmName("TestServicesProxyKt")

package circlet.client.api.impl

import circlet.client.api.TestServices
import circlet.platform.client.ApiService

public fun ApiService.testServices(): TestServices = TestServicesProxy(this)
