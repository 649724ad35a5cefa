/*
 * Logging and comparison helpers shared by the draft save code; debug messages are built but only
 * written when debug logging is on.
 */
@file:JvmName("DraftSaveControllerKt")

package circlet.draft

import circlet.platform.api.KDateTime
import circlet.platform.api.millis
import libraries.klogging.KLoggers

private val log = KLoggers.logger(DraftSaveController::class)

internal fun debugLog(message: String) {
    if (log.isDebugEnabled) {
        log.debug(message)
    }
}

/**
 * Arrays compare by deep content and KDateTime by millis, so equal instants in distinct objects
 * count as unchanged.
 */
internal fun <T> eventSourceEquals(prev: T, next: T): Boolean {
    return if (prev is Array<*> && next is Array<*>) {
        prev.contentDeepEquals(next)
    } else if (prev is KDateTime && next is KDateTime) {
        prev.millis == next.millis
    } else {
        prev == next
    }
}

internal fun <T> T.eventSourceString(): String {
    return if (this is Array<*>) {
        this.contentDeepToString()
    } else this.toString()
}
