/*
 * isTheSame matches descriptors by runtime class alone, ignoring their state; toSlashStartedPath
 * prepends a slash only when one is missing.
 */
package runtime.routing

import libraries.klogging.KLogger
import libraries.klogging.KLoggers

private val log: KLogger = KLoggers.logger { "runtime-js/Routing.kt" }

fun RouteDescriptor.isTheSame(other: RouteDescriptor?) =
        other != null && this::class == other::class

fun String.toSlashStartedPath(): String =
        if (!startsWith("/")) "/$this" else this
