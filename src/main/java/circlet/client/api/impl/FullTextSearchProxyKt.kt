/*
 * Exposes FullTextSearch on any ApiService, building a new FullTextSearchProxy on each call.
 */
@file:JvmName("FullTextSearchProxyKt")

package circlet.client.api.impl

import circlet.client.api.FullTextSearch
import circlet.platform.client.ApiService

fun ApiService.fullTextSearch(): FullTextSearch = FullTextSearchProxy(this)
