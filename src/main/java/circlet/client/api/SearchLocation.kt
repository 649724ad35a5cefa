/*
 * Builds a Location on this search path, adding "query" and "in" parameters only for non-blank
 * values.
 */
package circlet.client.api

import runtime.net.urlEncode
import runtime.routing.Location

class SearchLocation(location: String) : Location(location) {
    fun with(query: String, context: String): Location {
        val params = mutableMapOf<String, String?>()
        if (!query.isBlank())
            // Only the query is URL-encoded; the context is stored as given.
            params["query"] = urlEncode(query)
        if (!context.isBlank())
            params["in"] = context
        return Location(path, parameters = params)
    }

    /**
     * Joins the context list with commas, so listOf("a", "b") becomes in=a,b, and an empty list
     * adds no "in" parameter.
     */
    fun with(query: String = "", context: List<String> = listOf()): Location {
        return with(query, context = context.joinToString(","))
    }
}
