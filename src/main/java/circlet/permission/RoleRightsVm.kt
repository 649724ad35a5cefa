/*
 * Loads the rights register through cellProperty, with the load wrapped in backoff. The rights
 * property stays null until the load completes, and getRights suspends until then.
 */
package circlet.permission

import circlet.platform.client.KCircletClient
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.Lifetimed
import runtime.async.backoff
import runtime.reactive.Property
import runtime.reactive.awaitNotNull
import runtime.reactive.cellProperty

class RoleRightsVm(override val lifetime: Lifetime, val client: KCircletClient) : Lifetimed {
    val rights: Property<CRightsRegister?> = cellProperty<CRightsRegister?>(null) {
        backoff {
            CRightsRegister.load(client)
        }
    }

    /**
     * Suspends until the register is loaded or the lifetime ends; the !! relies on the value being
     * non-null after awaitNotNull returns.
     */
    suspend fun getRights(): CRightsRegister {
        rights.awaitNotNull(lifetime)
        return rights.value!!
    }
}
