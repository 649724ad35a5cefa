/*
 * Exposes an ApiService extension that wraps the service in a GoToEverythingProxy.
 */
@file:JvmName("GoToEverythingProxyKt")

package circlet.client.api.impl

import circlet.client.api.GoToEverything
import circlet.platform.client.ApiService

fun ApiService.goToEverything(): GoToEverything = GoToEverythingProxy(this)
