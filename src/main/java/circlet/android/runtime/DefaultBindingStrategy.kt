/*
 * Pairs each bind event with the event that undoes it, such as STARTED with STOPPED; any event not
 * listed throws NotImplementedError.
 */
package circlet.android.runtime

import circlet.android.runtime.ActivityLifecycle.Event

internal object DefaultBindingStrategy {
    private val map = mapOf(
        Event.CONSTRUCTED to Event.DESTROYED,
        Event.CREATED to Event.DESTROYED,
        Event.STARTED to Event.STOPPED,
        Event.RESUMED to Event.PAUSED
    )

    fun unbindEvent(bindEvent: ActivityLifecycle.Event) =
        map[bindEvent] ?: throw NotImplementedError()
}
