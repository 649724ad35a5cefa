/*
 * Splits a hostname into a first label and a known root domain, then builds URLs to sibling
 * subdomains or the root, appending the port only when it is set.
 */
package runtime.utils

import kotlin.collections.contains
import kotlin.text.contains
import kotlin.text.substringAfter
import kotlin.text.substringBefore

import libraries.klogging.KLoggers

data class Domain(
    val hostname: String,
    val subdomain: String?,
    val port: Int?,
    val protocol: String
) {
    companion object {
        /**
         * Example: "app.example.com" with roots ["example.com"] gives hostname example.com and
         * subdomain app; no dot, or an unknown remainder, keeps the whole hostname with no
         * subdomain.
         */
        fun create(hostname: String, rootDomains: Array<String>, port: Int?, protocol: String): Domain = when {
            '.' !in hostname -> Domain(hostname, null, port, protocol)
            else -> {
                val subdomain = hostname.substringBefore('.')
                val domainName = hostname.substringAfter('.')
                when {
                    domainName in rootDomains -> Domain(domainName, subdomain, port, protocol)
                    domainName == "circlet.localhost" -> Domain(domainName, subdomain, port, protocol)
                    else -> Domain(hostname, null, port, protocol)
                }
            }
        }
    }

    fun linkToDomain(subdomain: String): String =
        "$protocol//$subdomain.$hostname${if (port == null) "" else ":$port"}".also {
            // Every generated link is logged at info level.
            val logger = KLoggers.logger { "tst" }
            if (logger.isInfoEnabled) {
                logger.info(it)
            }
        }

    fun linkToRoot(): String = "$protocol//$hostname${if (port == null) "" else ":$port"}"
}
