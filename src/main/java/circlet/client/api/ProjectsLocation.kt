/*
 * Routing location for the projects list, in which project keys are lower-cased in the URL.
 */
package circlet.client.api

import runtime.routing.Location

class ProjectsLocation(location: String) : Location(location) {
    fun project(key: ProjectKey) =
        ProjectLocation(append(key.key.toLowerCase()), testId = "projectLocation")

    fun query(tag: String? = null): Location {
        val params = mutableMapOf<String, String>()
        // A null or empty tag adds no parameter, so the returned URL carries none.
        if (!tag.isNullOrEmpty()) {
            params["tag"] = tag
        }
        return Location(url, params)
    }
}
