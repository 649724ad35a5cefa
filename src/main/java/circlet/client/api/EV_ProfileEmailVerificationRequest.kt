/*
 * Value type wrapping one email address; EmailVerification returns arrays of it for each profile.
 */
package circlet.client.api

data class EV_ProfileEmailVerificationRequest(val email: String)
