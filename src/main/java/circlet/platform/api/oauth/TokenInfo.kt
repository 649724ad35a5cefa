package circlet.platform.api.oauth

import circlet.platform.api.KDateTime
import circlet.platform.api.addSeconds
import circlet.platform.api.getNow
import circlet.platform.api.isAfter

/**
 * Also a TokenSource that always returns itself.
 */
data class TokenInfo(
    /**
     * Токен для идентификации клиентов.
     */
    val accessToken: String,
    /**
     * Время, через которое токен перестает быть валидным.
     */
    val expires: KDateTime?,
    /**
     * Токен для обновления accessToken.
     */
    val refreshToken: String?,
    /**
     * Ссылка для logout.
     * TODO хотелось бы уточнить основание для logout ссылки.
     */
    val logoutUrl: String
) : TokenSource {

    /**
     * Counts the token as expired gapSeconds early: one expiring at 12:00:10 is expired after
     * 12:00:05.
     */
    fun expired(gapSeconds: Int = 5): Boolean =
        if (expires != null) getNow().addSeconds(gapSeconds).isAfter(expires) else false

    override fun lastToken(): TokenInfo = this

    override suspend fun token(): TokenInfo = this
}
