/*
 * Binds a provider to one instance cache id, reusing a restored id when the cache still holds it
 * and allocating a fresh one otherwise, then hands out handles scoped to that id.
 */
package circlet.android.runtime

import libraries.coroutines.extra.Lifetime

/**
 * Instance of identities provider class
 */
class InstancedIdentitiesProvider(lifetime: Lifetime, client : InstancedClient, restoredInstanceId : String?, private val cache : IdentitiesCache) : IdentitiesProvider {
    val instanceId: String

    init {
        instanceId = when(restoredInstanceId) {
            null -> cache.allocateInstanceCache()
            else -> {
                if (cache.hasInstanceCache(restoredInstanceId)) {
                    restoredInstanceId
                } else {
                    if (log.isDebugEnabled)
                        log.debug { "Instance cache reset." }
                    cache.allocateInstanceCache()
                }
            }
        }

        // When lifetime ends but the client is not finishing, the cache is kept, so a later
        // provider given this id as restoredInstanceId finds the same entries.
        lifetime.add {
            // the cache is dropped only when the client is really finishing
            if (client.isFinishing) {
                cache.clearInstanceCache(instanceId)
            }
        }
    }

    override fun handle(name: String) = cache.identity(instanceId, name)
}
