/*
 * Sink wrapper that forwards only non-null values to the wrapped sink.
 */
package runtime.reactive

internal class FilterIsInstanceSink(private val sink: Sink) : Sink {
    override fun invoke(it: Any?) {
        if (it != null) {
            sink(it)
        }
    }

}
