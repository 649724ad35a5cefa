/*
 * Models a route target as a URL plus optional query parameters, and builds path, href, fragment
 * and absolute-href strings from them. path is computed once on first access, and href and
 * fragment build on it. Equality and hashing use only url and parameters, so testId, title and id
 * do not affect them.
 */
package runtime.routing

import runtime.net.urlEncode

open class Location(
        val url: String,
        val parameters: Map<String, String?> = mapOf(),
        val testId: String? = null,
        val title: String? = null,
        val id: String? = null
) {

    val path: String by lazy {
        url + buildString {
            // Parameters with null values are dropped. Values are URL-encoded but keys are
            // appended as given. Example: url "a" with x="1", y=null, z="2" gives "a?x=1&z=2".
            val parameters = parameters.filterValues { it != null }
            if (parameters.isNotEmpty()) {
                append("?")
                parameters.entries.forEachIndexed { index, entry ->
                    if (index > 0) {
                        append("&")
                    }

                    append(entry.key)
                    append("=")
                    append(urlEncode(entry.value!!))
                }
            }
        }
    }

    val lastPart: String get() = url.substringAfterLast("/")

    fun append(part: String): String {
        return if (this.url != "") {
            if (part.isEmpty()) this.url
            else this.url + "/" + part
                    .split(*charArrayOf())
                    .joinToString("/") { urlEncode(it) }
        } else {
            part.split(*charArrayOf()).joinToString("/") { urlEncode(it) }
        }
    }

    fun fragment(fragment: String): String = "$path#$fragment"

    val href: String by lazy {
        "/$path"
    }

    companion object {
        fun absoluteHref(hostUrl: String, href: String) = hostUrl.trimEnd(*charArrayOf()) + href
    }

    fun absoluteHref(hostUrl: String): String =
            Location.absoluteHref(hostUrl, this.href)

    fun withParameters(newParameters: Map<String, String?>): Location {
        return Location(url, newParameters, testId)
    }

    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        // Requires the exact same runtime class, so a subclass instance never equals a plain
        // Location with the same url and parameters.
        if (this::class != other::class) return false
        other as Location
        return other.url == this.url && other.parameters == this.parameters
    }

    override fun hashCode(): Int {
        var hash = url.hashCode()
        hash = hash * 31 + parameters.hashCode()
        return hash
    }
}
