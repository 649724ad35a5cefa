/*
 * Glide Headers that send a single bearer Authorization header. Equality and hash depend only on
 * the token, so two GlideUrls for the same URL and token compare equal.
 */
package circlet.android.app

import com.bumptech.glide.load.model.Headers

internal class MyHeaders(private val authToken: String) : Headers {
    override fun getHeaders(): MutableMap<String, String> {
        return mutableMapOf("Authorization" to "Bearer $authToken")
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as MyHeaders
        return authToken == other.authToken
    }

    override fun hashCode(): Int {
        return authToken.hashCode()
    }
}
