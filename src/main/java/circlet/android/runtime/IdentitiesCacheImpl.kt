/*
 * Keeps one lazily filled object cache per instance id, each owning a LifetimeSource nested in the
 * constructor's lifetime. Callers allocate an id first, then fetch entries through IdentityHandle
 * values carrying that id. Clearing removes the id from the map and terminates its source, whose
 * registered callback empties the stored entries. Both maps are plain mutable maps with no
 * locking.
 */
package circlet.android.runtime

import java.util.UUID

import kotlin.reflect.KClass
import kotlin.reflect.full.cast

import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.LifetimeSource
import libraries.coroutines.extra.nested

class IdentitiesCacheImpl(private val lifetime: Lifetime) : IdentitiesCache {
    private val entries = mutableMapOf<String, InstanceCache>()

    override fun identity(instanceId: String, name : String) = IdentityHandle(instanceId, name)

    override fun <T : Any> entry(handle: IdentityHandle, clazz: KClass<T>, builder: (Lifetime) -> T) : T {
        // A handle whose instance id was never allocated, or has already been cleared, fails here
        // instead of creating a cache.
        val entry = entries[handle.instanceId] ?: throw IllegalStateException("Bad identity - no such instance id.")
        return entry.entry(handle.handleId, clazz, builder)
    }

    override fun allocateInstanceCache(): String {
        // pick a random id that is not used by any existing instance
        var id : String? = null
        // Retries on a UUID collision so an id already in entries is never handed out twice.
        while (id == null) {
            val candidate = UUID.randomUUID().toString()
            if (entries.containsKey(candidate)) {
                continue
            }
            id = candidate
        }
        val instanceCache = InstanceCache(nested(lifetime))
        entries[id] = instanceCache
        return id
    }

    override fun hasInstanceCache(instanceId: String): Boolean {
        return entries.containsKey(instanceId)
    }

    override fun clearInstanceCache(instanceId: String) {
        val instanceCache = entries[instanceId] ?: throw IllegalStateException("Attempt to clear non existent instance.")
        entries.remove(instanceId)
        instanceCache.terminate()
    }

    private class InstanceCache(private val lifetimeSource: LifetimeSource) {
        private val entries = mutableMapOf<String, Any>()

        init {
            // Registered at construction so that terminating the source drops every cached object.
            lifetimeSource.add {
                entries.clear()
            }
        }

        fun <T : Any> entry(name : String, clazz : KClass<T>, builder: (Lifetime) -> T) : T {
            if (lifetimeSource.isTerminated) {
                throw IllegalStateException("Attempt to obtain entry on terminated instance cache.")
            }
            var entry = entries[name]

            // The first request for a name runs builder once with this instance's lifetime; later
            // requests return the same object and ignore their builder.
            if (entry == null) {
                entry = builder(lifetimeSource)
                entries[name] = entry
            }

            // If the same name was first built as another type, cast throws ClassCastException.
            return clazz.cast(entry)
        }

        fun terminate() {
            if (lifetimeSource.isTerminated) {
                throw IllegalStateException("Attempt to terminate already terminated cache.")
            }
            lifetimeSource.terminate()
        }
    }
}
