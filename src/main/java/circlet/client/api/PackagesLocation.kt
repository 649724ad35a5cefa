/*
 * Root route for packages: type() lowercases a type name and appends it to reach a repository
 * route, and search() may attach a query parameter.
 */
package circlet.client.api

import circlet.client.api.packages.PackageType

import runtime.routing.Location

class PackagesLocation(location: String) : Location(location) {
    fun type(type: String) = PackageRepositoryLocation(append(type.toLowerCase()))
    /**
     * Delegates to the string overload with the type's id, so that id is lowercased too.
     */
    fun type(type: PackageType): PackageRepositoryLocation = type(type.id)

    /**
     * An empty query, the default, returns this same location unchanged.
     */
    fun search(query: String = "") = if (query.isNotEmpty()) withParameters(mapOf(QUERY to query)) else this

    companion object {
        const val QUERY = "query"
    }
}
