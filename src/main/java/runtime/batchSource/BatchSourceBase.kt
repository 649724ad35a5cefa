/*
 * Buffers elements that a subclass streams into a channel and hands them out one at a time through
 * peek and pop. Each call to launchReadChannelImpl puts in a new ChannelWrapper and asks the
 * subclass to fill that wrapper's channel. The new wrapper has its own lifetime, an empty buffer
 * and a one-slot channel. Consumers call peek, which returns a buffered element or waits for the
 * next one from the channel, then pop to advance the cursor; reset rewinds the cursor so buffered
 * elements replay. In ignorable sources, a peek that waits too long returns null and marks the
 * wrapper Hanging; a late element moves it back to HasMore and fires resurrected.
 */
package runtime.batchSource

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ClosedReceiveChannelException

import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.delay
import libraries.coroutines.extra.launch
import libraries.coroutines.extra.nested

import runtime.Math
import runtime.batchSource.BatchSourceBase.State.Completed
import runtime.batchSource.BatchSourceBase.State.Hanging
import runtime.batchSource.BatchSourceBase.State.HasMore
import runtime.reactive.MutableProperty
import runtime.reactive.Property
import runtime.reactive.SequentialLifetimes
import runtime.reactive.SignalImpl
import runtime.reactive.Source
import runtime.reactive.awaitFirst
import runtime.reactive.map
import runtime.reactive.mutableProperty
import runtime.reactive.filterNotNull
import runtime.reactive.fire
import runtime.reactive.flatMap
import runtime.ui

abstract class BatchSourceBase<T>(val lifetime: Lifetime) : BatchSource<T> {
    private val sequentialLifetimes = SequentialLifetimes(lifetime) // guard for launching read channels
    val wrapper: MutableProperty<ChannelWrapper<T>?> = mutableProperty<ChannelWrapper<T>?>(null)
    /**
     * True while the current wrapper is in HasMore, and also before any wrapper exists.
     */
    override val hasMore: Property<Boolean> = lifetime.map(
        lifetime.flatMap(wrapper) { it?.state ?: mutableProperty(HasMore) }
    ) { it == HasMore }

    /**
     * Forwards the current wrapper's signal; with no wrapper it follows a signal that nothing
     * fires.
     */
    override val resurrected: Source<Unit> = wrapper.flatMap { it?.resurrected ?: SignalImpl<Unit>() }

    protected open val ignorable: Boolean
        get() = false
    protected open val hangingAtStart: Boolean
        get() = false

    /**
     * Only the first wrapper created is told it is first, so the zero start timeout can apply to
     * it alone.
     */
    var first = true

    protected fun launchReadChannelImpl(firstBatch: Int? = null) {
        val wrapper = ChannelWrapper<T>(
                sequentialLifetimes.next(),
                ignorable,
                hangingAtStart,
                first
        )
        first = false
        this.wrapper.value = wrapper
        // Without an explicit size the subclass is asked for batchSourceBatchSize * 2, that is 30
        // elements.
        launchReadChannel(wrapper.wrapperLifetime, wrapper.ch, firstBatch ?: batchSourceBatchSize * 2)
    }

    protected abstract fun launchReadChannel(lifetime: Lifetime, ch: Channel<T>, ask: Int)

    override fun reset() {
        val wrapper = this.wrapper.value
        if (wrapper != null) {
            // Rewinds the cursor so buffered elements replay. Completed with elements consumed goes
            // back to HasMore so they are read again. Hanging is left as is.
            when (wrapper.state.value) {
                HasMore -> {
                    wrapper.current = 0
                }
                Completed -> {
                    // A Completed wrapper with nothing consumed stays Completed, since replaying
                    // would yield nothing.
                    val anyReel = wrapper.current != 0
                    wrapper.current = 0
                    if (anyReel) wrapper.state.value = HasMore
                }
                else -> {
                }
            }
        }
    }

    override fun reload(batch: Int) {
        log.info { "Reload bucket $this" }

        val wrapper = this.wrapper.value
        // Asks for at least as many elements as are already buffered, e.g. 40 buffered with batch
        // 15 asks for 40.
        launchReadChannelImpl(
            Math.max(wrapper?.elements?.size ?: 0, batch))
    }

    /**
     * Requires a wrapper, and a prior peek that returned an element at the cursor.
     */
    override fun pop(): T = wrapper.value!!.pop()

    override suspend fun peek(): T? = wrapper.value?.peek()

    class ChannelWrapper<T>(val wrapperLifetime: Lifetime, val ignorable: Boolean, val hangingAtStart: Boolean, var first: Boolean) {
        var current = 0
        var elements: MutableList<T> = mutableListOf()
        var ch: Channel<T> = Channel(1)
        val resurrected = SignalImpl<Unit>()
        val state = mutableProperty<State>(HasMore)

        suspend fun peek(): T? {
            // Wraps the answer so a null element can be told apart from no answer yet.
            class Result<T>(val result: T?)

            if (current < elements.count()) return elements[current]
            if (current != elements.count()) log.error("current == elements.count() but was $current == ${elements.count()}")

            // Completed or Hanging wrappers answer null without reading the channel.
            if (state.value != HasMore) return null

            var hasTimedOut = false
            val ret = mutableProperty<Result<T>?>(null)
            val timeoutAwaiterLt = wrapperLifetime.nested()
            // Receives one element, buffers it even when it arrives late, and stops the timeout
            // coroutine.
            wrapperLifetime.launch(ui) {
                val reel: T? = try {
                    ch.receive().also { elements.add(it) }
                } catch (e: ClosedReceiveChannelException) {
                    null
                }
                timeoutAwaiterLt.terminate()

                // A late element is kept in elements, so the next peek after resurrected returns
                // it.
                if (hasTimedOut) {
                    // We've lost the race
                    if (reel != null) {
                        state.value = HasMore
                        resurrected.fire()
                    }
                } else {
                    // A closed channel ends the wrapper as Completed and peek returns null.
                    if (reel == null) state.value = Completed
                    ret.value = Result(reel)
                }
            }
            if (ignorable) {
                timeoutAwaiterLt.launch(ui) {
                    // Zero only for the first wrapper's first timed peek when hangingAtStart is
                    // set; otherwise 2000.
                    val timeout = if (first && hangingAtStart) 0 else 2000
                    delay(timeout)
                    first = false
                    // If the receive finished first, its lifetime is terminated and the timeout
                    // does nothing.
                    if (!timeoutAwaiterLt.isTerminated) {
                        // We've won the race
                        hasTimedOut = true
                        state.value = Hanging
                        ret.value = Result(null)
                    }
                }
            }
            // Suspends until either the receive or the timeout posts a Result.
            return ret
                .filterNotNull()
                .awaitFirst(wrapperLifetime)
                .result
        }

        // Returns the element at the cursor, then advances it.
        fun pop(): T = elements[current++]
    }

    enum class State { HasMore, Completed, Hanging }
}
