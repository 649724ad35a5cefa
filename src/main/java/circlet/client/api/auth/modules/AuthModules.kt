/*
 * REST resource "auth-modules" that lists, creates, updates, reorders, finds by key and deletes
 * auth modules, detaches a profile login from a module, and reports module usages as
 * AuthModuleUsage items.
 */
package circlet.client.api.auth.modules

import circlet.platform.api.Ref
import circlet.platform.api.annotations.Http
import circlet.platform.api.annotations.Rest
import circlet.platform.api.annotations.RestResource

@RestResource("auth-modules")
interface AuthModules {
    @Rest.Query
    suspend fun authModules(withDisabled: Boolean = false): List<Ref<ES_AuthModule>>

    /**
     * Every parameter except id defaults to null, so a caller can pass only the fields it sets.
     */
    @Rest.Update
    suspend fun updateAuthModule(
        id: String,
        key: String? = null,
        name: String? = null,
        enabled: Boolean? = null,
        settings: ES_AuthModuleSettings? = null
    )

    @Rest.Create
    suspend fun createAuthModule(
        key: String,
        name: String,
        enabled: Boolean,
        settings: ES_AuthModuleSettings
    ): Ref<ES_AuthModule>

    @Http.Post("reorder")
    suspend fun reorderAuthModules(order: List<String>)

    /**
     * The key is read from the "key:{key}" path segment, and the nullable return type lets a
     * lookup yield no module.
     */
    @Rest.Get("key:{key}")
    suspend fun authModuleByKey(key: String): Ref<ES_AuthModule>?

    @Rest.Delete
    suspend fun deleteAuthModule(id: String): Unit

    /**
     * Both values come from the path template; the parameter order (identifier, id) is the reverse
     * of their order in the path.
     */
    @Rest.Delete("{id}/logins/{identifier}")
    suspend fun detachProfileLogin(identifier: String, id: String): Unit

    @Rest.Query("usages")
    suspend fun usages(): List<AuthModuleUsage>
}
