/*
 * Handles timing marks: start does nothing, and end traces only slow ones.
 */
package circlet.platform.api

object UserTimingHandler {
    fun start(mark: Mark) {
    }

    fun end(mark: Mark, data: String) {
        // E.g. start 100, now 120: duration 20 exceeds 15, so it is traced.
        val duration = nowMs - mark.start
        // only slow events are traced
        if (duration > 15) {
            if (log.isTraceEnabled) {
                log.trace("${mark.key} - $duration ms")
            }
        }
    }
}
