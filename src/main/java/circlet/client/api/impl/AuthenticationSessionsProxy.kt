/*
 * Sends each AuthenticationSessions operation to the server through the ApiService as a named
 * remote call, with its arguments packed into a JSON object. The constructor registers the service
 * name and a version string before any call is made. Only the session listing parses a reply; the
 * other three calls return nothing.
 */
package circlet.client.api.impl

import circlet.client.api.AuthenticationSessions
import circlet.client.api.ES_AuthenticationSession
import circlet.platform.client.ApiService
import runtime.json.jsonObjectNode

internal class AuthenticationSessionsProxy(val __service : ApiService) : AuthenticationSessions {
    init {
        __service.registerVersion("AuthenticationSessions", "2805480829d7b03cc8e4634b20780f22efca43c9")
    }

    override suspend fun authenticationSessions(owner : String) : List<ES_AuthenticationSession> {
        val __args = jsonObjectNode() { put("owner", owner) }
        // makeCallNotNull passes the reply JSON to parse_List_ES_AuthenticationSession, which
        // builds the list of sessions for the given owner.
        return __service.makeCallNotNull("AuthenticationSessions", "authenticationSessions", __args) { __json, __ctx -> parse_List_ES_AuthenticationSession(__json, __ctx)}
    }

    override suspend fun removeAuthenticationSession(id : String) {
        val __args = jsonObjectNode() { put("id", id) }
        // Calling makeCall without a parser discards the reply, so this method completes with
        // Unit.
        return __service.makeCall("AuthenticationSessions", "removeAuthenticationSession", __args)
    }

    override suspend fun signOut() {
        // No arguments are needed, but an empty JSON object is still sent as the argument body.
        val __args = jsonObjectNode() { }
        return __service.makeCall("AuthenticationSessions", "signOut", __args)
    }

    override suspend fun signOutAll() {
        val __args = jsonObjectNode() { }
        return __service.makeCall("AuthenticationSessions", "signOutAll", __args)
    }
}

/**
 * Each call builds a new proxy, so registerVersion runs again every time this extension is used.
 */
fun ApiService.authenticationSessions(): AuthenticationSessions = AuthenticationSessionsProxy(this)
