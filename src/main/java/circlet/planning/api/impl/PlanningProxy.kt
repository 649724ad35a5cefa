package circlet.planning.api.impl

import circlet.planning.Planning
import circlet.platform.client.ApiService

/**
 * Each call builds a new proxy bound to this service.
 */
fun ApiService.planning(): Planning = PlanningProxy(this)
