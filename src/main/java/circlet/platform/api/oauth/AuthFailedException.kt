/*
 * An exception that carries a string error code alongside its message.
 */
package circlet.platform.api.oauth

class AuthFailedException(val code : String, message : String) : Exception(message)
