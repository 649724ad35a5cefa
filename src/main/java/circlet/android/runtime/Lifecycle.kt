/*
 * Describes an event-driven lifecycle that can run code under a lifetime spanning from a bind
 * event to an unbind event.
 */
package circlet.android.runtime

import libraries.coroutines.extra.Lifetime

interface Lifecycle<TEvent> {
    val lifecycleCurrentEvent: TEvent

    val lifecycleLifetime: Lifetime

    fun lifecycleDefaultUnbind(bindEvent: TEvent): TEvent

    /**
     * By default, unbindEvent is derived from bindEvent, and the client runs under
     * lifecycleLifetime.
     */
    fun lifecycledLifetime(
            bindEvent: TEvent = lifecycleCurrentEvent,
            oneShot: Boolean = true,
            unbindEvent: TEvent = lifecycleDefaultUnbind(bindEvent),
            clientLifetime: Lifetime = lifecycleLifetime,
            client: (lifetime : Lifetime) -> Unit
    )
}
