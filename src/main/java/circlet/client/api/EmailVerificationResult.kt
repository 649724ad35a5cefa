/*
 * Closed set of singleton outcomes for verifying an email by uuid, so callers can match them
 * exhaustively with when.
 */
package circlet.client.api

sealed class EmailVerificationResult {
    object Success : EmailVerificationResult()
    object AlreadyVerified : EmailVerificationResult()
    object LinkExpired : EmailVerificationResult()
    object UnknownVerificationRequestId : EmailVerificationResult()
    object CantVerifyEmailOfAnotherUser : EmailVerificationResult()
}
