/*
 * Caches one item per key under a mutex, building it on first request with its own lifetime source
 * and recording each viewer lifetime that asks for it as a keeper. When a viewer lifetime ends, a
 * coroutine on ui removes that keeper under the same mutex. After each request, if the map holds
 * more than numberToKeepAlive entries, the least recently accessed entry with no keepers has its
 * lifetime terminated and is dropped.
 */
package runtime.utils

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.LifetimeSource
import runtime.defaultTimeService
import runtime.ui

class LifetimedRetainer<TKey, TItem>(private val numberToKeepAlive: Int) {
	internal val mutex = Mutex()

	private val alive = mutableMapOf<TKey, ItemWrapper>()

	suspend fun item(viewerLifetime: Lifetime, key: TKey, value: suspend (Lifetime) -> TItem): TItem = mutex.withLock {
		val wrapper = alive.getOrPut(key) {
			val channelLifetime = LifetimeSource()
			ItemWrapper(key, value(channelLifetime), channelLifetime)
		}

		wrapper.lastAccess = defaultTimeService.now()

		if(wrapper.channelLifetime.isTerminated) error("can't add lifetime to already terminated wrapper")

		wrapper.keepers += viewerLifetime
		viewerLifetime.add {
			// The termination callback cannot suspend, so the keeper removal is launched as a
			// coroutine that waits for the mutex.
			GlobalScope.launch(ui) {
				mutex.withLock {
					wrapper.keepers -= viewerLifetime
				}
			}
		}

		val item = wrapper.item

		// Evicts at most one entry per call.
		cleanDead()
		item
	}

	suspend fun forEach(foo: suspend (TItem) -> Unit) {
		mutex.withLock {
			alive.values.forEach { foo(it.item) }
		}
	}

	private fun cleanDead() {
		if (alive.size > numberToKeepAlive) {
			// With a limit of 2 and three entries of which one has no keepers, that one is
			// evicted. If every entry has keepers, nothing is removed and the map stays above the
			// limit.
			alive.filterValues { it.keepers.size == 0 }.minByOrNull { it.value.lastAccess }?.let {
				alive[it.key]!!.channelLifetime.terminate()
				alive.remove(it.key)
			}
		}
	}

	inner class ItemWrapper(
		val key: TKey,
		val item: TItem,
		val channelLifetime: LifetimeSource,
		var lastAccess: Long = defaultTimeService.now()
	) {
		val keepers = mutableListOf<Lifetime>()
	}
}
