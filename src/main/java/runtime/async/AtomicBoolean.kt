package runtime.async

interface AtomicBoolean {
    /** Sets [update] only if the value is [expect]; true when it did. */
    fun compareAndSet(expect: Boolean, update: Boolean): Boolean
    val value: Boolean
}
