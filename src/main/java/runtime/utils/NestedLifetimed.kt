/*
 * Lifetimed holder whose lifetime comes from nested() on the given parent lifetime.
 */
package runtime.utils

import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.Lifetimed
import libraries.coroutines.extra.nested

class NestedLifetimed(parentLifetime: Lifetime) : Lifetimed {
    override val lifetime: Lifetime = parentLifetime.nested()
}
