/*
 * Service for listing and removing authentication sessions and for signing out; the first two
 * methods map to old REST query and delete calls with an empty resource.
 */
package circlet.client.api

import circlet.platform.api.annotations.OldHttpApi
import circlet.platform.api.annotations.OldRestMethod
import circlet.platform.api.annotations.RESTMethodKind

@OldHttpApi
interface AuthenticationSessions {
    /**
     * The result may be null as well as an empty list, so callers must handle both.
     */
    @OldRestMethod(kind = RESTMethodKind.QUERY, resource = "")
    suspend fun authenticationSessions(owner: String): List<ES_AuthenticationSession>?

    @OldRestMethod(kind = RESTMethodKind.DELETE, resource = "")
    suspend fun removeAuthenticationSession(id: String)

    /**
     * signOut and signOutAll carry no REST annotation, unlike the two methods above.
     */
    suspend fun signOut()

    suspend fun signOutAll()
}
