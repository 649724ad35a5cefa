/*
 * Base class for route results that owns a LifetimeSource, which dispose terminates. await and
 * routingDone are empty hooks that subclasses may override.
 */
package runtime.routing

import libraries.coroutines.extra.LifetimeSource
import libraries.coroutines.extra.Lifetimed
import runtime.reactive.Property
import runtime.reactive.mutableProperty

abstract class RouteDescriptor : Lifetimed, RouteResult {
    override val lifetime: LifetimeSource = LifetimeSource()

    open suspend fun await() {
    }

    fun dispose() {
        lifetime.terminate()
    }

    // A fresh property is created on every access
    open val bodyScroll: Property<Boolean> get() = mutableProperty(true)

    open fun routingDone() {

    }
}
