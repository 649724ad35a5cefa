package runtime.reactive.property

import libraries.coroutines.extra.Lifetimed
import runtime.reactive.Property
import runtime.reactive.SequentialLifetimes
import runtime.reactive.skip

/**
 * Accumulates the values of the given property with the 'calc' function.
 *
 * The first result is calculated right away from the current value of 'p' with a null accumulator;
 * every later value of 'p' is combined with the previous result. Each call of 'calc' gets
 * the next lifetime of a sequence bound to this lifetime as its receiver.
 *
 * @param p The source Property whose values are accumulated.
 * @param calc The function used to calculate the result of the new Property.
 */
fun <T, U> Lifetimed.seqScan(p: Property<T>, calc: Lifetimed.(U?, T) -> U): Property<U> {
	val sq = SequentialLifetimes(lifetime)
	// Only this first call gets a null accumulator; later calls get the previous result.
	var value: U = calc(sq.next(), null, p.value)
	return Property.createMutable(value).also { property ->
		p.skip(1).forEach(lifetime) {
			// Each step calls sq.next(), so every calc runs under a new lifetime of the sequence.
			value = calc(sq.next(), value, it)
			property.value = value
		}
	}
}

/**
 * Accumulate a property with a specific function.
 */
fun <T, U> Lifetimed.scan(p: Property<T>, init: U, calc: (U, T) -> U): Property<U> {
	// init itself is never emitted: with init 0, summing, and p going 5 then 3, values are 5 then
	// 8.
	var value = calc(init, p.value)
	return Property.createMutable(value).also { property ->
		p.skip(1).forEach(lifetime) {
			value = calc(value, it)
			property.value = value
		}
	}
}
