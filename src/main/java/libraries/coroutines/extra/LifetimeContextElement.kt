package libraries.coroutines.extra

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

// a context element that represents a lifetime
class LifetimeContextElement(val lifetime: Lifetime): AbstractCoroutineContextElement(LifetimeContextElement) {
    /**
     * The companion is the context key, so context[LifetimeContextElement] finds the element.
     */
    companion object : CoroutineContext.Key<LifetimeContextElement>
}
