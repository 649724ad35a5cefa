/*
 * Holds a single subject value, sub, as a string.
 */
package circlet.platform.api.oauth

class JWTPayload(val sub : String)
