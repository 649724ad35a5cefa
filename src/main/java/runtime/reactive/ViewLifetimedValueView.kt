package runtime.reactive

import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.intersect

/**
 * Calls [viewer] for each value with a lifetime that ends when the value's own lifetime ends, when
 * the next value (or null) arrives, or when [lifetime] ends. Values whose lifetime has already ended
 * are skipped.
 */
fun <T> Source<LifetimedValue<T>?>.viewLifetimedValueView(lifetime: Lifetime, viewer: (Lifetime, T) -> Unit) {
    val lifetimes = SequentialLifetimes(lifetime)
    forEach(lifetime) { lifetimedValue ->
        if (lifetime.isTerminated) return@forEach
        val viewLifetime = lifetimes.next()
        if (lifetimedValue != null && !lifetimedValue.lifetime.isTerminated) {
            viewer(viewLifetime.intersect(lifetimedValue.lifetime), lifetimedValue.value)
        }
    }
}

@JvmName("viewLifetimedValueViewOf")
fun <T> viewLifetimedValueView(source: Source<LifetimedValue<T>?>, lifetime: Lifetime, viewer: (Lifetime, T) -> Unit) {
    source.viewLifetimedValueView(lifetime, viewer)
}
