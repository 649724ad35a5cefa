package circlet.client.api.impl

import circlet.client.api.Projects
import circlet.platform.client.ApiService

/**
 * Each call builds a new ProjectsProxy over this ApiService; nothing is reused.
 */
fun ApiService.projects(): Projects = ProjectsProxy(this)
