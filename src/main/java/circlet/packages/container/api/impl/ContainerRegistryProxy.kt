/*
 * Client side of the ContainerRegistry interface, turning each method into a remote call through
 * the wrapped ApiService. Each method packs its parameters into a JSON object keyed by parameter
 * name. It then calls makeCall or makeCallNotNull with the service name "ContainerRegistry" and
 * the method name, and turns the JSON reply into the return type with a matching parse helper.
 * Paged methods also nest a serialized BatchInfo under "batchInfo". The init block registers a
 * version identifier for the service on each new proxy.
 */
package circlet.packages.container.api.impl

import circlet.packages.container.ContainerRegistry
import circlet.platform.client.ApiService
import circlet.packages.container.EManifest
import circlet.packages.container.EManifestInfo
import circlet.packages.container.ERegistrySettings
import circlet.packages.container.ERepositoryDetails
import circlet.packages.container.ERepositoryStats
import circlet.platform.api.Batch
import circlet.platform.api.BatchInfo
import runtime.json.asValue
import runtime.json.jsonObjectNode
import runtime.json.stringValue

/**
 * Each call builds a new proxy, so the version registration in init runs again for every instance.
 */
fun ApiService.containerRegistry(): ContainerRegistry = ContainerRegistryProxy(this)

/**
 * The wrapped service carries every request and supplies the registry used to serialize BatchInfo.
 */
private class ContainerRegistryProxy(val __service: ApiService) : ContainerRegistry {
    init {
        // Runs at construction, so registration comes before any method on this proxy can issue a
        // call.
        __service.registerVersion("ContainerRegistry", "bf9d9dd08200ba162b4be9de3385b8e8f7f30bb7")
    }

    // Unit methods pass no parser to makeCall, since there is no result to build.
    override suspend fun deleteManifest(repository: String, digest: String): Unit {
        val arg = jsonObjectNode {
            put("repository", repository)
            put("digest", digest)
        }

        __service.makeCall("ContainerRegistry", "deleteManifest", arg)
    }

    // Uses makeCall with a parser rather than makeCallNotNull, matching the nullable EManifestInfo
    // return type.
    override suspend fun getManifest(repository: String, digest: String): EManifestInfo? {
        val arg = jsonObjectNode {
            put("repository", repository)
            put("digest", digest)
        }

        return __service.makeCall("ContainerRegistry", "getManifest", arg) { json, context ->
            json.parse_EManifestInfo(context)
        }
    }

    // A null all is left out of the request instead of being sent as null; method is always sent.
    override suspend fun getRegistrySettings(method: String, name: String, all: Boolean?): ERegistrySettings {
        val arg = jsonObjectNode {
            put("method", method)
            if (name != null) put("name", name)
            if (all != null) put("all", all)
        }

        return __service.makeCallNotNull("ContainerRegistry", "getRegistrySettings", arg) { json, context ->
            json.parse_ERegistrySettings(context)
        }
    }

    override suspend fun getRegistryUrl(): String {
        // The call takes no arguments, so an empty JSON object is sent and the reply is read as a
        // bare string value.
        val arg = jsonObjectNode { }

        return __service.makeCallNotNull("ContainerRegistry", "getRegistryUrl", arg) { json, context ->
            json.asValue().stringValue()
        }
    }

    override suspend fun getRepositoryStats(name: String): ERepositoryStats {
        val arg = jsonObjectNode {
            put("name", name)
        }

        return __service.makeCallNotNull("ContainerRegistry", "getRepositoryStats", arg) { json, context ->
            json.parse_ERepositoryStats(context)
        }
    }

    override suspend fun listLatestManifests(namePrefix: String, batchInfo: BatchInfo): Batch<EManifest> {
        val arg = jsonObjectNode {
            put("namePrefix", namePrefix)
            // BatchInfo is written as a nested value under "batchInfo", with jsonify_BatchInfo
            // given the service registry for the serialization.
            putValue("batchInfo") {
                value {
                    if (batchInfo != null) batchInfo.jsonify_BatchInfo(this, __service.registry)
                }
            }
        }

        // The reply is parsed into a Batch of EManifest, the same shape that listManifests and
        // searchManifests return.
        return __service.makeCallNotNull("ContainerRegistry", "listLatestManifests", arg) { json, context ->
            json.parse_Batch_EManifest(context)
        }
    }

    override suspend fun listManifests(repository: String, query: String, batchInfo: BatchInfo): Batch<EManifest> {
        val arg = jsonObjectNode {
            put("repository", repository)
            put("query", query)
            putValue("batchInfo") {
                value {
                    if (batchInfo != null) batchInfo.jsonify_BatchInfo(this, __service.registry)
                }
            }
        }

        return __service.makeCallNotNull("ContainerRegistry", "listManifests", arg) { json, context ->
            json.parse_Batch_EManifest(context)
        }
    }

    // Same request layout as listManifests, but the name prefix replaces the repository and the
    // reply is parsed as repository details.
    override suspend fun listRepositories(namePrefix: String, query: String, batchInfo: BatchInfo): Batch<ERepositoryDetails> {
        val arg = jsonObjectNode {
            put("namePrefix", namePrefix)
            put("query", query)
            putValue("batchInfo") {
                value {
                    if (batchInfo != null) batchInfo.jsonify_BatchInfo(this, __service.registry)
                }
            }
        }

        return __service.makeCallNotNull("ContainerRegistry", "listRepositories", arg) { json, context ->
            json.parse_Batch_ERepositoryDetails(context)
        }
    }

    // Like runGC, sends only the repository name and parses no reply.
    override suspend fun reIndex(repository: String): Unit {
        val arg = jsonObjectNode {
            put("repository", repository)
        }

        __service.makeCall("ContainerRegistry", "reIndex", arg)
    }

    override suspend fun runGC(repository: String): Unit {
        val arg = jsonObjectNode {
            put("repository", repository)
        }

        __service.makeCall("ContainerRegistry", "runGC", arg)
    }

    // Same paged request as listManifests without a repository, so only the query narrows the
    // search.
    override suspend fun searchManifests(query: String, batchInfo: BatchInfo): Batch<EManifest> {
        val arg = jsonObjectNode {
            put("query", query)
            putValue("batchInfo") {
                value {
                    if (batchInfo != null) batchInfo.jsonify_BatchInfo(this, __service.registry)
                }
            }
        }

        return __service.makeCallNotNull("ContainerRegistry", "searchManifests", arg) { json, context ->
            json.parse_Batch_EManifest(context)
        }
    }
}
