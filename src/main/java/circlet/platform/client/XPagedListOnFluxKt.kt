/*
 * Builds paged lists and filtered list states over Flux batches, and folds streams of BatchResult
 * into running accumulators. The builders forward to XPagedListOnFluxImpl or
 * XFilteredListStateOnFluxBatch, passing either an identity transform or the caller's transform.
 * foldBatches folds each More into the state synchronously through scan, and on Reset it
 * terminates the state's lifetime and starts again. foldBatchesAsync does the same with a
 * suspending operation by passing batches through channels to a sink coroutine.
 */
package circlet.platform.client

import circlet.platform.api.Batch
import circlet.platform.api.BatchInfo
import kotlinx.coroutines.channels.Channel
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.Lifetimed
import libraries.coroutines.extra.launch
import libraries.klogging.KLogger
import libraries.klogging.KLoggers
import runtime.matchers.ClientMatcher
import runtime.reactive.SequentialLifetimes
import runtime.reactive.Source
import runtime.reactive.map
import runtime.reactive.scan
import runtime.ui

private val log: KLogger = KLoggers.logger { "app-web/XPagedListOnFlux.kt" }

/**
 * Adapts a transform that takes only the list to the two-argument form, so the Int that
 * XPagedListOnFluxImpl passes is dropped.
 */
fun <T : Any, R> Lifetimed.xTransformedPagedListOnFlux(
    client: KCircletClient,
    result: suspend (List<T>) -> List<R>,
    keyFn: (T) -> String,
    loadImmediately: Boolean = false,
    batchSize: Int = 10,
    getBatch: suspend (BatchInfo) -> Batch<T>
): XPagedListOnFlux<R> =
    XPagedListOnFluxImpl(lifetime, { _, list -> result(list) }, client, batchSize, null, getBatch, keyFn, loadImmediately)

fun <T : Any, R> Lifetimed.xTransformedPagedListOnFlux(
    client: KCircletClient,
    nextResult: suspend (Int, List<T>) -> List<R>,
    keyFn: (T) -> String,
    loadImmediately: Boolean = false,
    batchSize: Int = 10,
    getBatch: suspend (BatchInfo) -> Batch<T>
): XPagedListOnFlux<R> =
    XPagedListOnFluxImpl(lifetime, nextResult, client, batchSize, null, getBatch, keyFn, loadImmediately)

/**
 * Leaves items untransformed, so R equals T, and is the only builder here that forwards
 * afterUpdated.
 */
fun <T : Any> Lifetimed.xPagedListOnFlux(
    client: KCircletClient,
    batchSize: Int = 10,
    keyFn: (T) -> String,
    loadImmediately: Boolean = false,
    afterUpdated: (suspend (List<T>, Int) -> Unit)? = null,
    getBatch: suspend (BatchInfo) -> Batch<T>
): XPagedListOnFlux<T> =
    XPagedListOnFluxImpl(lifetime, { _, list -> list }, client, batchSize, afterUpdated, getBatch, keyFn, loadImmediately)

/**
 * Passes an identity mapper, so the state's two type parameters are both T; the default batch size
 * is 5 rather than 10.
 */
fun <T : Any> xFilteredListStateOnFluxBatch(
    lifetime: Lifetime,
    client: KCircletClient,
    batchSize: Int = 5,
    keyFn: (T) -> String,
    initialText: String? = null,
    batch: suspend (ClientMatcher, BatchInfo) -> Batch<T>
): XFilteredListStateOnFluxBatch<T, T> =
    XFilteredListStateOnFluxBatch(lifetime, client, batchSize, keyFn, batch, initialText) { it }

// Folds incoming batches into an accumulator; a reset terminates the previous accumulator's lifetime and starts over.
fun <T, K> Source<BatchResult<T>>.foldBatches(
    initial: K,
    reset: (() -> K)? = null,
    operation: (lt: Lifetimed, acc: K, List<T>) -> K
): Source<K> =
    scan(LifetimedValue(initial)) { lifetimedState, batch ->
        when (batch) {
            is BatchResult.More -> lifetimedState.copy(value = operation(lifetimedState.lifetime, lifetimedState.value, batch.items))
            is BatchResult.Reset -> {
                // Terminating first releases anything that operation tied to the old lifetime. For
                // example, if operation appends, More [a, b] gives [a, b], then Reset followed by
                // More [c] gives [c].
                lifetimedState.lifetime.terminate()
                LifetimedValue(if (reset != null) reset() else initial)
            }
        }
    }
        .map { it.value }

fun <T, K> Source<BatchResult<T>>.foldBatchesAsync(
    initial: K,
    reset: (() -> K)? = null,
    operation: suspend (lt: Lifetimed, acc: K, List<T>) -> K
): Source<K> =
    object: Source<K> {
        override fun forEach(lifetime: Lifetime, sink: (K) -> Unit) {
            // Both channels are rendezvous channels, so each send suspends until a coroutine
            // receives it.
            val batches = Channel<BatchResult<T>>()
            val args = Channel<List<T>>()

            // Each sink coroutine folds the item lists it receives, starting from the given accumulator
            val launchSinkCoroutine: (Lifetime, K) -> Unit = { l, initial ->
                l.launch(ui) {
                    // The accumulator is local to this coroutine, so a new sink coroutine starts
                    // from its own given value.
                    var acc = initial

                    for (t in args) {
                        acc = operation(l, acc, t)
                        sink(acc)
                    }
                }
            }

            lifetime.launch(ui) {
                val lts = SequentialLifetimes(lifetime)
                // The first sink starts before any batch is read, so the items of the first More
                // have a receiver.
                launchSinkCoroutine(lts.next(), initial)
                for (batch in batches) {
                    when (batch) {
                        is BatchResult.More -> args.send(batch.items)
                        is BatchResult.Reset -> {
                            // A Reset sends nothing to args; it launches a new sink on the next
                            // lifetime, starting from reset() or initial.
                            launchSinkCoroutine(lts.next(), if (reset != null) reset() else initial)
                        }
                    }
                }
            }

            // Each batch is sent from its own coroutine, so this callback never suspends while it
            // waits for the dispatcher.
            this@foldBatchesAsync.forEach(lifetime) { batch ->
                lifetime.launch(ui) {
                    batches.send(batch)
                }
            }
        }
    }
