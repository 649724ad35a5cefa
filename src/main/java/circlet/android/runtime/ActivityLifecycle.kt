/*
 * Tracks an activity's lifecycle events and forwards each one to registered binders. Each binder
 * has its own lifetime nested in the client's lifetime. onEvent must be called for each event in
 * order. After DESTROYED, the lifecycle's own lifetime terminates, which ends every binder, and
 * any further event throws.
 */
package circlet.android.runtime

import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.LifetimeSource
import libraries.coroutines.extra.nested

class ActivityLifecycle : Lifecycle<ActivityLifecycle.Event> {

    enum class Event {
        CONSTRUCTED,
        CREATED,
        STARTED,
        RESUMED,
        PAUSED,
        STOPPED,
        DESTROYED
    }

    override var lifecycleCurrentEvent: Event = Event.CONSTRUCTED
        private set

    private val ownLifetimeSource = LifetimeSource()
    override val lifecycleLifetime: Lifetime = ownLifetimeSource

    private var broadcastingEvent = false

    private val activeBinders = ArrayList<Binder>()
    private val bindersToRemove = LinkedHashSet<Binder>()

    override fun lifecycleDefaultUnbind(bindEvent: Event): Event = DefaultBindingStrategy.unbindEvent(bindEvent)

    override fun lifecycledLifetime(
        bindEvent: Event,
        oneShot: Boolean,
        unbindEvent: Event,
        clientLifetime: Lifetime,
        client: (Lifetime) -> Unit
    ) {
        val binder = Binder(bindEvent, unbindEvent, oneShot, client, clientLifetime.nested())

        binder.apply {
            activeBinders.add(this)

            // Terminating the lifecycle ends this binder's lifetime as well.
            ownLifetimeSource.add {
                binderLifetime.terminate()
            }

            binderLifetime.add {
                // A binder that ends while onEvent is looping is only marked, so the list is not
                // changed mid-loop. onEvent removes marked binders once the loop is done.
                if (broadcastingEvent) {
                    bindersToRemove.add(this)
                } else {
                    activeBinders.remove(this)
                }
            }

            // A new binder is given the current event at once, so binding late still reaches the
            // state already in effect.
            onEvent(lifecycleCurrentEvent)
        }
    }

    fun onEvent(newEvent: Event) {
        // Rejects events that arrive after destruction.
        if (ownLifetimeSource.isTerminated)
            throw IllegalStateException()

        lifecycleCurrentEvent = newEvent

        broadcastingEvent = true
        // Indices run down from the size taken at the start. Binders registered during the loop
        // are therefore not visited here; they already got the current event when they were added.
        for (i in activeBinders.size - 1 downTo 0) {
            activeBinders[i].onEvent(newEvent)
        }
        activeBinders.removeAll(bindersToRemove)
        bindersToRemove.clear()
        broadcastingEvent = false

        if (Event.DESTROYED == newEvent) {
            ownLifetimeSource.terminate()
        }
    }
}
