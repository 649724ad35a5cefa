package circlet.client.api.impl

import circlet.client.api.TeamDirectory
import circlet.platform.client.ApiService

/**
 * Call form of [ApiService.teamDirectory]: the team directory service over [service].
 */
fun teamDirectory(service: ApiService): TeamDirectory = service.teamDirectory()
