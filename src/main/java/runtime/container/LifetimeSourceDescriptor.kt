/*
 * Supplies a fixed lifetime source as a resolvable argument value.
 */
package runtime.container

import libraries.coroutines.extra.LifetimeSource

internal class LifetimeSourceDescriptor(val lifetimeSource: LifetimeSource) : ValueDescriptor {
    override fun getValue(): Any = lifetimeSource
}
