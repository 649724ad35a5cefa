/*
 * Thrown with a message that names the scope token that could not be parsed.
 */
package circlet.platform.api.oauth

class ScopeTokenParseException(token: String, cause: Throwable? = null) :
    Exception("Invalid scope token: $token", cause)
