/*
 * Repeatedly asks an EntitySource for fresh data inside a coroutine on the Ui context while the
 * poller is enabled. Each enable or setting change starts a new lifetime from enabledLifetimes and
 * launches a new run loop. Disabling moves to a fresh lifetime and clears activeLifetime. Failed
 * loads are retried after retryDelayMillis, and successful ones repeat after
 * refreshIntervalMillis, or the loop ends when that is 0.
 */
package circlet.common.entity

import java.util.concurrent.CancellationException

import kotlin.coroutines.coroutineContext

import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.yield

import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.launch

import runtime.reactive.SequentialLifetimes
import runtime.Ui

/**
 * The lifetime passed in bounds every lifetime handed out by enabledLifetimes.
 */
class EntityPoller<TEntity>(lifetime: Lifetime, val source: EntitySource<TEntity>) {
    /**
     * 0 means that data is loaded only once, when the poller is enabled.
     */
    var refreshIntervalMillis: Long = 0
        set(value) {
            field = value
            restartIfEnabled()
        }

    var retryDelayMillis: Long = 0
        set(value) {
            field = value
            restartIfEnabled()
        }

    /**
     * Non-null exactly while the poller is enabled; setEnabled and restartIfEnabled use it as the
     * enabled flag.
     */
    private var activeLifetime: Lifetime? = null
    private val enabledLifetimes = SequentialLifetimes(lifetime)

    fun setEnabled(enabled: Boolean) {
        if (!enabled && activeLifetime != null) {
            enabledLifetimes.next()
            activeLifetime = null
        } else if (enabled && activeLifetime == null) {
            start()
        }
    }

    private fun restartIfEnabled() {
        if (activeLifetime != null) {
            start()
        }
    }

    private fun start() {
        // A new lifetime is taken on every start, so changing an interval while enabled launches
        // the loop again under a fresh lifetime.
        activeLifetime = enabledLifetimes.next()
        launch(activeLifetime!!, Ui) { run() }
    }

    private suspend fun run() {
        while (coroutineContext.isActive) {
            try {
                source.awaitFreshData(activeLifetime!!)
            } catch (t: CancellationException) {
                continue
            } catch (t: Throwable) {
                // Other failures retry after retryDelayMillis, or after yielding the thread when it is 0.
                if (retryDelayMillis > 0) delay(retryDelayMillis) else yield()
                continue
            }

            // With refreshIntervalMillis 0, the first successful load ends the loop, so data is
            // loaded once per enable.
            if (refreshIntervalMillis > 0) {
                delay(refreshIntervalMillis)
            } else {
                break
            }
        }
    }
}
