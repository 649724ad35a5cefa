/*
 * Supplies an extension that wraps any ApiService in a ReactionsProxy.
 */
@file:JvmName("ReactionsProxyKt")

package circlet.client.api.impl

import circlet.client.api.Reactions
import circlet.platform.client.ApiService

public fun ApiService.reactions(): Reactions = ReactionsProxy(this)
