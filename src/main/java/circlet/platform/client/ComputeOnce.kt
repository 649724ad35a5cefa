/*
 * Memoizes a suspending calculation per key, so compute runs calc at most once per key and get
 * reads only values compute has already stored.
 */
package circlet.platform.client

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.async
import runtime.Ui

class ComputeOnce<Key, Value>(
    val lifetime: Lifetime,
    val calc: suspend (Key) -> Value
) {
    private val cache = mutableMapOf<Key, Value>()
    private val cacheDeferred = mutableMapOf<Key, Deferred<Value>>()

    operator fun get(key: Key) : Value {
        check(key in cache) { "Key $key is not cached" }
        return cache.getValue(key)
    }

    suspend fun compute(key: Key): Value {
        cache[key]?.let { return it
        }
        // Concurrent callers for one key share the first Deferred, and a failed calc stays stored,
        // so later calls rethrow its exception.
        val result = cacheDeferred.getOrPut(key) {
            lifetime.async(Ui, start = CoroutineStart.ATOMIC) {
                calc(key)
            }
        }.await()
        cache[key] = result
        return result
    }
}
