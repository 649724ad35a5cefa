/*
 * Bundles a value with a lifetime source, which defaults to a fresh one.
 */
package circlet.platform.client

import libraries.coroutines.extra.LifetimeSource

internal data class LifetimedValue<T>(
    val value: T,
    val lifetime: LifetimeSource = LifetimeSource()
)
