package runtime.reactive.property

import libraries.coroutines.extra.Lifetimed
import runtime.reactive.Property
import runtime.reactive.mutableProperty
import runtime.reactive.setter
import runtime.reactive.skip

/**
 * Creates a new Property that has 'value' as its initial 'value' which derives from the given property
 * 'property' once 'property' is changed.
 */

fun <T> Lifetimed.startWith(property: Property<T>, value: T): Property<T> {
	val mutableProperty = mutableProperty(value)
	// skip(1) drops the current value of 'property', so 'value' stays until its first change.
	property.skip(1).forEach(lifetime, mutableProperty.setter())
	return mutableProperty
}
