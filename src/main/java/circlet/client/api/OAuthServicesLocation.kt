/*
 * Builds per-service locations under this OAuth services location.
 */
package circlet.client.api

import runtime.routing.Location

class OAuthServicesLocation(location: String) : Location(location) {
    /**
     * A service named "a/b" with id "7" appends "ab-7".
     */
    fun service(service: ES_Service): ServiceLocation = ServiceLocation(append(service.name.replace("/", "") + "-" + service.id))
}
