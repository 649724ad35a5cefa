/*
 * Calls client with a new nested lifetime whenever bindEvent arrives and terminates that lifetime
 * on unbindEvent, so work started by client lasts only between the two events. In one-shot mode
 * the binder owns a nested lifetime that it terminates after the first unbind, so a later
 * bindEvent throws. Terminating binderLifetime from outside also unbinds.
 */
package circlet.android.runtime

import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.LifetimeSource
import libraries.coroutines.extra.nested

internal class Binder(
    private val bindEvent: ActivityLifecycle.Event,
    private val unbindEvent: ActivityLifecycle.Event,
    private val oneShot: Boolean,
    private val client: (Lifetime) -> Unit,
    clientLifetime: LifetimeSource
) {
    private var boundLifetime: LifetimeSource? = null

    val binderLifetime: LifetimeSource =
        if (oneShot) clientLifetime.nested() else clientLifetime

    init {
        binderLifetime.add { unbind() }
    }

    fun onEvent(event: ActivityLifecycle.Event) {
        when (event) {
            bindEvent -> {
                if (isBound || binderLifetime.isTerminated)
                    // A second bind without an unbind, or a bind after termination, is treated as
                    // an invalid event sequence.
                    throw IllegalStateException()
                bind()
            }
            unbindEvent -> {
                if (!isBound)
                    throw IllegalStateException()

                unbind()

                if (oneShot)
                    binderLifetime.terminate()
            }
            else -> {}
        }
    }

    private val isBound get() = boundLifetime != null

    private fun bind() {
        if (isBound)
            unbind()

        val lifetime = binderLifetime.nested()
        boundLifetime = lifetime
        client(lifetime)
    }

    private fun unbind() {
        if (!isBound) return

        boundLifetime!!.terminate()
        boundLifetime = null
    }
}
