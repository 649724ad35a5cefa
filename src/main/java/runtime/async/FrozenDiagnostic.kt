package runtime.async

// Nothing is frozen on the JVM, so there is nothing to check
fun Any.throwOnFreezingAttempt() {
}
