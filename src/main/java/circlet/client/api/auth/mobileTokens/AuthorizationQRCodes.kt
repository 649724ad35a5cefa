/*
 * Declares suspending QR-code sign-in operations: building a QRCode from a URL, code, scope and
 * base URL, and opening a channel tied to a LifetimeSource for a client id.
 */
package circlet.client.api.auth.mobileTokens

import circlet.client.api.QRCode
import circlet.platform.api.InitializedChannel
import libraries.coroutines.extra.LifetimeSource

interface AuthorizationQRCodes {
    suspend fun buildQRCode(mobileAuthUrl: String, code: String, scope: String, baseUrl: String): QRCode

    suspend fun createAuthorizationQRCode(lifetime: LifetimeSource, clientId: String): InitializedChannel<Unit, String>
}
