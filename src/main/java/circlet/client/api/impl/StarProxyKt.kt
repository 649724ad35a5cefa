/*
 * Gives any ApiService a Star proxy bound to it through star().
 */
@file:JvmName("StarProxyKt")

package circlet.client.api.impl

import circlet.client.api.Star
import circlet.platform.client.ApiService

fun ApiService.star(): Star = StarProxy(this)
