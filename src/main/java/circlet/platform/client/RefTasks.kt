package circlet.platform.client

import libraries.klogging.KLoggers

internal val log = KLoggers.logger(RefTasks::class)

internal fun dumpUnresolvedRefs(selectors: List<String>, message: String) {
    // Prefix is the text before the first '/', so "a/b" gives "a"; a selector without '/' is its
    // own prefix.
    val prefixes = selectors.map { it.split('/').first() }.distinct()
    log.error { "$message, first 10 refs: ${selectors.take(10)} (prefixes: $prefixes, total: ${selectors.size})" }
}
