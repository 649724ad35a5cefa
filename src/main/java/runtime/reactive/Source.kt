package runtime.reactive

import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.launch
import runtime.ui

interface Source<T> {
    fun forEach(lifetime: Lifetime, sink: (T) -> Unit)

    companion object {
        fun <T> just(value: T): Source<T> {
            return object : Source<T> {
                override fun forEach(lifetime: Lifetime, sink: (T) -> Unit) {
                    // Delivers synchronously, exactly once, without consulting lifetime.
                    sink(value)
                }
            }
        }

        fun <T> fromIterable(iterable: Iterable<T>): Source<T> {
            return object : Source<T> {
                override fun forEach(lifetime: Lifetime, sink: (T) -> Unit) {
                    for (v in iterable) {
                        // Checked before every element, so a sink that ends the lifetime stops the
                        // next delivery.
                        if (lifetime.isTerminated) {
                            break
                        }
                        sink(v)
                    }
                }
            }
        }

        fun interval(periodMillis: Int): Source<Unit> {
            return object : Source<Unit> {
                override fun forEach(lifetime: Lifetime, sink: (Unit) -> Unit) {
                    launch(lifetime, ui) {
                        while (true) {
                            // The first value arrives one full period after forEach, not
                            // immediately; the loop has no exit of its own, so emission continues
                            // as long as the coroutine launched on lifetime runs.
                            kotlinx.coroutines.delay(periodMillis.toLong())
                            sink(Unit)
                        }
                    }
                }
            }
        }

        fun delay(timeMillis: Int): Source<Unit> {
            return interval(timeMillis).take(1)
        }
    }
}
