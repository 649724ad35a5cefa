package runtime

/** A scheduled task that can be called off. */
interface Cancellable {
    fun cancel()
}
