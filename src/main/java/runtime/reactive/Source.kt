/*
 * Push-based reactive streams: a Source hands values to a sink for as long as a Lifetime lives,
 * and each operator wraps an upstream source in a new object whose forEach subscribes upstream
 * with the same lifetime or one derived from it. Per-subscription state such as counters, flags
 * and last values is created inside forEach, so two subscriptions to one operator never share it.
 * view and switchMap draw a fresh lifetime from SequentialLifetimes for every value, ending the
 * previous one. The await functions turn a source into a suspending call that listens on a nested
 * lifetime, which is terminated however the call ends. Sources here have no completion or error
 * channel.
 */
package runtime.reactive

import java.util.concurrent.CancellationException
import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.withTimeout
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.Lifetimed
import libraries.coroutines.extra.launch
import libraries.coroutines.extra.nested
import libraries.klogging.KLogger
import libraries.klogging.KLoggers
import runtime.Dispatcher
import runtime.async.atomicBoolean
import runtime.ui
import runtime.uiDispatch

/**
 * Only forEach is required; operators such as take stop forwarding values but cannot end the
 * upstream subscription, which lasts until the lifetime terminates.
 */
interface Source<out T> {
    fun forEach(lifetime: Lifetime, sink: (T) -> Unit)

    companion object {
        fun <T> just(value: T): Source<T> {
            return object : Source<T> {
                override fun forEach(lifetime: Lifetime, sink: (T) -> Unit) {
                    // The value is delivered synchronously inside forEach, even if the lifetime is
                    // already terminated.
                    sink(value)
                }
            }
        }

        fun <T> fromIterable(iterable: Iterable<T>): Source<T> {
            return object : Source<T> {
                override fun forEach(lifetime: Lifetime, sink: (T) -> Unit) {
                    for (v in iterable) {
                        // Checked before each element, so a sink that terminates the lifetime
                        // stops iteration right after the current element.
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
                    // The loop has no exit of its own and ends only when the lifetime cancels the
                    // launched coroutine; the first tick comes one period after subscribing, not
                    // at once.
                    launch(lifetime, ui) {
                        while (true) {
                            kotlinx.coroutines.delay(periodMillis.toLong())
                            sink(Unit)
                        }
                    }
                }
            }
        }

        fun delay(timeMillis: Int): Source<Unit> {
            // take(1) only drops later ticks; the interval coroutine keeps running until the
            // lifetime ends.
            return interval(timeMillis).take(1)
        }
    }
}

/**
 * Used by forEachAndImmediate to log exceptions thrown by the sink for the initial value.
 */
internal val LOG: KLogger = KLoggers.logger { "platform-runtime/Source.kt" }

/**
 * For values A then B, viewer gets (lt1, A), then lt1 is ended and viewer gets (lt2, B), so
 * anything tied to lt1 is torn down when B arrives.
 */
fun <T> Source<T>.view(lifetime: Lifetime, viewer: (Lifetime, T) -> Unit) {
    val lifetimes = SequentialLifetimes(lifetime)
    forEach(lifetime) {
        // Skips values pushed after the outer lifetime has ended, so next() is not called then.
        if (lifetime.isTerminated.not()) viewer(lifetimes.next(), it)
    }
}

//children are terminated and replaced each time parent sends
fun <T>  Lifetimed.seqForEach(p: Source<T>, sink : Lifetimed.(T) -> Unit) {
    p.view(lifetime) { lt, value -> sink(lt, value) }
}

/**
 * Moves delivery onto the dispatcher and merges bursts, so the sink runs later and possibly fewer
 * times than upstream sends.
 */
fun <T> Source<T>.async(
    dispatcher: Dispatcher = uiDispatch
): Source<T> {
    return object : Source<T> {
        override fun forEach(lifetime: Lifetime, sink: (T) -> Unit) {
            // One slot for each subscription. Values that arrive before the dispatch runs overwrite
            // it, so sending 1, 2 and 3 quickly delivers only 3.
            var latest: Pair<Lifetime, Any?>? = null
            this@async.forEach(lifetime) { value ->
                // only the latest value is delivered once the dispatcher runs
                val scheduled = latest != null
                // The lifetime is stored with the value so termination is checked when the
                // dispatch runs, not when the value arrived.
                latest = lifetime to value
                if (!scheduled) {
                    dispatcher.dispatch {
                        val current = latest
                        // Cleared before calling the sink, so a value sent during or after the
                        // sink schedules a fresh dispatch.
                        latest = null
                        if (current != null && !current.first.isTerminated) {
                            @Suppress("UNCHECKED_CAST")
                            sink(current.second as T)
                        }
                    }
                }
            }
        }
    }
}

/**
 * The action's lifetime ends with the next value, so setup done while true is undone when false
 * (or another true) follows.
 */
fun Source<Boolean>.whenTrue(lifetime: Lifetime, action: Lifetime.() -> Unit) {
    view(lifetime) { lt, value ->
        if (value) action(lt)
    }
}

fun Source<Boolean>.whenFalse(lifetime: Lifetime, action: Lifetime.() -> Unit) {
    view(lifetime) { lt, value ->
        if (!value) action(lt)
    }
}

/**
 * For null, no action runs, but the previous action's lifetime is still ended by view.
 */
fun <T> Source<T?>.whenNotNull(lifetime: Lifetime, action: Lifetime.(v: T) -> Unit) {
    view(lifetime) { lt, value ->
        if (value != null) lt.action(value)
    }
}

/**
 * With the default eternal lifetime the subscription is never ended.
 */
fun Source<Unit>.subscribe(context: Lifetime = Lifetime.eternal, source: () -> Unit){
    forEach(context) { source() }
}

fun <T1, T2> Source<T1>.map(f: (T1) -> T2): Source<T2> {
    return object : Source<T2> {
        override fun forEach(lifetime: Lifetime, sink: (T2) -> Unit) {
            this@map.forEach(lifetime) {
                sink(f(it))
            }
        }
    }
}

//replacement for Kotlin collections flatMap semantic
fun <T1, T2> Source<T1>.flatMap(f: (T1) -> Source<T2>): Source<T2> {
    // Every inner source is subscribed with the outer lifetime, so all of them stay live together
    // and their values interleave; mergeMap behaves the same.
    return object : Source<T2> {
        override fun forEach(lifetime: Lifetime, sink: (T2) -> Unit) {
            this@flatMap.forEach(lifetime) { vt ->
                f(vt).forEach(lifetime, sink)
            }
        }
    }
}

/**
 * Each inner source sent upstream is subscribed and kept until the outer lifetime ends.
 */
fun <T> Source<Source<T>>.flatten(): Source<T> = flatMap { it }

fun <T1, T2> Source<T1>.listMap(f: (T1) -> List<T2>): Source<T2> {
    return object : Source<T2> {
        override fun forEach(lifetime: Lifetime, sink: (T2) -> Unit) {
            // The whole list is pushed synchronously in order, with no lifetime check between
            // items.
            this@listMap.forEach(lifetime) { input ->
                for (i in f(input)) {
                    sink(i)
                }
            }
        }
    }
}

fun <T1, T2> Source<T1>.mergeMap(f: (T1) -> Source<T2>): Source<T2> {
    return object : Source<T2> {
        override fun forEach(lifetime: Lifetime, sink: (T2) -> Unit) {
            this@mergeMap.forEach(lifetime) { value ->
                f(value).forEach(lifetime, sink)
            }
        }
    }
}

fun <T1, T2> Source<T1>.switchMap(f: (T1) -> Source<T2>): Source<T2> {
    return object : Source<T2> {
        override fun forEach(lifetime: Lifetime, sink: (T2) -> Unit) {
            // each new value terminates the subscription to the previous inner source
            val lifetimes = SequentialLifetimes(lifetime)
            this@switchMap.forEach(lifetime) { value ->
                f(value).forEach(lifetimes.next(), sink)
            }
        }
    }
}

/**
 * Values for which f returns null are dropped; the rest are forwarded as mapped.
 */
fun <T1, T2> Source<T1>.mapNotNull(f: (T1) -> T2?): Source<T2> {
    return object : Source<T2> {
        override fun forEach(lifetime: Lifetime, sink: (T2) -> Unit) {
            this@mapNotNull.forEach(lifetime) {
                f(it)?.let(sink)
            }
        }
    }
}

fun <T> Source<T?>.mapNotNull(): Source<T> {
    return object : Source<T> {
        override fun forEach(lifetime: Lifetime, sink: (T) -> Unit) {
            this@mapNotNull.forEach(lifetime) {
                if (it != null) sink(it)
            }
        }
    }
}

fun <T> Source<T>.filter(filter: (T) -> Boolean): Source<T> {
    return object : Source<T> {
        override fun forEach(lifetime: Lifetime, sink: (T) -> Unit) {
            this@filter.forEach(lifetime) {
                if (filter(it)) {
                    sink(it)
                }
            }
        }
    }
}

fun <T> Source<T?>.filterNotNull(): Source<T> {
    return object : Source<T> {
        override fun forEach(lifetime: Lifetime, sink: (T) -> Unit) {
            this@filterNotNull.forEach(lifetime) {
                if (it != null) sink(it)
            }
        }
    }
}

/**
 * reified lets the is-check test the real type at runtime; non-matching values and nulls are
 * dropped.
 */
inline fun <reified K : Any> Source<Any?>.filterIsInstance(): Source<K> {
    return object : Source<K> {
        override fun forEach(lifetime: Lifetime, sink: (K) -> Unit) {
            this@filterIsInstance.forEach(lifetime) {
                if (it is K) sink(it)
            }
        }
    }
}

fun <T> Source<T>.take(count: Int): Source<T> {
    return object : Source<T> {
        override fun forEach(lifetime: Lifetime, sink: (T) -> Unit) {
            // Per-subscription counter; with count 0 or less nothing is forwarded, yet the
            // upstream subscription remains.
            var remaining = count
            this@take.forEach(lifetime) {
                if (remaining > 0) {
                    remaining--
                    sink(it)
                }
            }
        }
    }
}

fun <T> Source<T>.skip(count: Int): Source<T> {
    return object : Source<T> {
        override fun forEach(lifetime: Lifetime, sink: (T) -> Unit) {
            // With count 0 or less every value is forwarded.
            var skip = count

            this@skip.forEach(lifetime) {
                if (skip > 0) {
                    skip--
                } else {
                    sink(it)
                }
            }
        }
    }
}

fun <T> Source<T>.startWith(value: T): Source<T> {
    return object : Source<T> {
        override fun forEach(lifetime: Lifetime, sink: (T) -> Unit) {
            // Delivered before upstream is subscribed and without checking the lifetime.
            sink(value)
            this@startWith.forEach(lifetime, sink)
        }
    }
}
/**
 * Same as take(1); the upstream subscription stays until the lifetime ends.
 */
fun <T> Source<T>.first() = take(1)
fun <T> Source<T>.first(context: Lifetime, handler: (T) -> Unit) {
    take(1).forEach(context, handler)
}


fun <T, K, Result> combineLatest(sourceT: Source<T>, sourceK: Source<K>, combiner: (T, K) -> Result): Source<Result> {
    return object : Source<Result> {
        override fun forEach(lifetime: Lifetime, sink: (Result) -> Unit) {
            // Separate flags are needed because T or K may be nullable, so a null last value
            // cannot mean nothing received yet.
            var hasT = false
            var lastT: T? = null
            var hasK = false
            var lastK: K? = null
            // sourceT is subscribed first; if both send synchronously on subscribe, the T value is
            // stored and the K value then triggers the first combine.
            sourceT.forEach(lifetime) { t ->
                lastT = t
                hasT = true
                @Suppress("UNCHECKED_CAST")
                if (hasK) sink(combiner(t, lastK as K))
            }
            sourceK.forEach(lifetime) { k ->
                lastK = k
                hasK = true
                @Suppress("UNCHECKED_CAST")
                if (hasT) sink(combiner(lastT as T, k))
            }
        }
    }
}

/**
 * Each combined pair is the latest T with the latest K.
 */
fun <T, K> combineLatest(sourceT: Source<T>, sourceK: Source<K>): Source<Pair<T, K>> = combineLatest(sourceT, sourceK) { t, k -> Pair(t, k) }

/**
 * Indices 0, 1 and 2 follow the order the sources are listed in.
 */
@Suppress("UNCHECKED_CAST")
fun <T1, T2, T3> combineLatest(source1: Source<T1>, source2: Source<T2>, source3: Source<T3>): Source<Triple<T1, T2, T3>> = listOf(source1, source2, source3)
    .combineLatest { values -> Triple(values[0] as T1, values[1] as T2, values[2] as T3) }

fun <T, Result> List<Source<T>>.combineLatest(combiner: (List<T>) -> Result): Source<Result> {
    return object : Source<Result> {
        override fun forEach(lifetime: Lifetime, sink: (Result) -> Unit) {
            // Slot i holds the latest value of source i; with sources a and b, a sends 1
            // (nothing), b sends 2 gives [1, 2], a sends 3 gives [3, 2].
            val values = arrayOfNulls<Any?>(this@combineLatest.size)
            val received = BooleanArray(this@combineLatest.size)
            this@combineLatest.forEachIndexed { index, source ->
                source.forEach(lifetime) { value ->
                    values[index] = value
                    received[index] = true
                    // combine only after every source has sent at least once
                    if (received.all { it }) {
                        @Suppress("UNCHECKED_CAST")
                        sink(combiner(values.toList() as List<T>))
                    }
                }
            }
        }
    }
}

fun merge(vararg sources: Source<Any?>): Source<Unit> = merge(sources.asIterable())

/**
 * Values are discarded; the result sends Unit once for every value from any source.
 */
fun merge(sources: Iterable<Source<Any?>>): Source<Unit> {
    return object : Source<Unit> {
        override fun forEach(lifetime: Lifetime, sink: (Unit) -> Unit) {
            for (s in sources) {
                s.forEach(lifetime) { sink(Unit) }
            }
        }
    }
}

operator fun <T> Source<T>.plus(secondSource: Source<T>) = mergeWith(secondSource)

fun <T> Source<T>.mergeWith(secondSource: Source<T>): Source<T> {
    return object : Source<T> {
        override fun forEach(lifetime: Lifetime, sink: (T) -> Unit) {
            // The first source is subscribed before the second, so values each sends synchronously
            // on subscribe arrive in that order.
            this@mergeWith.forEach(lifetime, sink)
            secondSource.forEach(lifetime, sink)
        }
    }
}

/**
 * The seed itself is not sent; with seed 0 and summing, inputs 1, 2, 3 give 1, 3, 6.
 */
fun <K, T> Source<T>.scan(seed: K, accumulator: (K, T) -> K): Source<K> {
    return object : Source<K> {
        override fun forEach(lifetime: Lifetime, sink: (K) -> Unit) {
            var prev = seed
            this@scan.forEach(lifetime) {
                val next = accumulator(prev, it)
                sink(next)
                prev = next
            }
        }
    }
}

fun <T> Source<T>.scanPreviousToCurrent(): Source<Pair<T?, T>> {
    // The accumulator never returns null, so filterNotNull here only narrows the type; inputs 1, 2
    // give (null, 1) then (1, 2).
    return scan<Pair<T?, T>?, T>(null) { prev, current -> Pair(prev?.second, current) }
        .filterNotNull()
}


fun <T, K> Source<T>.distinctUntilChanged(keySelector: (T) -> K) : Source<T>{
    return object : Source<T> {
        override fun forEach(lifetime: Lifetime, sink: (T) -> Unit){
            // Starting at None lets the first value through even when its key is null.
            var prevKey : Maybe<K> = Maybe.None
            this@distinctUntilChanged.forEach(lifetime){
                val key = Maybe.Just(keySelector(it))
                // Keys are compared through the Maybe wrapper, so a null key is still told apart
                // from None.
                if (key != prevKey) {
                    sink(it)
                }
                // Updated on every value, so each value is compared with the one just before it.
                prevKey = key
            }
        }
    }
}

// a value matching closingPredicate starts a new window
fun <T> Source<T>.window(closingPredicate: (T) -> Boolean): Source<Source<T>> {
    // A value that matches the predicate opens a new window but is not itself fired into any
    // window.
    return object : Source<Source<T>> {
        override fun forEach(lifetime: Lifetime, sink: (Source<T>) -> Unit) {
            var window: SignalImpl<T>? = null
            this@window.forEach(lifetime) {
                if (closingPredicate(it)) {
                    SignalImpl<T>()
                        .also {
                            // The window is sent downstream before any value is fired into it.
                            sink(it)
                            window = it
                        }
                } else {
                    // Values arriving before any match open an initial window.
                    if (window == null) {
                        SignalImpl<T>()
                            .also {
                                sink(it)
                                window = it
                            }
                    }
                    window!!.fire(it)
                }
            }
        }
    }
}


/**
 * No default timeout: this suspends until a value equal to value arrives or the call is cancelled.
 */
suspend fun <TData> Source<TData>.awaitValue(lifetime: Lifetime, value: TData, timeoutMillis: Long? = null) {
    await<TData, Unit>(lifetime, timeoutMillis) { it, cnt ->
        if (it == value) {
            cnt.resume(Unit)
        }
    }
}

/**
 * Returns the first value that passes checkValue; by default it gives up after 10000 ms.
 */
suspend fun <TData> Source<TData>.awaitValue(lifetime: Lifetime, timeoutMillis: Long? = 10000L, checkValue: (TData) -> Boolean): TData {
    return await(lifetime, timeoutMillis) { data, continuation ->
        if (checkValue(data)) {
            continuation.resume(data)
        }
    }
}

/**
 * Returns the first non-null value, with a 10000 ms default timeout.
 */
suspend fun <TData> Source<TData>.awaitNotNull(lifetime: Lifetime, timeoutMillis: Long? = 10000L): TData {
    return await(lifetime, timeoutMillis) { data, continuation ->
        if (data != null) {
            continuation.resume(data)
        }
    }
}

suspend fun <TData, TResult> Source<TData>.await(
    lifetime: Lifetime,
    timeoutMillis: Long? = null,
    start: (() -> Unit)? = null,
    handler: (TData, Continuation<TResult>) -> Unit
): TResult {
    return if (timeoutMillis == null) {
        await(lifetime, start, handler)
    } else {
        // On expiry withTimeout throws TimeoutCancellationException, and the inner await's finally
        // still ends the nested subscription.
        withTimeout(timeoutMillis) {
            await(lifetime, start, handler)
        }
    }
}

suspend fun <TData, TResult> Source<TData>.await(
    lifetime: Lifetime,
    start: (() -> Unit)? = null,
    handler: (TData, Continuation<TResult>) -> Unit
): TResult {
    // Fails at once rather than subscribing on a lifetime that would never deliver.
    if (lifetime.isTerminated) {
        throw CancellationException("Lifetime is already terminated.")
    }

    // The handler runs for every value and may resume more than once; the flag lets only the first
    // resume through, since resuming a continuation twice throws IllegalStateException.
    var resumed = atomicBoolean(false)

    // Subscribing on a child lifetime lets the finally block end the subscription without ending
    // the caller's lifetime.
    val lt = lifetime.nested()
    val body: suspend () -> TResult = {
        suspendCoroutine { continuation ->
            // only the first resume from the handler is passed on
            val once = object : Continuation<TResult> {
                override val context: CoroutineContext
                    get() = continuation.context

                override fun resumeWith(result: Result<TResult>) {
                    if (resumed.compareAndSet(false, true)) {
                        continuation.resumeWith(result)
                    }
                }
            }
            // Subscribes before start runs, so values produced by start are seen by the handler.
            this@await.forEach(lt) { handler(it, once) }
            start?.invoke()
        }
    }
    try {
        return body()
    } catch (throwable: Throwable) {
        throw throwable
    } finally {
        // Runs on success, exception and timeout, so the handler is never called after await
        // returns.
        lt.terminate()
    }
}

/**
 * Resumes with the first value received after subscribing.
 */
suspend fun <TData> Source<TData>.awaitFirst(lifetime: Lifetime): TData = await(lifetime, handler = { data, continuation -> continuation.resume(data) })

/**
 * Ignores false values and resumes on the first true one.
 */
suspend fun Source<Boolean>.awaitTrue(lifetime: Lifetime, timeout: Long? = null): Unit = await(lifetime, timeout, handler = { value, continuation ->
    if (value) {
        continuation.resume(Unit)
    }
})

fun <T> Source<T>.forEachAndImmediate(lifetime: Lifetime, initial: T, sink: (T) -> Unit) {
    // An exception from the initial value is logged so the subscription still happens;
    // CancellationException is rethrown to keep cancellation working.
    try {
        sink(initial)
    } catch (t: Throwable) {
        if (t is CancellationException) throw t
        LOG.error(t)
    }

    // Exceptions from later values are not caught here.
    forEach(lifetime, sink)
}

fun <T> Deferred<T>.toSource(errorSink: ((Throwable) -> Unit)? = null): Source<T> {
    return object : Source<T> {
        override fun forEach(lifetime: Lifetime, sink: (T) -> Unit) {
            // invokeOnCompletion also runs the handler right away if the Deferred is already
            // complete, so a late subscriber still gets the result once.
            invokeOnCompletion {
                // Handlers are not removed when the lifetime ends, so this check stops delivery
                // after it.
                if (!lifetime.isTerminated) {
                    if (it != null) {
                        // A failed or cancelled Deferred reaches errorSink only; with no errorSink
                        // nothing is delivered.
                        errorSink?.invoke(it)
                    } else {
                        sink(getCompleted())
                    }
                }
            }
        }
    }
}
