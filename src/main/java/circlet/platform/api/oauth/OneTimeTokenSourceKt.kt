/*
 * Builds a OneTimeTokenSource from a suspending function that returns TokenInfo.
 */
package circlet.platform.api.oauth

fun oneTimeToken(acquireToken: suspend () -> TokenInfo): OneTimeTokenSource = object : OneTimeTokenSource() {
    override suspend fun acquireToken(): TokenInfo = acquireToken()
}
