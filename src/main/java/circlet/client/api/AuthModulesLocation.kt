/*
 * Route for auth modules, where authModule appends the module's key to this location and wraps the
 * result as a service location.
 */
package circlet.client.api

import circlet.client.api.auth.modules.ES_AuthModule
import runtime.routing.Location

class AuthModulesLocation(location: String) : Location(location) {
    fun authModule(authModule: ES_AuthModule) = ServiceLocation(append(authModule.key))
}
