/*
 * Shares one computed value per key, each under a lifetime nested in the cache's lifetime, and
 * counts the callers' key lifetimes as references. When the count drops to zero, the value's
 * lifetime terminates, which also removes the key, so the next get computes the value again.
 */
package runtime.utils

import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.LifetimeSource
import libraries.coroutines.extra.Lifetimed
import libraries.coroutines.extra.nested
import runtime.reactive.LifetimedValue

class LifetimedValueCache<K, V>(
	parentLifetime: Lifetime,
	private val computeValue: (K, Lifetime) -> V
) : Lifetimed by NestedLifetimed(parentLifetime) {
	private val cache = mutableMapOf<K, Box<V>>()

	fun get(key: K, keyLifetime: Lifetime): LifetimedValue<V> {
		val box = cache.getOrPut(key) {
			val valueLifetime = lifetime.nested()
			val value = computeValue(key, valueLifetime)
			val box = Box(value, valueLifetime)
			// Because removal is hooked to the box's lifetime, ending the parent lifetime also
			// clears the entry.
			box.lifetime.add { cache -= key }
			box
		}

		box.addReference(keyLifetime)

		return box
	}

	private data class Box<V>(override val value: V, override val lifetime: LifetimeSource, var counter: Int = 0) : LifetimedValue<V> {
		fun addReference(referenceLifetime: Lifetime) {
			counter++
			referenceLifetime.add(this::releaseReference)
		}

		/**
		 * After gets with lifetimes A and B, the counter is 2. When A ends it drops to 1, and when
		 * B ends it drops to 0, which terminates the lifetime.
		 */
		private fun releaseReference() {
			counter--

			if (counter <= 0) lifetime.terminate()
		}
	}
}
