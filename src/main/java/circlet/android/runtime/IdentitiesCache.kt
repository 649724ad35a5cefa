/*
 * Contract for per-instance object caches: allocate an instance id, make handles under it, fetch
 * or build entries by handle, then clear the id.
 */
package circlet.android.runtime

import libraries.coroutines.extra.Lifetime
import kotlin.reflect.KClass

interface IdentitiesCache {
    fun hasInstanceCache(instanceId : String): Boolean
    fun allocateInstanceCache(): String
    fun clearInstanceCache(instanceId : String)
    fun identity(instanceId : String, name : String) : IdentityHandle
    fun <T : Any> entry(handle : IdentityHandle, clazz: KClass<T>, builder : (Lifetime) -> T) : T
}
