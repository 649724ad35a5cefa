/*
 * Picks the server endpoint from names written into the code as string literals. It returns a
 * known endpoint, or null with a logged error when the name matches no entry.
 */
package circlet.android.app

import libraries.klogging.KLoggers

private val log = KLoggers.logger {}

object CompileTimeEndpointSelector {
    // Endpoint name and custom endpoint url are fixed at build time
    fun defaultEndpoint(): Endpoint? {
        if ("Custom" == "Production") {
            if ("".isBlank()) {
                log.error { "Build-time config specifies custom endpoint url, but none was found." }
                return null
            }
            return Endpoint("")
        }
        // The name is matched against each KnownEndpoints entry, ignoring case. The first match
        // wins, so an entry named "PRODUCTION" would also match.
        val knownEndpoint = KnownEndpoints.values().firstOrNull  { "Production".equals(it.endpointName, ignoreCase = true) }
        if (knownEndpoint == null) {
            log.error { "Build time config specified unknown endpoint name." }
            return null
        }
        return knownEndpoint.endpoint
    }
}
