package runtime.reactive

/**
 * A new mutable property that starts with this value.
 */
fun <T> T.mutableProperty(): MutableProperty<T> = mutableProperty(this)
