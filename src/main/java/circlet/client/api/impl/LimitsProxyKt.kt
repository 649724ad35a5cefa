/*
 * Gives a new Limits proxy over this ApiService on each call.
 */
@file:JvmName("LimitsProxyKt")

package circlet.client.api.impl

import circlet.client.api.Limits
import circlet.platform.client.ApiService

fun ApiService.limits(): Limits = LimitsProxy(this)
