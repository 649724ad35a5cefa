/*
 * Adds a repositoryService() extension that wraps an ApiService in a RepositoryServiceProxy.
 */
@file:JvmName("RepositoryServiceProxyKt")

package circlet.client.api.impl

import circlet.client.api.RepositoryService
import circlet.platform.client.ApiService

fun ApiService.repositoryService(): RepositoryService = RepositoryServiceProxy(this)
