/*
 * Wraps a server base URL with trailing slashes removed, builds picture URLs from it, and compares
 * endpoints by that normalized URL.
 */
package circlet.android.app

class Endpoint(rawUrl: String) {

    private val baseUrl = rawUrl.trimEnd('/')

    val serverUrl get() = baseUrl

    fun pictureUrl(pictureId: String): String =
        checkNotNull(pictureId.takeIf(String::isNotBlank)) { "Blank pictureId" }.let { "$baseUrl/d/$it" }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as Endpoint
        if (baseUrl != other.baseUrl) return false
        return true
    }

    override fun hashCode(): Int {
        return baseUrl.hashCode()
    }
}
