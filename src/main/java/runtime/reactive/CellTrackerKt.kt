/*
 * Top-level untrack that delegates to CellTracker, so reads inside the action subscribe to
 * nothing.
 */
@file:JvmName("CellTrackerKt")

package runtime.reactive

import libraries.klogging.KLogger
import libraries.klogging.KLoggers

private val log: KLogger = KLoggers.logger { "runtime/CellTracker.kt" }

fun <T> untrack(action: () -> T): T {
    return CellTracker.untrack(action)
}
