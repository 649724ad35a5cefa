/*
 * Caches values created asynchronously per key in an SLRUMap, storing one CompletableDeferred per
 * key so concurrent callers for a key share a single createValue call; a mutex guards the map,
 * while creation runs outside it.
 */
package libraries.collections

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class SLRUCache<K, V: Any>(protectedQueueSize: Int, probationalQueueSize: Int, onDropFromCache: (K, V) -> Unit = {_, _->}, private val createValue: suspend (K) -> V) {
    private val mutex = Mutex()

    // Passes a dropped entry to onDropFromCache only when its creation finished successfully.
    private val values = SLRUMap<K, CompletableDeferred<V>>(protectedQueueSize, probationalQueueSize) { key, value ->
        if (value.isCompleted && !value.isCancelled) {
            onDropFromCache(key, value.getCompleted())
        }
    }

    suspend fun get(key: K): V {
        val (created, deferred) = mutex.withLock {
            val existingValue = values[key]

            if (existingValue == null) {
                val newValue = CompletableDeferred<V>()
                values[key] = newValue
                Pair(true, newValue)
            }
            else {
                Pair(false, existingValue)
            }
        }

        if (created) {
            try {
                val result = createValue(key)
                deferred.complete(result)
            }
            catch (e: Throwable) {
                // NonCancellable lets this cleanup finish even if the caller was cancelled, and
                // the identity check leaves alone any newer deferred stored for the same key after
                // this one was removed.
                withContext(NonCancellable) {
                    mutex.withLock {
                        if (values[key] === deferred) values.remove(key)
                    }
                }
                // Callers waiting on this deferred receive the same exception.
                deferred.completeExceptionally(e)
                throw e
            }
        }

        return deferred.await()
    }

    suspend fun remove(key: K): V? {
        val deferred = mutex.withLock {
            values.remove(key)
        } ?: return null

        return deferred.await()
    }
}
