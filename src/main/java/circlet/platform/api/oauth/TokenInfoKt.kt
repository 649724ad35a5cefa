/*
 * Converts OAuth responses into TokenInfo, reads the subject claim from a JWT access token, and
 * turns a TokenSource into a reactive property by polling it. payload() uses extractPayloadText to
 * cut out the middle segment between the first two dots and Base64-decode it.
 */
@file:JvmName("TokenInfoKt")

package circlet.platform.api.oauth

import circlet.platform.api.addSeconds
import circlet.platform.api.getNow
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.launch
import libraries.klogging.KLoggers
import runtime.Base64
import runtime.Dispatcher
import runtime.dispatchInterval
import runtime.json.getString
import runtime.json.jsonObject
import runtime.json.map
import runtime.reactive.Property
import runtime.reactive.mutableProperty

private const val TOKEN_PARTS_SEPARATOR = '.'

/**
 * expires is now plus expiresIn seconds. With expiresIn 3600, expired() reports true after 3595
 * seconds because of its default 5-second gap.
 */
fun OAuthTokenResponse.Success.toTokenInfo(): TokenInfo =
    TokenInfo(
        accessToken,
        getNow().addSeconds(expiresIn),
        refreshToken,
        ""
    )


fun TokenInfo.payload(): JWTPayload {
    // A missing or undecodable payload reaches error, which throws IllegalStateException.
    val payloadText = accessToken.extractPayloadText() ?: error("Invalid JWT payload")
    return jsonObject(payloadText).map { JWTPayload(getString("sub")) }
}

/**
 * Периодически запрашивает токен у источника и обновляет свойство, если токен изменился.
 */
fun TokenSource.tokenProperty(lifetime: Lifetime, dispatcher: Dispatcher, pollInterval: Int = 500): Property<TokenInfo> {
    val tokenProperty = mutableProperty(lastToken())
    dispatcher.dispatchInterval(pollInterval, lifetime) {
        // The old value is read on the timer tick, before the coroutine runs. The property is set
        // only when the new token differs under data-class equality.
        val oldValue = tokenProperty.value
        lifetime.launch(dispatcher.coroutineContext) {
            val newValue = this@tokenProperty.token()
            if (oldValue != newValue) tokenProperty.value = newValue
        }
    }
    return tokenProperty
}


private val log = KLoggers.logger(TokenInfo::class)


private fun String.extractPayloadText(): String? {
    val firstSeparator = indexOf(TOKEN_PARTS_SEPARATOR)
    if (-1 == firstSeparator) return null

    val secondPartIndex = firstSeparator + 1
    if (secondPartIndex >= length) return null

    val secondSeparatorIndex = indexOf(TOKEN_PARTS_SEPARATOR, secondPartIndex)
    if (-1 == secondSeparatorIndex) return null

    // For "a.b.c" the separators are at 1 and 3, so the payload is "b". For "a." the length check
    // returns null.
    val encodedPayload = substring(secondPartIndex, secondSeparatorIndex)

    return try {
        Base64.decode(encodedPayload)
    } catch (t: Throwable) {
        if (log.isErrorEnabled) log.error(t, "Base64 decoding fails for $encodedPayload")
        null
    }
}
