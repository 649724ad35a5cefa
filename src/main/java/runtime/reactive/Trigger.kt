/*
 * Turns a stream of events into actions run one at a time, and exposes their progress as an
 * ActionState property. Events come either from a channel or from re-evaluating an eventSource
 * function inside a scanning cell that sends changed values into an unlimited channel. Trigger
 * consumes that channel for a lifetime, optionally waits, runs the action and records Completed or
 * Failed. triggerResult overrides invokeAction to map a returned Result onto those same states.
 */
package runtime.reactive

import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.Lifetimed
import libraries.coroutines.extra.delay
import libraries.coroutines.extra.launchForEach
import libraries.coroutines.extra.unlimitedChannel
import libraries.klogging.KLoggers
import kotlin.coroutines.CoroutineContext

private val log = KLoggers.logger { "runtime/Trigger.kt" }

/**
 * Returns the trigger's state; the default Unconfined context runs the consumer in the caller's
 * thread until its first suspension.
 */
fun <T> Lifetimed.trigger(delay: Int? = null, context: CoroutineContext = Dispatchers.Unconfined, eventSource: () -> T, action: suspend (T) -> Unit): Property<ActionState> =
        eventChannel(eventSource).trigger(lifetime, delay, context, action)

fun <T> Channel<T>.trigger(lifetime: Lifetime, delay: Int? = null, context: CoroutineContext = Dispatchers.Unconfined, action: suspend (T) -> Unit): Property<ActionState> =
        Trigger(this, action)
                .launch(lifetime = lifetime, delay = delay, context = context)

private fun <T> Lifetimed.eventChannel(eventSource: () -> T): Channel<T> {
    val ch = unlimitedChannel<T>()
    // The scan state starts as false and the block always returns true, so only the evaluation
    // that sees false skips the send.
    scanningCell(false) { initialized ->
        val event = eventSource()
        // the first evaluation only subscribes, later changes are sent as events
        if (initialized) {
            // The result of offer is ignored, so an event the channel refuses is silently dropped.
            ch.offer(event)
        }
        true
    }
    return ch
}

fun <T, R> Lifetimed.triggerResult(delay: Int? = null,
                                       context: CoroutineContext = Dispatchers.Unconfined,
                                       eventSource: () -> T,
                                       action: suspend (T) -> Result<R>?): Property<ActionState> =
    eventChannel(eventSource).triggerResult(lifetime, delay, context, action)


private fun <T, R> Channel<T>.triggerResult(lifetime: Lifetime,
                                                        delay: Int?,
                                                        context: CoroutineContext,
                                                        action: suspend (T) -> Result<R>?): Property<ActionState> =
    object : Trigger<T>(this, {}) {
        override suspend fun invokeAction(input: T) {
            val result: Result<R>? = action(input)
            when (result) {
                // A null result counts as success, the same as Result.Success.
                null -> onActionSuccess()
                is Result.Success<R> -> {
                    result.value
                    onActionSuccess()
                }
                is Result.Failure -> {
                    val error = result.error
                    onActionFailure(error)
                }
            }
        }
    }.launch(lifetime = lifetime, delay = delay, context = context)

/**
 * Runs [action] for each event of [channel], one at a time, and reports the progress through the
 * property that [launch] returns: Pending while an event waits for its delay, InProgress while the
 * action runs, then Completed or Failed.
 */
open class Trigger<T>(private val channel: Channel<T>, private val action: suspend (T) -> Unit) {
    // Starts as Completed, so a trigger that has seen no event yet reads as finished.
    private val state = mutableProperty<ActionState>(ActionState.Completed)

    /** Consumes the channel until [lifetime] ends; with a [delay], each event waits that long first. */
    fun launch(lifetime: Lifetime, delay: Int? = null, context: CoroutineContext = Dispatchers.Unconfined): Property<ActionState> {
        channel.launchForEach(lifetime, context) { input ->
            if (delay != null) {
                // Pending is set only when a delay is given; without one the state goes straight
                // to InProgress.
                state.value = ActionState.Pending
                delay(delay)
            }
            state.value = ActionState.InProgress
            try {
                invokeAction(input)
            } catch (e: CancellationException) {
                // Cancellation is rethrown, so ending the lifetime stops the loop instead of being
                // recorded as Failed.
                throw e
            } catch (e: Throwable) {
                // Any other error becomes Failed, and the block returns normally, so the next
                // event is still processed.
                onActionFailure(e)
            }
        }
        return state
    }

    // Subclasses override this to choose the final state; this version reports Completed only when
    // action returns without throwing.
    protected open suspend fun invokeAction(input: T) {
        action(input)
        onActionSuccess()
    }

    protected fun onActionSuccess() {
        state.value = ActionState.Completed
    }

    // The state keeps this outcome until the next event moves it to Pending or InProgress.
    protected fun onActionFailure(error: Throwable) {
        state.value = ActionState.Failed(error)
    }
}
