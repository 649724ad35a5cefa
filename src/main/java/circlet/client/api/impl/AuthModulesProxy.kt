/*
 * Implements the AuthModules interface as a remote client. Each method packs its arguments into a
 * JSON object and sends it through the shared ApiService, tagged with the service name
 * "AuthModules" and the method's own name. Where a result is expected, the response goes to a
 * matching parse function. Nullable results go through makeCall, and non-null results through
 * makeCallNotNull. Methods with no result pass no parser at all. The constructor registers a
 * version identifier for the service before any call can be made.
 */
package circlet.client.api.impl

import circlet.client.api.auth.modules.AuthModules
import circlet.platform.client.ApiService
import runtime.json.jsonObjectNode

internal class AuthModulesProxy(val __service: ApiService) : AuthModules {
    init {
        // Runs once for each proxy instance, so every new AuthModulesProxy registers the same
        // version string again with its service.
        __service.registerVersion("AuthModules", "fe9ebe62ad7477531d67629d8d56ed62b8807348");
    }

    /**
     * Uses the nullable parser, so a response that holds no module reference comes back as null
     * rather than failing.
     */
    override suspend fun authModuleByKey(key: kotlin.String): circlet.platform.api.Ref<circlet.client.api.auth.modules.ES_AuthModule>? {
        val _args = jsonObjectNode { put("key", key) }
        @Suppress("BlockingMethodInNonBlockingContext")
        return __service.makeCall("AuthModules", "authModuleByKey", _args) { _it, serialization ->
            parse_RefNullable_ES_AuthModule(_it, serialization)
        }
    }
    
    /**
     * The withDisabled flag is always sent, whether true or false.
     */
    override suspend fun authModules(withDisabled: kotlin.Boolean): kotlin.collections.List<circlet.platform.api.Ref<circlet.client.api.auth.modules.ES_AuthModule>> {
        val _args = jsonObjectNode { put("withDisabled", withDisabled) }
        @Suppress("BlockingMethodInNonBlockingContext")
        return __service.makeCallNotNull("AuthModules", "authModules", _args) { _it, serialization ->
            parse_List_Ref_ES_AuthModule(_it, serialization)
        }
    }
    
    override suspend fun createAuthModule(
        key: String,
        name: String,
        enabled: Boolean,
        settings: circlet.client.api.auth.modules.ES_AuthModuleSettings
    ): circlet.platform.api.Ref<circlet.client.api.auth.modules.ES_AuthModule> {
        // All four fields are always sent. The settings object is serialized with the service
        // registry.
        val _args = jsonObjectNode {
            put("key", key)
            put("name", name)
            put("enabled", enabled)
            putValue("settings") {
                value {
                    if (settings != null) jsonify_ES_AuthModuleSettings(settings, this, __service.registry)
                }
            }
        }
        @Suppress("BlockingMethodInNonBlockingContext")
        return __service.makeCallNotNull("AuthModules", "createAuthModule", _args) { _it, serialization ->
            parse_Ref_ES_AuthModule(_it, serialization)
        }
    }
    
    override suspend fun deleteAuthModule(id: kotlin.String) {
        val _args = jsonObjectNode { put("id", id) }
        @Suppress("BlockingMethodInNonBlockingContext")
        return __service.makeCall("AuthModules", "deleteAuthModule", _args)
    }
    
    override suspend fun detachProfileLogin(identifier: kotlin.String, id: kotlin.String) {
        val _args = jsonObjectNode {
            put("identifier", identifier)
            put("id", id)
        }
        @Suppress("BlockingMethodInNonBlockingContext")
        return __service.makeCall("AuthModules", "detachProfileLogin", _args)
    }
    
    /**
     * Sends the IDs as a JSON array in the same order as the list, so an empty list sends an empty
     * array.
     */
    override suspend fun reorderAuthModules(order: kotlin.collections.List<kotlin.String>) {
        val _args = jsonObjectNode {
            putArray("order") {
                for (_item in order) {
                    push(_item)
                }
            }
        }
        @Suppress("BlockingMethodInNonBlockingContext")
        return __service.makeCall("AuthModules", "reorderAuthModules", _args)
    }
    
    override suspend fun updateAuthModule(
        id: kotlin.String,
        key: kotlin.String?,
        name: kotlin.String?,
        enabled: kotlin.Boolean?,
        settings: circlet.client.api.auth.modules.ES_AuthModuleSettings?
    ) {
        // Only id is always sent. Each optional argument is left out of the JSON when it is null.
        // For example, updateAuthModule("m1", null, "New", null, null) sends only id and name.
        val _args = jsonObjectNode {
            put("id", id)
            if (key != null) put("key", key)
            if (name != null) put("name", name)
            if (enabled != null) put("enabled", enabled)
            if (settings != null) putValue("settings") {
                value {
                    if (settings != null) jsonify_ES_AuthModuleSettings(settings, this, __service.registry)
                }
            }
        }
        @Suppress("BlockingMethodInNonBlockingContext")
        return __service.makeCall("AuthModules", "updateAuthModule", _args)
    }
    
    override suspend fun usages(): kotlin.collections.List<circlet.client.api.auth.modules.AuthModuleUsage> {
        // Takes no arguments, so an empty JSON object is sent.
        val _args = jsonObjectNode { }
        @Suppress("BlockingMethodInNonBlockingContext")
        return __service.makeCallNotNull("AuthModules", "usages", _args) { _it, serialization ->
            parse_List_AuthModuleUsage(_it, serialization)
        }
    }
}
