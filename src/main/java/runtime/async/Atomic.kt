/*
 * Factory functions that return atomic integer and boolean wrappers backed by the JVM's atomic
 * classes.
 */
package runtime.async

fun atomicInt(initValue: Int): AtomicInteger {
    return KAtomicInteger(initValue)
}

fun atomicBoolean(initValue: Boolean): AtomicBoolean {
    return KAtomicBoolean(initValue)
}
