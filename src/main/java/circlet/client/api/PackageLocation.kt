/*
 * Route to one package, where name() appends a segment and yields a version route.
 */
package circlet.client.api

import runtime.routing.Location

class PackageLocation(location: String) : Location(location) {
    fun name(name: String) = PackageVersionLocation(append(name))
}
