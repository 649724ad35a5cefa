/*
 * Timing wrappers that run a block once, measure elapsed wall-clock milliseconds and return the
 * block's result unchanged; one pair logs the duration through a KLogger, the other hands the raw
 * milliseconds to a callback, and the shorter overloads forward to the full ones.
 */
package runtime.utils

import libraries.klogging.KLogger

inline fun <T> measureTimeMillisAndLog(opName: String, log: KLogger, printStartMsg: Boolean = false, block: () -> T): T {
    val startTime: Long = System.currentTimeMillis()
    if (printStartMsg) {
        log.info("$opName. Started.")
    }
    val r = block()
    // Milliseconds become seconds with three decimals, so 1234 ms logs as "1.234s".
    val durationSeconds = (System.currentTimeMillis() - startTime).let { "%.3f".format(it / 1000.0) }
    log.info("$opName took ${durationSeconds}s")

    return r
}

public inline fun <T> measureAndReturn(
    beforeAction: () -> Unit = {},
    afterAction: (Long) -> Unit = {},
    action: () -> T
): T {
    val start = System.currentTimeMillis()
    beforeAction()
    val value = action()
    // The time passed here includes beforeAction, because start is read before it runs.
    afterAction(System.currentTimeMillis() - start)
    return value
}

inline fun <T> measureTimeMillisAndLog(opName: String, log: KLogger, block: () -> T): T {
    return measureTimeMillisAndLog(opName, log, printStartMsg = false, block = block)
}

public inline fun <T> measureAndReturn(afterAction: (Long) -> Unit = {}, action: () -> T): T {
    return measureAndReturn({}, afterAction, action)
}
