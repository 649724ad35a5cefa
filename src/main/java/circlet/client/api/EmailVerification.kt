/*
 * Suspending interface for profile email verification: three lookups by profile id, sending a
 * verification email, and resolving a uuid into an EmailVerificationResult.
 */
package circlet.client.api

interface EmailVerification {

    suspend fun profileActiveVerifiedEmails(profileId: String): Array<TD_ProfileEmail>

    suspend fun profileEmailVerificationRequests(profileId: String): Array<EV_ProfileEmailVerificationRequest>

    suspend fun profileVerifiedEmails(profileId: String): Array<EV_ProfileVerifiedEmail>

    suspend fun sendVerificationEmail(email: String)

    suspend fun verifyEmailByUuid(uuid: String): EmailVerificationResult
}
