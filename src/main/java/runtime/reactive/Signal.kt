package runtime.reactive

/**
 * A Source whose values are pushed to it by callers through fire.
 */
interface Signal<out T> : Source<T> {
    companion object {
        fun <T> create(): Signal<T> = SignalImpl()
    }

    fun fire(v: @UnsafeVariance T)
}
