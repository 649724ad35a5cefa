/*
 * Builds route locations under a service location; each child appends one fixed segment and is
 * created lazily on first access.
 */
package circlet.client.api

import runtime.routing.Location

class ServiceLocation(location: String) : Location(location) {
    companion object {
        const val AUTHORIZATIONS = "authorizations"
        const val RIGHTS = "rights"
        const val SSH_KEYS = "sshKeys"
    }

    val rights: Location by lazy { Location(append(RIGHTS)) }

    val authorizations: Location by lazy { Location(append(AUTHORIZATIONS)) }

    val sshKeys: Location by lazy { Location(append(SSH_KEYS)) }
}
