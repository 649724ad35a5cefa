/*
 * Route for a named package, where version() adds the version as the "v" parameter rather than as
 * a path segment.
 */
package circlet.client.api

import runtime.routing.Location

class PackageVersionLocation(location: String) : Location(location) {
    fun version(version: String) = withParameters(mapOf(VERSION to version))

    companion object {
        const val VERSION = "v"
    }
}
