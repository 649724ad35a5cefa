/*
 * Simulates a clock for tests: each delay waits on a future filed under its wake-up time, and only
 * `advance` moves the clock and releases those futures. `delay` and `advance` share a
 * mutex-guarded sorted queue, and `size` counts the waiters still waiting. `dispatch` runs its
 * function after such a delay, so it fires only once a later `advance` reaches the deadline.
 */
package circlet.platform.client

import java.util.TreeMap
import java.util.concurrent.CompletableFuture
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.future.await
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.launch
import runtime.Cancellable
import runtime.Dispatcher
import runtime.TaskCancellable
import runtime.TimeService

/**
 * Time service for unit testing. It models time with a virtual clock that only
 * advances when `advance` is called, not streaming "real" time.
 */
public class MockTimeService(startTime: Long = 100_000_000, private val lifetime: Lifetime = Lifetime.Eternal) : TimeService {
    private val mutex = Mutex()
    private val currentTime = AtomicLong(startTime)
    private val waitQueue = TreeMap<Long, MutableList<CompletableFuture<Unit>>>()

    @Volatile
    public var size = 0
        private set

    override fun now(): Long {
        return currentTime.get()
    }

    override fun dispatch(dispatcher: Dispatcher, delay: Int, fn: () -> Unit): Cancellable {
        val task = CompletableFuture<Unit>()
        launch(lifetime, dispatcher.coroutineContext) {
            delay(delay)
            if (!task.isCancelled) task.complete(fn())
        }
        return TaskCancellable(task)
    }

    override suspend fun delay(millis: Int) {
        val future = mutex.withLock {
            val future = CompletableFuture<Unit>()
            // `putIfAbsent` returns null when the new list already holds this future; otherwise
            // the future is appended to the list already filed for that instant. For example, now
            // 100 and delay 5 give key 105.
            waitQueue.putIfAbsent(now() + millis, mutableListOf(future))?.add(future)
            size++
            future
        }
        future.await()
    }

    suspend fun advance(millis: Int): Int {
        val endTime = currentTime.addAndGet(millis.toLong())
        var count = 0
        mutex.withLock {
            val iter = waitQueue.entries.iterator()
            while (iter.hasNext()) {
                val (k, v) = iter.next()
                // Keys are sorted, so the first deadline past `endTime` ends the scan. For
                // example, keys 105 and 110 with `endTime` 107 release only 105.
                if (k > endTime) break
                v.forEach { it.complete(Unit) }
                iter.remove()
                count += v.size
                size -= v.size
            }
        }
        return count
    }
}
