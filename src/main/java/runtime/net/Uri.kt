/*
 * String helpers that append query parameters to a URL, parse a query into a multimap, and extract
 * the query part of a URI.
 */
package runtime.net

import libraries.collections.Multimap

object Uri {

    private const val QUERY_SEPARATOR = '?'
    private const val FRAGMENT_SEPARATOR = '#'

    fun buildUrl(path: String, queryParameters: Map<String, String?>): String {
        var out = path

        // Pairs with null values are dropped, and only values are URL-encoded; keys are used as
        // given.
        val asString = queryParameters
            .asSequence()
            .mapNotNull { (k, v) -> if (v != null) "$k=${v.urlEncode()}" else null }
            .joinToString("&")

        if (asString.isNotEmpty()) {
            // Joins with & when the path already holds a ?. For example, "/a?x=1" plus y=2 gives
            // "/a?x=1&y=2".
            if (out.contains(QUERY_SEPARATOR)) {
                out += "&"
                out += asString
            } else {
                out += QUERY_SEPARATOR
                out += asString
            }
        }
        return out
    }

    fun parseQuery(query: String): Multimap<String, String> {
        val out = Multimap<String, String>()
        // A part without = maps to an empty value, and repeated keys keep all their values.
        query
            .splitToSequence('&')
            .forEach { p ->
                out.put(
                    p.substringBefore("=").urlDecode(),
                    p.substringAfter("=", "").urlDecode()
                )
            }

        return out
    }

    fun extractQuery(uriString: String): String? {
        // The fragment is cut off first, so a ? inside it is ignored. "/p?a=1#x" gives "a=1", and
        // a URI without ? gives null.
        return uriString
            .splitOnLast(FRAGMENT_SEPARATOR)
            .first
            .splitOnLast(QUERY_SEPARATOR)
            .second
    }
}
