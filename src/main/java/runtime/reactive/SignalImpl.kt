package runtime.reactive

import java.util.concurrent.CancellationException

import libraries.collections.Collections
import libraries.coroutines.extra.Lifetime

/**
 * Sends each fired value to the sinks registered through forEach, and removes a sink when its
 * lifetime ends. forEach adds nothing if the lifetime has already ended. Firing walks a copy of
 * the sinks taken under the lock. A CancellationException from a sink stops delivery and is
 * rethrown, while other throwables are logged and the remaining sinks still run.
 */
open class SignalImpl<T> : Signal<T> {
    private val classSubscribers = Collections.fastSet<(T) -> Unit>()

    override fun fire(v: T) {
        // Snapshot subscribers so sinks may subscribe/unsubscribe while firing
        val subs = synchronized(this) { classSubscribers.copy() }
        subs.forEach { sub ->
            try {
                sub(v)
            }catch (e: CancellationException) {
                throw e
            }catch (e: Throwable) {
                signalLog.error(e)
            }
        }
    }

    override fun forEach(lifetime: Lifetime, sink: (T) -> Unit) {
        if (lifetime.isTerminated) return

        synchronized(this) { classSubscribers.add(sink) }

        lifetime.addOrCallImmediately {
            synchronized(this) { classSubscribers.remove(sink) }
        }
    }
}
