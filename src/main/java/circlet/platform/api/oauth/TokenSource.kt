/*
 * Source of tokens: lastToken reads without suspending, while token may suspend to obtain one.
 */
package circlet.platform.api.oauth

interface TokenSource {
    fun lastToken() : TokenInfo

    suspend fun token() : TokenInfo
}
