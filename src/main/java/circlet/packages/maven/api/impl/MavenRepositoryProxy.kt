package circlet.packages.maven.api.impl

import circlet.packages.maven.MavenRepository
import circlet.platform.client.ApiService

/**
 * Each call builds a new proxy over this ApiService; none is cached.
 */
fun ApiService.mavenRepository(): MavenRepository = MavenRepositoryProxy(this)
