/*
 * Route for a package repository: repository() appends a name segment, and search() adds a query
 * parameter only for a non-empty query.
 */
package circlet.client.api

import runtime.routing.Location

class PackageRepositoryLocation(location: String) : Location(location) {
    fun repository(name: String) = PackageLocation(append(name))
    fun search(query: String = "") = if (query.isNotEmpty()) withParameters(mapOf("query" to query)) else this
}
