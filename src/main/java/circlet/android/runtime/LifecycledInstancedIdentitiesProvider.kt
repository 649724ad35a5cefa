/*
 * Gives identity handles through an InstancedIdentitiesProvider that exists only while the
 * lifetime passed to useCache is alive. The instance id is restored from a saved Bundle and handed
 * to each new source. It is then read back from that source, so onSaveInstanceState keeps the id
 * the source actually uses.
 */
package circlet.android.runtime

import android.os.Bundle

import libraries.coroutines.extra.Lifetime

class LifecycledInstancedIdentitiesProvider(private val client: InstancedClient) : IdentitiesProvider {
    companion object {
        private const val INSTANCE_ID_KEY = "circlet.android.runtime.ClientIdentityProvider.instanceId"
    }

    private var identitiesSource: InstancedIdentitiesProvider? = null

    private var instanceId: String? = null

    fun onRestoreInstanceState(savedInstanceState: Bundle?) {
        instanceId = savedInstanceState?.getString(INSTANCE_ID_KEY)
    }

    fun onSaveInstanceState(bundle: Bundle) {
        bundle.putString(INSTANCE_ID_KEY, instanceId)
    }

    fun useCache(lifetime: Lifetime, cache: IdentitiesCache) {
        if (identitiesSource != null)
            error("Already using some cache.")

        identitiesSource = InstancedIdentitiesProvider(lifetime, client, instanceId, cache)
            .also {
                instanceId = it.instanceId
            }

        // Dropping the source when the lifetime ends lets useCache run again; until then, handle
        // fails.
        lifetime.addOrCallImmediately { identitiesSource = null }
    }

    override fun handle(name: String): IdentityHandle =
        (identitiesSource ?: error("Attempting to obtain identity while there is no cache."))
            .handle(name)

}
