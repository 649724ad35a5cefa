/*
 * Keeps the current user's enabled feature flag names and the server's feature-flag support in
 * reactive properties, cached in persistent storage. On start it restores the cache, waits five
 * seconds if the restore succeeded, and then refreshes from the server. A refresh runs each time
 * the connection becomes Connected and on every flagsUpdated event. All refreshes go through
 * updateFeatureFlags, which also sets ready, the flag that awaitFirstLoad suspends on.
 */
package circlet.permission

import circlet.client.api.impl.featureFlags
import circlet.platform.client.ConnectionStatus
import circlet.platform.client.KCircletClient
import circlet.platform.client.durableFlux
import circlet.platform.client.persistence
import java.util.concurrent.CancellationException
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.Lifetimed
import libraries.coroutines.extra.delay
import libraries.coroutines.extra.launch
import libraries.klogging.KLoggers
import runtime.async.backoff
import runtime.dataContext.FeatureFlagsProvider
import runtime.json.getString
import runtime.json.jsonArray
import runtime.json.jsonArrayText
import runtime.json.mapArray
import runtime.persistence.Persistence
import runtime.reactive.MutableProperty
import runtime.reactive.awaitTrue
import runtime.reactive.mutableProperty
import runtime.reactive.view
import runtime.ui

private val log = KLoggers.logger(FeatureFlagsVm::class)

class FeatureFlagsVm(override val lifetime: Lifetime, val client: KCircletClient) : FeatureFlagsProvider, Lifetimed {
    val storage: Persistence = client.persistence("FeatureFlagsVm", FeatureFlagsVmPersistenceKey)

    override val hasFeatureFlags: MutableProperty<Boolean> = mutableProperty(false)
    override val featureFlags: MutableProperty<List<String>> = mutableProperty(emptyList())

    private val ready: MutableProperty<Boolean> = mutableProperty(false)

    // waits up to two minutes for the first load
    suspend fun awaitFirstLoad(lifetime: Lifetime): Unit = ready.awaitTrue(lifetime, 120000L)

    init {
        launch(lifetime, ui) {
            try {
                storage.get("flags")?.let {
                    // Stored as a JSON array; a null entry becomes an empty string.
                    featureFlags.value = jsonArray(it).mapArray { getString() ?: "" }
                }
                storage.get("hasFeatureFlags")?.let { hasFeatureFlags.value = it.toBoolean() }
                // Set even when nothing was cached, so a clean restore alone unblocks
                // awaitFirstLoad. A failed restore leaves it false until the first server fetch.
                ready.value = true
            } catch (t: Throwable) {
                // Cancellation is rethrown so the lifetime's termination still stops the
                // coroutine; other errors are only logged and startup continues.
                if (t is CancellationException) throw t
                log.error(t)
            }

            // it might have been set as a result of storage retrieval
            if (ready.value) delay(5 * 1000)

            client.connectionStatus.view(lifetime) { lt, status ->
                if (status is ConnectionStatus.Connected) {
                    // Launched in the Connected state's lifetime, so the work wrapped in backoff
                    // is tied to that connection period.
                    launch(lt, ui) {
                        backoff {
                            updateFeatureFlags()
                        }
                    }
                }
            }

            durableFlux(lifetime, { lifetime -> client.api.featureFlags().flagsUpdated(lifetime) }) {
                updateFeatureFlags()
            }
        }
    }

    private suspend fun updateFeatureFlags() {
        val myEnabledFeatureFlagNames = client.api.featureFlags().myEnabledFeatureFlagNames()
        val hasFeatureFlagsSupport = client.api.featureFlags().hasFeatureFlagsSupport()
        // Properties and storage are written only on change, so repeated identical fetches notify
        // no subscribers. List equality is order sensitive.
        if (myEnabledFeatureFlagNames != featureFlags.value) {
            featureFlags.value = myEnabledFeatureFlagNames
            storage.put("flags", jsonArrayText {
                for (name in myEnabledFeatureFlagNames) {
                    push(name)
                }
            })
        }
        if (hasFeatureFlagsSupport != hasFeatureFlags.value) {
            hasFeatureFlags.value = hasFeatureFlagsSupport
            storage.put("hasFeatureFlags", hasFeatureFlagsSupport.toString())
        }
        ready.value = true
    }

    suspend fun forceSync(lifetime: Lifetime) {
        // Runs one refresh directly, without backoff, so failures reach the caller.
        updateFeatureFlags()
    }
}
