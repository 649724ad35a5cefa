package runtime.reactive.property

import libraries.coroutines.extra.Lifetimed
import runtime.reactive.Property
import runtime.reactive.skip

/**
 * Creates a Property that starts with the value of the last one among the given properties
 * and then takes every later value of any of the given properties while this lifetime is alive.
 */
fun <T> Lifetimed.merge(vararg props: Property<T>): Property<T> {
	// props.last() throws on an empty vararg, so at least one property is required.
	val p = Property.createMutable(props.last().value)
	if (lifetime.isTerminated) {
		return p
	}

	for (prop in props) {
		// skip(1) keeps current values from overwriting the initial one.
		prop.skip(1).forEach(lifetime) {
			if (!lifetime.isTerminated) {
				p.value = it
			}
		}
	}
	return p
}
