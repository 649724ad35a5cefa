package runtime.reactive

import kotlin.jvm.internal.Ref
import libraries.coroutines.extra.Lifetime
import runtime.Dispatcher

/**
 * [Source] Adapter that throttles the source to the given dispatch semantics, but always only keeping and sending the last value posted.
 */
internal class AsyncSource(
    private val src: Source<Any?>,
    private val scheduled: Ref.ObjectRef<Pair<Lifetime, Any?>?>,
    private val dispatcher: Dispatcher,
) : Source<Any?> {

    /**
     * The dispatched block reads scheduled when it runs, so it sends whatever value was stored
     * last.
     */
    override fun forEach(lifetime: Lifetime, sink: Sink) =
        src.view(lifetime) { lt, value ->
            val wasBusy = scheduled.element // If a previous update is still pending, update it, otherwise dispatch new one.
            // Overwriting a pending entry drops the older value; only one dispatch is queued while
            // busy.
            scheduled.element = lt to value
            if (wasBusy == null) {
                dispatcher.dispatch {
                    scheduled.element?.let { (lt, value) ->
                        scheduled.element = null
                        // Skip delivery if the lifetime of that value ended before the dispatch
                        // ran.
                        if (!lt.isTerminated) {
                            sink(value)
                        }
                    }
                }
            }
        }

}
