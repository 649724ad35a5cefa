/*
 * Issues timing marks with a shared counting id, passing start and end to UserTimingHandler.
 */
package circlet.platform.api

import runtime.async.EmptyAnnotation

@EmptyAnnotation
object UserTiming {
    var id = 1L

    fun start(key: String): Mark {
        // Post-increment gives the first mark id 1, the next 2.
        val mark = Mark(key, nowMs, id++)
        UserTimingHandler.start(mark)
        return mark
    }

    fun end(mark: Mark, data: String = "") {
        UserTimingHandler.end(mark, data)
    }
}
