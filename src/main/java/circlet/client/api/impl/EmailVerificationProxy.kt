/*
 * Implements EmailVerification by forwarding each method to the wrapped ApiService as a remote
 * call under the service name "EmailVerification". Each method puts its single string argument
 * into a JSON object, keyed by the parameter name, and sends it with the method's own name as the
 * operation. Methods that return a value parse the reply with a type-specific parse function.
 * Construction registers a fixed version string for the service before any call can be made.
 */
package circlet.client.api.impl

import circlet.client.api.EV_ProfileEmailVerificationRequest
import circlet.client.api.EV_ProfileVerifiedEmail
import circlet.client.api.EmailVerification
import circlet.client.api.EmailVerificationResult
import circlet.client.api.TD_ProfileEmail
import circlet.platform.client.ApiService
import runtime.json.jsonObjectNode

internal class EmailVerificationProxy(val `__service`: ApiService) : EmailVerification {
    init {
        // Runs once per proxy instance, so each new proxy registers the version again on the same
        // service.
        __service.registerVersion("EmailVerification", "527cf074378df9e3f3e5cb47c73e9da209f92b0e")
        
    }

    override suspend fun profileActiveVerifiedEmails(profileId: String): Array<TD_ProfileEmail> {
        val _payload = jsonObjectNode { put("profileId", profileId) }
        // makeCallNotNull hands the JSON reply and a context to this lambda; the other profile
        // queries differ only in operation name and parser.
        return __service.makeCallNotNull("EmailVerification", "profileActiveVerifiedEmails", _payload) {
                json, context -> parse_Array_TD_ProfileEmail(json, context) }
    }

    override suspend fun profileEmailVerificationRequests(profileId: String): Array<EV_ProfileEmailVerificationRequest> {
        val _payload = jsonObjectNode { put("profileId", profileId) }
        return __service.makeCallNotNull("EmailVerification", "profileEmailVerificationRequests", _payload) {
                json, context -> parse_Array_EV_ProfileEmailVerificationRequest(json, context) }
    }

    override suspend fun profileVerifiedEmails(profileId: String): Array<EV_ProfileVerifiedEmail> {
        val _payload = jsonObjectNode { put("profileId", profileId) }
        return __service.makeCallNotNull("EmailVerification", "profileVerifiedEmails", _payload) {
                json, context -> parse_Array_EV_ProfileVerifiedEmail(json, context) }
    }

    /**
     * The call goes through makeCall with no parser, so nothing from the reply is read.
     */
    override suspend fun sendVerificationEmail(email: String) {
        val _payload = jsonObjectNode { put("email", email) }
        __service.makeCall("EmailVerification", "sendVerificationEmail", _payload)
    }

    override suspend fun verifyEmailByUuid(uuid: String): EmailVerificationResult {
        val _payload = jsonObjectNode { put("uuid", uuid) }
        return __service.makeCallNotNull("EmailVerification", "verifyEmailByUuid", _payload) {
                json, context -> parse_EmailVerificationResult(json, context) }
    }
}
