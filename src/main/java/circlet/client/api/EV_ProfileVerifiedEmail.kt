/*
 * Value type wrapping one email address, returned in arrays by
 * EmailVerification.profileVerifiedEmails.
 */
package circlet.client.api

data class EV_ProfileVerifiedEmail(val email: String)
