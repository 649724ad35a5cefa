package circlet.client.api.impl

import circlet.client.api.TeamDirectory
import circlet.platform.client.ApiService

/**
 * Every call wraps this service in a new proxy, and nothing is cached.
 */
fun ApiService.teamDirectory(): TeamDirectory = TeamDirectoryProxy(this)
