/*
 * Implements the Packages interface as a client proxy: each method builds a JSON object payload
 * from its arguments and sends it through the ApiService as a named "Packages" call. Construction
 * registers the service name with a fixed version string, so registration happens before any
 * method can be called. Methods with results pass a parser lambda that turns the response into
 * typed values, while deleteRepository and updateRepository send the call and return nothing.
 */
package circlet.client.api.impl

import circlet.client.api.packages.ES_PackageRepositorySettings
import circlet.client.api.packages.PackageRepository
import circlet.client.api.packages.PackageType
import circlet.client.api.packages.Packages
import circlet.platform.api.Ref
import circlet.platform.client.ApiService
import runtime.json.jsonObjectNode

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "UNUSED_VARIABLE")
private class PackagesProxy(val __service: ApiService) : Packages {
    /**
     * Runs once per proxy instance, so every proxy created through packages() registers the
     * version again.
     */
    init {
        __service.registerVersion("Packages", "c97a3253fc9f792aeeba7d40cbb34fc3b75b9baa")
    }

    override suspend fun createRepository(`type`: String, name: String, description: String?, settings: ES_PackageRepositorySettings?): Ref<PackageRepository> { 
        val _payload = jsonObjectNode {
            put("type", `type`)
            put("name", name)
            if (description != null) {
                put("description", description)
            }
            // The "settings" key is always written here; when settings is null the value block
            // skips jsonify and writes nothing inside it.
            putValue("settings") {
            value {
            if (settings != null) {jsonify_ES_PackageRepositorySettings(settings, this, __service.registry)}
        }
        }
        }

        // makeCallNotNull is paired with a non-null Ref parser, so a successful create always
        // yields a Ref.
        return __service.makeCallNotNull("Packages", "createRepository", _payload) { j, c -> parse_Ref_PackageRepository(j, c) }
    }

    override suspend fun deleteRepository(id: String) { 
        val _payload = jsonObjectNode {
            put("id", id)
        }

        __service.makeCall("Packages", "deleteRepository", _payload)
    }

    override suspend fun findRepository(`type`: String, name: String): Ref<PackageRepository>? { 
        val _payload = jsonObjectNode {
            put("type", `type`)
            put("name", name)
        }

        // The nullable parser lets this return null instead of a Ref.
        return __service.makeCall<Ref<PackageRepository>?>("Packages", "findRepository", _payload) { j, c -> parse_RefNullable_PackageRepository(j, c) }
    }

    override suspend fun getRepository(id: String): Ref<PackageRepository>? { 
        val _payload = jsonObjectNode {
            put("id", id)
        }

        return __service.makeCall<Ref<PackageRepository>?>("Packages", "getRepository", _payload) { j, c -> parse_RefNullable_PackageRepository(j, c) }
    }

    /**
     * Both filters are optional; with both null the payload is an empty object.
     */
    override suspend fun listRepositories(`type`: String?, query: String?): List<Ref<PackageRepository>> { 
        val _payload = jsonObjectNode {
            if (`type` != null) {
                put("type", `type`)
            }
            if (query != null) {
                put("query", query)
            }
        }

        return __service.makeCallNotNull("Packages", "listRepositories", _payload) { j, c -> parse_List_Ref_PackageRepository(j, c) }
    }

    override suspend fun listTypes(): List<PackageType> { 
        // No arguments, but an empty object is still sent as the payload.
        val _payload = jsonObjectNode {
        }

        return __service.makeCallNotNull("Packages", "listTypes", _payload) { j, c -> parse_List_PackageType(j, c) }
    }

    override suspend fun updateRepository(id: String, name: String, description: String?, settings: ES_PackageRepositorySettings?) { 
        val _payload = jsonObjectNode {
            put("id", id)
            if (name != null) {
                put("name", name)
            }
            if (description != null) {
                put("description", description)
            }
            // Here the "settings" key is left out entirely when null, unlike createRepository.
            if (settings != null) {
                putValue("settings") {
                value {
                jsonify_ES_PackageRepositorySettings(settings, this, __service.registry)
            }
                }
            }
        }

        __service.makeCall("Packages", "updateRepository", _payload)
    }
}

/**
 * Creates a new proxy on every call rather than caching one.
 */
public fun ApiService.packages(): Packages = PackagesProxy(this)
