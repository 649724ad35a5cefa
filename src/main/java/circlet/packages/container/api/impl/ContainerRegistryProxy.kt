package circlet.packages.container.api.impl

import circlet.packages.container.ContainerRegistry
import circlet.platform.client.ApiService

/**
 * Each call wraps this service in a new proxy; nothing is cached.
 */
fun ApiService.containerRegistry(): ContainerRegistry = ContainerRegistryProxy(this)
